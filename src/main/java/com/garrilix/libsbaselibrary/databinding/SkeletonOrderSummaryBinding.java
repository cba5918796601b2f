/*
 * Gives typed access to the skeleton_order_summary layout, which exposes no child views as fields
 * and declares no variables. The static inflate and bind methods only fix the layout resource and
 * the binding component. ViewDataBinding then does the work and creates the concrete subclass.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

/**
 * Callers reach the layout only through getRoot(), since no child view is exposed.
 */
public abstract class SkeletonOrderSummaryBinding extends ViewDataBinding {
  protected SkeletonOrderSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; when it is false, root still
   * supplies layout params.
   */
  @NonNull
  public static SkeletonOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonOrderSummaryBinding>inflateInternal(inflater, R.layout.skeleton_order_summary, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root gets no layout params until the caller adds it somewhere.
   */
  @NonNull
  public static SkeletonOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonOrderSummaryBinding>inflateInternal(inflater, R.layout.skeleton_order_summary, null, false, component);
  }

  /**
   * Wraps a view already inflated from skeleton_order_summary instead of creating a new one.
   */
  public static SkeletonOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonOrderSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SkeletonOrderSummaryBinding)bind(component, view, R.layout.skeleton_order_summary);
  }
}
