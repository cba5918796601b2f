/*
 * Binds the loading placeholder layout for one order item row, which has no named views or
 * variables of its own. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * skeleton_item_your_order_detail_items layout, and bind goes through ViewDataBinding.bind with
 * that same layout id. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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
 * Loading placeholder of an order item row.
 */
public abstract class SkeletonItemYourOrderDetailItemsBinding extends ViewDataBinding {

  /**
   * The local field count is passed on unchanged; the implementation below passes zero, since
   * nothing in this layout is observed.
   */
  protected SkeletonItemYourOrderDetailItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SkeletonItemYourOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The row is added to root only when attachToRoot is true; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonItemYourOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonItemYourOrderDetailItemsBinding>inflateInternal(inflater, R.layout.skeleton_item_your_order_detail_items, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonItemYourOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonItemYourOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached, and its root's XML
    // layout params are not applied until some parent adds it.
    return ViewDataBinding.<SkeletonItemYourOrderDetailItemsBinding>inflateInternal(inflater, R.layout.skeleton_item_your_order_detail_items, null, false, component);
  }

  public static SkeletonItemYourOrderDetailItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonItemYourOrderDetailItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a skeleton_item_your_order_detail_items layout;
    // the layout id decides which binding class is created for it.
    return (SkeletonItemYourOrderDetailItemsBinding)bind(component, view, R.layout.skeleton_item_your_order_detail_items);
  }
}
