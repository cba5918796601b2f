/*
 * Provides the static ways to inflate or bind the skeleton_item_return_your_order layout,
 * returning a binding typed as this class. No child views are exposed, so callers reach the layout
 * only through getRoot(). Overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.myaccount.R;

/**
 * Loading placeholder of an order row.
 */
public abstract class SkeletonItemReturnYourOrderBinding extends ViewDataBinding {

  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected SkeletonItemReturnYourOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SkeletonItemReturnYourOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonItemReturnYourOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null the view is returned unattached, whatever attachToRoot says.
    return ViewDataBinding.<SkeletonItemReturnYourOrderBinding>inflateInternal(inflater, R.layout.skeleton_item_return_your_order, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonItemReturnYourOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonItemReturnYourOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned view.
    return ViewDataBinding.<SkeletonItemReturnYourOrderBinding>inflateInternal(inflater, R.layout.skeleton_item_return_your_order, null, false, component);
  }

  public static SkeletonItemReturnYourOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonItemReturnYourOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from skeleton_item_return_your_order for the cast to
    // hold.
    return (SkeletonItemReturnYourOrderBinding)bind(component, view, R.layout.skeleton_item_return_your_order);
  }
}
