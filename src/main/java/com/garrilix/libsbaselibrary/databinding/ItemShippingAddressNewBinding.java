/*
 * Typed holder for the item_shipping_address_new layout that exposes twelve views as final fields:
 * one image, one LinearLayoutCompat and ten text views. Static factories inflate that layout or
 * wrap a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_shipping_address_new. The instance
 * returned by the library receives its views through the protected constructor, so callers reach
 * each view by field instead of searching the tree.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemShippingAddressNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgAddress;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final AppCompatTextView tvDeliveryDetails;

  @NonNull
  public final AppCompatTextView tvMissingCoordinateMessage;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtDefaultLabel;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtFirstName;

  @NonNull
  public final AppCompatTextView txtPhoneNo;

  @NonNull
  public final AppCompatTextView txtPlace;

  @NonNull
  public final AppCompatTextView txtRemove;

  @NonNull
  public final AppCompatTextView txtSetAsDefault;

  /**
   * Twelve views arrive in field-name order. Callers must keep this order, because several
   * parameters share the AppCompatTextView type and a swap would compile without complaint.
   */
  protected ItemShippingAddressNewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgAddress, LinearLayoutCompat itemLayout, AppCompatTextView tvDeliveryDetails, AppCompatTextView tvMissingCoordinateMessage, AppCompatTextView txtAddress, AppCompatTextView txtDefaultLabel, AppCompatTextView txtEdit, AppCompatTextView txtFirstName, AppCompatTextView txtPhoneNo, AppCompatTextView txtPlace, AppCompatTextView txtRemove, AppCompatTextView txtSetAsDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddress = imgAddress;
    this.itemLayout = itemLayout;
    this.tvDeliveryDetails = tvDeliveryDetails;
    this.tvMissingCoordinateMessage = tvMissingCoordinateMessage;
    this.txtAddress = txtAddress;
    this.txtDefaultLabel = txtDefaultLabel;
    this.txtEdit = txtEdit;
    this.txtFirstName = txtFirstName;
    this.txtPhoneNo = txtPhoneNo;
    this.txtPlace = txtPlace;
    this.txtRemove = txtRemove;
    this.txtSetAsDefault = txtSetAsDefault;
  }

  @NonNull
  public static ItemShippingAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the
    // inflated view is also added to root.
    return ViewDataBinding.<ItemShippingAddressNewBinding>inflateInternal(inflater, R.layout.item_shipping_address_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShippingAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<ItemShippingAddressNewBinding>inflateInternal(inflater, R.layout.item_shipping_address_new, null, false, component);
  }

  public static ItemShippingAddressNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_shipping_address_new, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShippingAddressNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShippingAddressNewBinding)bind(component, view, R.layout.item_shipping_address_new);
  }
}
