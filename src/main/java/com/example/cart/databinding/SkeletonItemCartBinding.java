package com.example.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.cart.R;

/**
 * Binding for skeleton_item_cart, which exposes no views and no variables. It is used only to
 * inflate or wrap that layout.
 */
public abstract class SkeletonItemCartBinding extends ViewDataBinding {
  protected SkeletonItemCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static SkeletonItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonItemCartBinding>inflateInternal(inflater, R.layout.skeleton_item_cart, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonItemCartBinding>inflateInternal(inflater, R.layout.skeleton_item_cart, null, false, component);
  }

  /**
   * Wraps a view already inflated from skeleton_item_cart instead of inflating a new tree.
   */
  public static SkeletonItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonItemCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SkeletonItemCartBinding)bind(component, view, R.layout.skeleton_item_cart);
  }
}
