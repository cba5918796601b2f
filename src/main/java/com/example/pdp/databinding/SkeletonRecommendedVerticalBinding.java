/*
 * Provides the static ways to get a binding for the skeleton_recommended_vertical layout, which
 * exposes no child views. inflate creates new views and bind wraps an existing one. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call into ViewDataBinding.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

/**
 * Binding class for the <code>skeleton_recommended_vertical.xml</code> layout file.
 */
public abstract class SkeletonRecommendedVerticalBinding extends ViewDataBinding {
  /**
   * Passes the arguments on unchanged, because the layout has no views with ids to store.
   */
  protected SkeletonRecommendedVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches the new views to root only when attachToRoot is true. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static SkeletonRecommendedVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonRecommendedVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonRecommendedVerticalBinding>inflateInternal(inflater, R.layout.skeleton_recommended_vertical, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and the default component, so the result is not attached anywhere.
   */
  @NonNull
  public static SkeletonRecommendedVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonRecommendedVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root gets no layout parameters from a parent.
    return ViewDataBinding.<SkeletonRecommendedVerticalBinding>inflateInternal(inflater, R.layout.skeleton_recommended_vertical, null, false, component);
  }

  /**
   * Creates a binding for a view that was already inflated from skeleton_recommended_vertical.
   */
  public static SkeletonRecommendedVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonRecommendedVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind call returns for this layout id.
    return (SkeletonRecommendedVerticalBinding)bind(component, view, R.layout.skeleton_recommended_vertical);
  }
}
