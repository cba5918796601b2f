/*
 * Binding for the skeleton_recently_viewed layout; its only view handle is the SkeletonViewGroup
 * with id skeletonGroupRecentlyViewed. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.skeleton_recently_viewed, and each bind overload
 * reaches the base bind with that same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the ones that take it explicitly are marked
 * deprecated.
 */
package com.garrilix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.search.R;
import io.rmiri.skeleton.SkeletonViewGroup;

/**
 * Binding class for the <code>skeleton_recently_viewed.xml</code> layout file.
 */
public abstract class SkeletonRecentlyViewedBinding extends ViewDataBinding {
  @NonNull
  public final SkeletonViewGroup skeletonGroupRecentlyViewed;

  /**
   * Protected so that only a subclass that has found the SkeletonViewGroup in the inflated tree
   * can construct the binding.
   */
  protected SkeletonRecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkeletonViewGroup skeletonGroupRecentlyViewed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonGroupRecentlyViewed = skeletonGroupRecentlyViewed;
  }

  @NonNull
  public static SkeletonRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters, and the returned root
    // is not yet in the hierarchy.
    return ViewDataBinding.<SkeletonRecentlyViewedBinding>inflateInternal(inflater, R.layout.skeleton_recently_viewed, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root has no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<SkeletonRecentlyViewedBinding>inflateInternal(inflater, R.layout.skeleton_recently_viewed, null, false, component);
  }

  public static SkeletonRecentlyViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonRecentlyViewedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as this layout id selects this class for the view's tag.
    return (SkeletonRecentlyViewedBinding)bind(component, view, R.layout.skeleton_recently_viewed);
  }
}
