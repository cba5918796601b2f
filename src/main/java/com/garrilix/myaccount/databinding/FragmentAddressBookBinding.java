/*
 * Provides a typed handle for the address book layout: public final references to its text views,
 * linear layouts, a loader view, a RecyclerView and the included toolbar's binding. The inflate
 * methods build the tree from R.layout.fragment_address_book, and the bind methods wrap an
 * existing one. Both return a concrete subclass that sets every field once through the protected
 * constructor.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.databinding.ToolbarBinding;
import com.garrilix.myaccount.R;

/**
 * Abstract, so a subclass that knows each view's slot in the inflated tree supplies the
 * references. The fields never change afterwards.
 */
public abstract class FragmentAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout AddressLayout;

  @NonNull
  public final LinearLayout addAddressBtn;

  @NonNull
  public final TextView addressEdit;

  @NonNull
  public final TextView addressId;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView billingAddress;

  @NonNull
  public final TextView billingAddressId;

  @NonNull
  public final TextView billingEditText;

  @NonNull
  public final TextView billingPostalCode;

  @NonNull
  public final LinearLayout defaultBillingLayout;

  @NonNull
  public final View defaultShippingDivider;

  @NonNull
  public final LinearLayout defaultShippingLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View loaderLayout;

  @NonNull
  public final LinearLayout otherAddresLayout;

  @NonNull
  public final TextView postalText;

  @NonNull
  public final RecyclerView rvOtherAddresses;

  /**
   * A nested binding rather than a View, so the toolbar's inner views are reached through it.
   */
  @NonNull
  public final ToolbarBinding titleToolbar;

  /**
   * The view parameters are positional and many share the TextView or LinearLayout type, so
   * passing them in another order compiles but wires the wrong views.
   */
  protected FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout AddressLayout, LinearLayout addAddressBtn, TextView addressEdit,
      TextView addressId, TextView addressText, TextView billingAddress, TextView billingAddressId,
      TextView billingEditText, TextView billingPostalCode, LinearLayout defaultBillingLayout,
      View defaultShippingDivider, LinearLayout defaultShippingLayout, LinearLayout emptyLayout,
      LinearLayout linearLayout, View loaderLayout, LinearLayout otherAddresLayout,
      TextView postalText, RecyclerView rvOtherAddresses, ToolbarBinding titleToolbar) {
    // The subclass passes 1 here, one observed slot for the included toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddressLayout = AddressLayout;
    this.addAddressBtn = addAddressBtn;
    this.addressEdit = addressEdit;
    this.addressId = addressId;
    this.addressText = addressText;
    this.billingAddress = billingAddress;
    this.billingAddressId = billingAddressId;
    this.billingEditText = billingEditText;
    this.billingPostalCode = billingPostalCode;
    this.defaultBillingLayout = defaultBillingLayout;
    this.defaultShippingDivider = defaultShippingDivider;
    this.defaultShippingLayout = defaultShippingLayout;
    this.emptyLayout = emptyLayout;
    this.linearLayout = linearLayout;
    this.loaderLayout = loaderLayout;
    this.otherAddresLayout = otherAddresLayout;
    this.postalText = postalText;
    this.rvOtherAddresses = rvOtherAddresses;
    this.titleToolbar = titleToolbar;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root. With false, root only supplies layout
    // parameters, and the caller attaches the root view itself.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view without container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, null, false, component);
  }

  public static FragmentAddressBookBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_address_book, which is why that layout ID
    // is passed along with the view.
    return (FragmentAddressBookBinding)bind(component, view, R.layout.fragment_address_book);
  }
}
