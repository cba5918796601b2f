/*
 * Offers the static ways to inflate or bind the skeleton_item_return_order_detail layout and get
 * back a binding typed as this class. No child views are exposed, so callers reach the layout only
 * through getRoot(). Overloads without a component look up DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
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
 * Loading placeholder of a return item row.
 */
public abstract class SkeletonItemReturnOrderDetailBinding extends ViewDataBinding {

  /**
   * The subclass passes 0 as the local field count, so no observable fields are tracked.
   */
  protected SkeletonItemReturnOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SkeletonItemReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonItemReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is not null.
    return ViewDataBinding.<SkeletonItemReturnOrderDetailBinding>inflateInternal(inflater, R.layout.skeleton_item_return_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonItemReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonItemReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view.
    return ViewDataBinding.<SkeletonItemReturnOrderDetailBinding>inflateInternal(inflater, R.layout.skeleton_item_return_order_detail, null, false, component);
  }

  public static SkeletonItemReturnOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonItemReturnOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a skeleton_item_return_order_detail inflation for the cast to
    // hold.
    return (SkeletonItemReturnOrderDetailBinding)bind(component, view, R.layout.skeleton_item_return_order_detail);
  }
}
