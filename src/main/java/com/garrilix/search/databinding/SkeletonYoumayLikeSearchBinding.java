/*
 * Binding for skeleton_youmay_like_search, exposing the single SkeletonViewGroup with id
 * skeletonGroupYouMayLike. The inflate overloads hand R.layout.skeleton_youmay_like_search to
 * ViewDataBinding.inflateInternal and the bind overloads hand it to the base bind, so which
 * concrete class is produced depends on that id and on the root's tag. The component-free
 * overloads use DataBindingUtil.getDefaultComponent(), and the component-taking ones are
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
 * Binding class for the <code>skeleton_youmay_like_search.xml</code> layout file.
 */
public abstract class SkeletonYoumayLikeSearchBinding extends ViewDataBinding {
  @NonNull
  public final SkeletonViewGroup skeletonGroupYouMayLike;

  /**
   * Protected, so only a subclass that has already found the SkeletonViewGroup in the inflated
   * tree can create the binding.
   */
  protected SkeletonYoumayLikeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkeletonViewGroup skeletonGroupYouMayLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonGroupYouMayLike = skeletonGroupYouMayLike;
  }

  @NonNull
  public static SkeletonYoumayLikeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonYoumayLikeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is added to the parent only when attachToRoot is true; otherwise the parent just
    // supplies layout parameters.
    return ViewDataBinding.<SkeletonYoumayLikeSearchBinding>inflateInternal(inflater, R.layout.skeleton_youmay_like_search, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonYoumayLikeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonYoumayLikeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the root and its layout
    // parameters are the defaults.
    return ViewDataBinding.<SkeletonYoumayLikeSearchBinding>inflateInternal(inflater, R.layout.skeleton_youmay_like_search, null, false, component);
  }

  public static SkeletonYoumayLikeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonYoumayLikeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id selects this binding class.
    return (SkeletonYoumayLikeSearchBinding)bind(component, view, R.layout.skeleton_youmay_like_search);
  }
}
