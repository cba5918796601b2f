/*
 * Gives typed access to the amount TextView and the payment method ImageView of the
 * item_summary_payment layout. It also offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Each overload without a component passes DataBindingUtil's
 * default component, so every path ends in inflateInternal or bind with the same layout id.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public abstract class ItemSummaryPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView paymentMethodIcon;

  /**
   * Only stores views that the subclass has already located; the fields are final, so each keeps
   * the same view for the binding's lifetime.
   */
  protected ItemSummaryPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, ImageView paymentMethodIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.paymentMethodIcon = paymentMethodIcon;
  }

  @NonNull
  public static ItemSummaryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller must add the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSummaryPaymentBinding>inflateInternal(inflater, R.layout.item_summary_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ItemSummaryPaymentBinding>inflateInternal(inflater, R.layout.item_summary_payment, null, false, component);
  }

  public static ItemSummaryPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSummaryPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_summary_payment.
    return (ItemSummaryPaymentBinding)bind(component, view, R.layout.item_summary_payment);
  }
}
