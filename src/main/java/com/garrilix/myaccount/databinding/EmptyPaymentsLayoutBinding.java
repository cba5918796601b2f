/*
 * Gives typed access to the single button of the empty_payments_layout layout. The layout can be
 * inflated alone through the inflate overloads or bound to an existing view with bind. It is also
 * embedded as an included layout by the payment methods fragment binding, whose
 * emptyPaymentsLayoutMain field holds an instance of this type. Overloads without a component
 * argument use DataBindingUtil's default component.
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

public abstract class EmptyPaymentsLayoutBinding extends ViewDataBinding {
  /**
   * The only view this layout exposes by id; the root is not kept as a field here.
   */
  @NonNull
  public final android.widget.Button addPaymentButton;

  protected EmptyPaymentsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button addPaymentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentButton = addPaymentButton;
  }

  @NonNull
  public static EmptyPaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyPaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the root-less variant below, with the layout id fixed
    // to empty_payments_layout.
    return ViewDataBinding.<EmptyPaymentsLayoutBinding>inflateInternal(inflater, R.layout.empty_payments_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyPaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyPaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmptyPaymentsLayoutBinding>inflateInternal(inflater, R.layout.empty_payments_layout, null, false, component);
  }

  public static EmptyPaymentsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyPaymentsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind builds over view for this layout id.
    return (EmptyPaymentsLayoutBinding)bind(component, view, R.layout.empty_payments_layout);
  }
}
