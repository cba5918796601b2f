/*
 * Holds typed references to the views of the billing-address dialog layout, plus static factories
 * that inflate R.layout.dialog_add_edit_billing_address or bind a view already inflated from it.
 * Every factory ends in ViewDataBinding, which creates the concrete subclass for this layout and
 * passes it the located views. That subclass hands the views to the protected constructor. Callers
 * then read the public final fields, such as the save and cancel texts, the emirate and area
 * drop-downs and the address and postal fields. Each field is assigned once in the constructor and
 * never again.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garrilix.checkout.R;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;

/**
 * Abstract so that callers see only the fields and factories; the instance a factory returns is a
 * subclass that has located the views in the layout.
 */
public abstract class DialogAddEditBillingAddressBinding extends ViewDataBinding {
  @NonNull
  public final CustomInputLayout addressLine2Field;

  @NonNull
  public final CustomInputLayout addressLineField;

  @NonNull
  public final TextInputEditText areaText;

  @NonNull
  public final TextInputLayout areasDropDown;

  @NonNull
  public final LinearLayoutCompat billingAddressLayout;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView countryInfo;

  @NonNull
  public final AppCompatTextView countryLabelText;

  @NonNull
  public final AppCompatTextView countryText;

  @NonNull
  public final TextInputEditText emirateText;

  @NonNull
  public final TextInputLayout emiratesDropDown;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomInputLayout postalField;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass its casts in
   * exactly this order. Neighbours share types (addressLine2Field and addressLineField are both
   * CustomInputLayout, and several are AppCompatTextView), so a swap would still compile but put
   * views in the wrong fields.
   */
  protected DialogAddEditBillingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomInputLayout addressLine2Field, CustomInputLayout addressLineField,
      TextInputEditText areaText, TextInputLayout areasDropDown,
      LinearLayoutCompat billingAddressLayout, AppCompatTextView btnSave,
      AppCompatImageView countryInfo, AppCompatTextView countryLabelText,
      AppCompatTextView countryText, TextInputEditText emirateText,
      TextInputLayout emiratesDropDown, ConstraintLayout mainContainer,
      NestedScrollView nestedScrollView, CustomInputLayout postalField,
      AppCompatTextView txtCancel, AppCompatTextView txtTitle, View viewDivider) {
    // The local field count lets the base class size its storage for observed objects; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine2Field = addressLine2Field;
    this.addressLineField = addressLineField;
    this.areaText = areaText;
    this.areasDropDown = areasDropDown;
    this.billingAddressLayout = billingAddressLayout;
    this.btnSave = btnSave;
    this.countryInfo = countryInfo;
    this.countryLabelText = countryLabelText;
    this.countryText = countryText;
    this.emirateText = emirateText;
    this.emiratesDropDown = emiratesDropDown;
    this.mainContainer = mainContainer;
    this.nestedScrollView = nestedScrollView;
    this.postalField = postalField;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static DialogAddEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless one has been
    // set, and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not required.
   */
  @NonNull
  @Deprecated
  public static DialogAddEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding for its top view. With
    // attachToRoot true that view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogAddEditBillingAddressBinding>inflateInternal(inflater, R.layout.dialog_add_edit_billing_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAddEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Container-less variant that goes through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}
   * if bindingComponent is not required.
   */
  @NonNull
  @Deprecated
  public static DialogAddEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and a false attach flag leave the inflated view unattached; the caller decides
    // where it goes.
    return ViewDataBinding.<DialogAddEditBillingAddressBinding>inflateInternal(inflater, R.layout.dialog_add_edit_billing_address, null, false, bindingComponent);
  }

  public static DialogAddEditBillingAddressBinding bind(@NonNull View view) {
    // Attaches a binding to a view inflated from this layout by other means, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   */
  @Deprecated
  public static DialogAddEditBillingAddressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind works from this layout id and returns a ViewDataBinding, so the cast narrows
    // it to this type; pass the root view of this layout.
    return (DialogAddEditBillingAddressBinding)bind(bindingComponent, view, R.layout.dialog_add_edit_billing_address);
  }
}
