/*
 * Exposes the four text views of the shipping address layout as final fields and provides the
 * static ways to obtain the binding. The overloads without a component look up DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those hand
 * R.layout.layout_shipping_address to ViewDataBinding, which inflates a new tree or wraps an
 * existing root and returns the concrete subclass.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.checkout.R;

/**
 * Holds the views of layout_shipping_address, the order's delivery address on the success screen: name, address label, address line and phone. The layout observes no data.
 */
public abstract class LayoutShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressLabelText;

  @NonNull
  public final AppCompatTextView addressLine1Text;

  @NonNull
  public final AppCompatTextView fullNameText;

  @NonNull
  public final AppCompatTextView phone;

  /**
   * The parameters follow the field names alphabetically. This differs from the slot order the
   * subclass uses when casting.
   */
  protected LayoutShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressLabelText,
      AppCompatTextView addressLine1Text,
      AppCompatTextView fullNameText,
      AppCompatTextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabelText = addressLabelText;
    this.addressLine1Text = addressLine1Text;
    this.fullNameText = fullNameText;
    this.phone = phone;
  }

  @NonNull
  public static LayoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShippingAddressBinding>inflateInternal(inflater, R.layout.layout_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the caller receives a detached tree whose root layout
    // parameters were ignored.
    return ViewDataBinding.<LayoutShippingAddressBinding>inflateInternal(inflater, R.layout.layout_shipping_address, null, false, component);
  }

  public static LayoutShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShippingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a layout_shipping_address tree.
    return (LayoutShippingAddressBinding)bind(component, view, R.layout.layout_shipping_address);
  }
}
