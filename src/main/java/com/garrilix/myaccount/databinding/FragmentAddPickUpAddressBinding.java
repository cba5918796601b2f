/*
 * Provides a typed handle for the pick-up address form layout: one public final field per view
 * that has an ID in that layout, plus the nested binding of the checkout toolbar the layout
 * includes. The inflate methods build the tree from R.layout.fragment_add_pick_up_address, and the
 * bind methods wrap a tree that already exists. Both paths go through ViewDataBinding, which
 * returns a concrete subclass that fills every field once through the protected constructor.
 * Callers then read views straight from the fields instead of calling findViewById.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding;
import com.garrilix.myaccount.R;

/**
 * Abstract, so only a subclass that knows where each view sits in the inflated tree can supply the
 * references. None of the fields change after construction.
 */
public abstract class FragmentAddPickUpAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressLine2Field;

  @NonNull
  public final TextInputEditText addressLineField;

  @NonNull
  public final TextInputEditText areaText;

  @NonNull
  public final RelativeLayout countryDropDown;

  @NonNull
  public final ImageView countryInfo;

  @NonNull
  public final TextView countryLabelText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView countryText1;

  @NonNull
  public final TextView deleteAddressBtn;

  @NonNull
  public final View dividerCountry;

  @NonNull
  public final ImageView downArrowCountry;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextInputEditText emirateText;

  @NonNull
  public final TextView fNameError;

  @NonNull
  public final ConstraintLayout fNameLayoutRoot;

  @NonNull
  public final TextInputEditText firstNameField;

  @NonNull
  public final AppCompatImageView ivDownArrowSmall;

  @NonNull
  public final TextInputEditText lastNameField;

  @NonNull
  public final ConstraintLayout nameTitleDropDown;

  @NonNull
  public final AppCompatTextView nameTitleText;

  @NonNull
  public final View overlayAddShipping;

  @NonNull
  public final TextInputEditText postalField;

  @NonNull
  public final View salutationDevider;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilAddress2;

  @NonNull
  public final TextInputLayout tilArea;

  @NonNull
  public final TextInputLayout tilEmirate;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPostal;

  /**
   * Typed as the toolbar's own binding rather than a plain View, so the included layout's views
   * are reached through it and its binding state can be driven from this binding.
   */
  @NonNull
  public final ToolbarCheckoutBinding titleToolbar;

  @NonNull
  public final TextView txtReviewRequest;

  /**
   * Every view arrives already resolved and cast. The view parameters are positional and several
   * share a type, so a caller that swaps two TextInputEditText arguments still compiles but binds
   * the wrong field.
   */
  protected FragmentAddPickUpAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressLine2Field, TextInputEditText addressLineField,
      TextInputEditText areaText, RelativeLayout countryDropDown, ImageView countryInfo,
      TextView countryLabelText, TextView countryText, TextView countryText1, TextView deleteAddressBtn,
      View dividerCountry, ImageView downArrowCountry, LinearLayout editLayout,
      TextInputEditText emirateText, TextView fNameError, ConstraintLayout fNameLayoutRoot,
      TextInputEditText firstNameField, AppCompatImageView ivDownArrowSmall,
      TextInputEditText lastNameField, ConstraintLayout nameTitleDropDown,
      AppCompatTextView nameTitleText, View overlayAddShipping, TextInputEditText postalField,
      View salutationDevider, TextInputLayout tilAddress, TextInputLayout tilAddress2,
      TextInputLayout tilArea, TextInputLayout tilEmirate, TextInputLayout tilFirstName,
      TextInputLayout tilLastName, TextInputLayout tilPostal, ToolbarCheckoutBinding titleToolbar,
      TextView txtReviewRequest) {
    // _localFieldCount tells the base class how many observed slots to track. The subclass in this
    // package passes 1, for the included toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine2Field = addressLine2Field;
    this.addressLineField = addressLineField;
    this.areaText = areaText;
    this.countryDropDown = countryDropDown;
    this.countryInfo = countryInfo;
    this.countryLabelText = countryLabelText;
    this.countryText = countryText;
    this.countryText1 = countryText1;
    this.deleteAddressBtn = deleteAddressBtn;
    this.dividerCountry = dividerCountry;
    this.downArrowCountry = downArrowCountry;
    this.editLayout = editLayout;
    this.emirateText = emirateText;
    this.fNameError = fNameError;
    this.fNameLayoutRoot = fNameLayoutRoot;
    this.firstNameField = firstNameField;
    this.ivDownArrowSmall = ivDownArrowSmall;
    this.lastNameField = lastNameField;
    this.nameTitleDropDown = nameTitleDropDown;
    this.nameTitleText = nameTitleText;
    this.overlayAddShipping = overlayAddShipping;
    this.postalField = postalField;
    this.salutationDevider = salutationDevider;
    this.tilAddress = tilAddress;
    this.tilAddress2 = tilAddress2;
    this.tilArea = tilArea;
    this.tilEmirate = tilEmirate;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPostal = tilPostal;
    this.titleToolbar = titleToolbar;
    this.txtReviewRequest = txtReviewRequest;
  }

  @NonNull
  public static FragmentAddPickUpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPickUpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root. With false, root only supplies
    // layout parameters, and the caller adds the returned binding's root view itself.
    return ViewDataBinding.<FragmentAddPickUpAddressBinding>inflateInternal(inflater, R.layout.fragment_add_pick_up_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPickUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, using the same default component as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPickUpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters from a
    // container until someone adds it to one.
    return ViewDataBinding.<FragmentAddPickUpAddressBinding>inflateInternal(inflater, R.layout.fragment_add_pick_up_address, null, false, component);
  }

  public static FragmentAddPickUpAddressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPickUpAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_add_pick_up_address, which is why the
    // layout ID is passed along with the view.
    return (FragmentAddPickUpAddressBinding)bind(component, view, R.layout.fragment_add_pick_up_address);
  }
}
