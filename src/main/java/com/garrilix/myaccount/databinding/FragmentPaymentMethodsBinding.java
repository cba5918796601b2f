/*
 * Gives typed access to the views of fragment_payment_methods, including a RecyclerView, a shimmer
 * layout, loader and empty-state containers, and two nested bindings for included layouts. The
 * nested fields are binding objects rather than views: titleToolbar wraps a toolbar layout from
 * the base library module and emptyPaymentsLayoutMain wraps empty_payments_layout, so their views
 * are reached through those objects. Instances come from the inflate overloads or from bind over
 * an existing view. Overloads without a component use DataBindingUtil's default component, and the
 * concrete subclass fills every field once through the protected constructor.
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

public abstract class FragmentPaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout emptyLayout;

  /**
   * Binding of the included empty_payments_layout; its button is reached as
   * emptyPaymentsLayoutMain.addPaymentButton.
   */
  @NonNull
  public final com.garrilix.myaccount.databinding.EmptyPaymentsLayoutBinding emptyPaymentsLayoutMain;

  @NonNull
  public final android.widget.FrameLayout loaderLayout;

  @NonNull
  public final android.widget.LinearLayout paymentMethodsLayout;

  @NonNull
  public final android.widget.TextView rvAddPaymentButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView savePaymentMethodsList;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayoutBundling;

  /**
   * Binding of the included toolbar layout, not a View; call getRoot on it to reach the toolbar's
   * root view.
   */
  @NonNull
  public final com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding titleToolbar;

  /**
   * The concrete subclass passes 2 for _localFieldCount, one observed field for each included
   * binding.
   */
  protected FragmentPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout emptyLayout,
      com.garrilix.myaccount.databinding.EmptyPaymentsLayoutBinding emptyPaymentsLayoutMain,
      android.widget.FrameLayout loaderLayout,
      android.widget.LinearLayout paymentMethodsLayout,
      android.widget.TextView rvAddPaymentButton,
      androidx.recyclerview.widget.RecyclerView savePaymentMethodsList,
      com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayoutBundling,
      com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding titleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyPaymentsLayoutMain = emptyPaymentsLayoutMain;
    this.loaderLayout = loaderLayout;
    this.paymentMethodsLayout = paymentMethodsLayout;
    this.rvAddPaymentButton = rvAddPaymentButton;
    this.savePaymentMethodsList = savePaymentMethodsList;
    this.shimmerFrameLayoutBundling = shimmerFrameLayoutBundling;
    this.titleToolbar = titleToolbar;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the root-less variant, always with
    // fragment_payment_methods as the layout.
    return ViewDataBinding.<FragmentPaymentMethodsBinding>inflateInternal(inflater, R.layout.fragment_payment_methods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMethodsBinding>inflateInternal(inflater, R.layout.fragment_payment_methods, null, false, component);
  }

  public static FragmentPaymentMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding built over view for this layout id, with its two nested bindings already
    // in place.
    return (FragmentPaymentMethodsBinding)bind(component, view, R.layout.fragment_payment_methods);
  }
}
