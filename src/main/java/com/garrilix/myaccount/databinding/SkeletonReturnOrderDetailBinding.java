/*
 * Binds the loading placeholder of a return's details and exposes the tracking container as
 * llcTracking, so callers can reach it directly. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the skeleton_return_order_detail layout. bind casts
 * whatever binding is created for a view of that layout. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.myaccount.R;

/**
 * Loading placeholder of a return's details.
 */
public abstract class SkeletonReturnOrderDetailBinding extends ViewDataBinding {

  /**
   * The implementation fills this from mapping slot 3, which holds the view with id llcTracking.
   */
  @NonNull
  public final LinearLayout llcTracking;

  /**
   * The implementation passes a local field count of 2 here, one for each included placeholder
   * row, along with the tracking view it looked up.
   */
  protected SkeletonReturnOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llcTracking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llcTracking = llcTracking;
  }

  @NonNull
  public static SkeletonReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the placeholder is added to root and its binding is still
    // returned.
    return ViewDataBinding.<SkeletonReturnOrderDetailBinding>inflateInternal(inflater, R.layout.skeleton_return_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The placeholder comes back detached, with no parent to resolve its root's layout params
    // against.
    return ViewDataBinding.<SkeletonReturnOrderDetailBinding>inflateInternal(inflater, R.layout.skeleton_return_order_detail, null, false, component);
  }

  public static SkeletonReturnOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonReturnOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from skeleton_return_order_detail.
    return (SkeletonReturnOrderDetailBinding)bind(component, view, R.layout.skeleton_return_order_detail);
  }
}
