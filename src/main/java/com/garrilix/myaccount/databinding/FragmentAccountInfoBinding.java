/*
 * Declares the typed view holder for the fragment_account_info layout and exposes each identified
 * view as a final field: name, email, phone and WhatsApp inputs with their error and tick views,
 * three password inputs, social-account rows, save and delete actions, loader and overlay views,
 * and the included toolbar's own binding. The constructor only stores what a subclass passes in.
 * The static inflate and bind factories route through the ViewDataBinding helpers with this layout
 * id, and they substitute DataBindingUtil's default component when none is given.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.garrilix.libsbaselibrary.databinding.ToolbarWishlistBinding;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView;

public abstract class FragmentAccountInfoBinding extends ViewDataBinding {
  /**
   * Capitalized exactly as its view id R.id.ConnectionTitle, unlike the other fields, so
   * references must use this spelling.
   */
  @NonNull
  public final TextView ConnectionTitle;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final TextView confirmPasswordError;

  @NonNull
  public final CustomInputLayout confirmPasswordField;

  @NonNull
  public final TextView deleteAddressBtn;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView emailDisabledTick;

  @NonNull
  public final TextView emailError;

  /**
   * Unlike the name, phone, WhatsApp and password inputs, which are CustomInputLayout, the email
   * input is an AppCompatAutoCompleteTextView, and tilEmailField is held as a separate
   * TextInputLayout field.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView emailField;

  @NonNull
  public final RelativeLayout emailLayoutRoot;

  @NonNull
  public final ImageView emailTick;

  @NonNull
  public final ConstraintLayout fNameLayoutRoot;

  @NonNull
  public final CustomInputLayout firstNameField;

  @NonNull
  public final TextView genderError;

  @NonNull
  public final AppCompatImageView ivDownArrowSmall;

  @NonNull
  public final TextView lNameError;

  @NonNull
  public final RelativeLayout lNameLayoutRoot;

  @NonNull
  public final CustomInputLayout lastNameField;

  @NonNull
  public final ImageView lastNameTick;

  /**
   * Declared only as View, like overlayAddShipping and salutationDevider, so type-specific calls
   * on these need a cast.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView;

  @NonNull
  public final ConstraintLayout nameTitleDropDown;

  @NonNull
  public final AppCompatTextView nameTitleText;

  @NonNull
  public final TextView newPasswordError;

  @NonNull
  public final CustomInputLayout newPasswordField;

  @NonNull
  public final View overlayAddShipping;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final CustomInputLayout passwordField;

  @NonNull
  public final TextView passwordLayoutTitle;

  @NonNull
  public final CustomInputLayout phoneField;

  @NonNull
  public final ConstraintLayout phoneLayoutRoot;

  @NonNull
  public final View salutationDevider;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final RelativeLayout socialAccount;

  @NonNull
  public final TextView socialField;

  @NonNull
  public final TextView socialStatus;

  @NonNull
  public final TextInputLayout tilEmailField;

  /**
   * Holds a nested binding for the included toolbar_wishlist layout rather than a view; its views
   * are reached through that binding's own fields or its getRoot().
   */
  @NonNull
  public final ToolbarWishlistBinding toolbar;

  @NonNull
  public final MaterialCheckBox whatsappCheckBox;

  @NonNull
  public final CustomInputLayout whatsappField;

  @NonNull
  public final ConstraintLayout whatsappLayout;

  @NonNull
  public final MobileNumberCountryCodeCustomView whatsappNumberCountryCodeCustomView;

  /**
   * Parameters follow case-sensitive character order of the field names, so ConnectionTitle comes
   * before changePasswordLayout because 'C' sorts before lower-case letters. A subclass must
   * supply views in exactly this order, and because neighbouring parameters share types such as
   * TextView and CustomInputLayout, a swapped pair would still compile.
   */
  protected FragmentAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ConnectionTitle, LinearLayout changePasswordLayout, TextView confirmPasswordError,
      CustomInputLayout confirmPasswordField, TextView deleteAddressBtn, LinearLayout editLayout,
      ImageView emailDisabledTick, TextView emailError, AppCompatAutoCompleteTextView emailField,
      RelativeLayout emailLayoutRoot, ImageView emailTick, ConstraintLayout fNameLayoutRoot,
      CustomInputLayout firstNameField, TextView genderError, AppCompatImageView ivDownArrowSmall,
      TextView lNameError, RelativeLayout lNameLayoutRoot, CustomInputLayout lastNameField,
      ImageView lastNameTick, View loaderLayout,
      MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView,
      ConstraintLayout nameTitleDropDown, AppCompatTextView nameTitleText, TextView newPasswordError,
      CustomInputLayout newPasswordField, View overlayAddShipping, TextView passwordError,
      CustomInputLayout passwordField, TextView passwordLayoutTitle,
      CustomInputLayout phoneField, ConstraintLayout phoneLayoutRoot, View salutationDevider,
      TextView saveBtn, RelativeLayout socialAccount, TextView socialField,
      TextView socialStatus, TextInputLayout tilEmailField, ToolbarWishlistBinding toolbar,
      MaterialCheckBox whatsappCheckBox, CustomInputLayout whatsappField,
      ConstraintLayout whatsappLayout,
      MobileNumberCountryCodeCustomView whatsappNumberCountryCodeCustomView) {
    // _localFieldCount is the number of observable fields that the base class tracks for change
    // callbacks; the concrete subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConnectionTitle = ConnectionTitle;
    this.changePasswordLayout = changePasswordLayout;
    this.confirmPasswordError = confirmPasswordError;
    this.confirmPasswordField = confirmPasswordField;
    this.deleteAddressBtn = deleteAddressBtn;
    this.editLayout = editLayout;
    this.emailDisabledTick = emailDisabledTick;
    this.emailError = emailError;
    this.emailField = emailField;
    this.emailLayoutRoot = emailLayoutRoot;
    this.emailTick = emailTick;
    this.fNameLayoutRoot = fNameLayoutRoot;
    this.firstNameField = firstNameField;
    this.genderError = genderError;
    this.ivDownArrowSmall = ivDownArrowSmall;
    this.lNameError = lNameError;
    this.lNameLayoutRoot = lNameLayoutRoot;
    this.lastNameField = lastNameField;
    this.lastNameTick = lastNameTick;
    this.loaderLayout = loaderLayout;
    this.mobileNumberCountryCodeCustomView = mobileNumberCountryCodeCustomView;
    this.nameTitleDropDown = nameTitleDropDown;
    this.nameTitleText = nameTitleText;
    this.newPasswordError = newPasswordError;
    this.newPasswordField = newPasswordField;
    this.overlayAddShipping = overlayAddShipping;
    this.passwordError = passwordError;
    this.passwordField = passwordField;
    this.passwordLayoutTitle = passwordLayoutTitle;
    this.phoneField = phoneField;
    this.phoneLayoutRoot = phoneLayoutRoot;
    this.salutationDevider = salutationDevider;
    this.saveBtn = saveBtn;
    this.socialAccount = socialAccount;
    this.socialField = socialField;
    this.socialStatus = socialStatus;
    this.tilEmailField = tilEmailField;
    this.toolbar = toolbar;
    this.whatsappCheckBox = whatsappCheckBox;
    this.whatsappField = whatsappField;
    this.whatsappLayout = whatsappLayout;
    this.whatsappNumberCountryCodeCustomView = whatsappNumberCountryCodeCustomView;
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated tree to root;
    // with false, root only supplies layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of inflateInternal, which inflates
    // fragment_account_info and binds the new tree through the given component.
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, com.garrilix.myaccount.R.layout.fragment_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, com.garrilix.myaccount.R.layout.fragment_account_info, null, false, component);
  }

  public static FragmentAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_account_info tree; the base helper's
    // result is cast to this type.
    return (FragmentAccountInfoBinding)bind(component, view, com.garrilix.myaccount.R.layout.fragment_account_info);
  }
}
