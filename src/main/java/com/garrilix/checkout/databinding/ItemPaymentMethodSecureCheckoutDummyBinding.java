/*
 * Declares a binding type for item_payment_method_secure_checkout_dummy that exposes no views and
 * no variables. It only provides the static inflate and bind entry points. Every path ends in
 * ViewDataBinding with that layout id, and the non-deprecated overloads first fill in
 * DataBindingUtil's default component.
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
 * Binding class for the <code>item_payment_method_secure_checkout_dummy.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class ItemPaymentMethodSecureCheckoutDummyBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign, so only the base class is initialised.
   */
  protected ItemPaymentMethodSecureCheckoutDummyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPaymentMethodSecureCheckoutDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot only has an effect when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodSecureCheckoutDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that passes the caller's component, typed as Object, straight through.
    return ViewDataBinding.<ItemPaymentMethodSecureCheckoutDummyBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_payment_method_secure_checkout_dummy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodSecureCheckoutDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodSecureCheckoutDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and nothing attached.
    return ViewDataBinding.<ItemPaymentMethodSecureCheckoutDummyBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_payment_method_secure_checkout_dummy, null, false, component);
  }

  public static ItemPaymentMethodSecureCheckoutDummyBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodSecureCheckoutDummyBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding gives access to its root view only, since this type declares no child
    // fields.
    return (ItemPaymentMethodSecureCheckoutDummyBinding)bind(component, view, com.garrilix.checkout.R.layout.item_payment_method_secure_checkout_dummy);
  }
}
