/*
 * Declares the binding type for the checkout-success payment-method row. It exposes a card image,
 * a text view and a divider as public final fields, and offers static factories that inflate
 * item_payment_method_checkout_success or bind an existing view. Each non-deprecated factory fills
 * in DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * passes the layout id to ViewDataBinding, which returns the binding object for that layout.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.checkout.R;

/**
 * Binding class for the <code>item_payment_method_checkout_success.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class ItemPaymentMethodCheckoutSuccessBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView paymentMethodText;

  @NonNull
  public final android.view.View viewDividerItem;

  /**
   * Subclasses pass in the views they located in the inflated tree. The fields are final, so they
   * are set once here and never reassigned.
   */
  protected ItemPaymentMethodCheckoutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgCard,
      androidx.appcompat.widget.AppCompatTextView paymentMethodText,
      android.view.View viewDividerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCard = imgCard;
    this.paymentMethodText = paymentMethodText;
    this.viewDividerItem = viewDividerItem;
  }

  @NonNull
  public static ItemPaymentMethodCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With false,
    // root only supplies layout parameters. With a null root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object on this deprecated overload and is handed to
    // ViewDataBinding unchanged along with the layout id.
    return ViewDataBinding.<ItemPaymentMethodCheckoutSuccessBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_payment_method_checkout_success, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached anywhere and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemPaymentMethodCheckoutSuccessBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_payment_method_checkout_success, null, false, component);
  }

  public static ItemPaymentMethodCheckoutSuccessBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere: no new views are created, only the binding for the
    // existing tree is obtained.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodCheckoutSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is narrowed to this type, so view is expected to be the
    // root of an item_payment_method_checkout_success layout.
    return (ItemPaymentMethodCheckoutSuccessBinding)bind(component, view, com.garrilix.checkout.R.layout.item_payment_method_checkout_success);
  }
}
