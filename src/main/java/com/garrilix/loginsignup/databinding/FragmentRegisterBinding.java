/*
 * Declares the typed view fields of the fragment_register layout and the static methods that
 * inflate it or attach to an inflated view. Each field is final and set once in the protected
 * constructor, from views that a subclass has already found. Every inflate and bind path reaches
 * the layout through ViewDataBinding, which builds the concrete subclass. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones that take it,
 * so both paths share one implementation.
 */
package com.garrilix.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.garrilix.loginsignup.R;

/**
 * Holds views only and declares no variables or setters. Rebinding logic belongs to the subclass.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CustomInputLayout FirstNameField;

  @NonNull
  public final CustomInputLayout LastNameField;

  @NonNull
  public final AppCompatButton buttonRegister;

  @NonNull
  public final CustomInputLayout confirmPasswordField;

  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final RelativeLayout countryCodeDropDown;

  @NonNull
  public final AppCompatImageView downArrow;

  @NonNull
  public final MaterialCheckBox emailCheckBox;

  @NonNull
  public final AppCompatTextView emailError;

  @NonNull
  public final AppCompatAutoCompleteTextView emailField;

  @NonNull
  public final RelativeLayout emailLayoutRoot;

  @NonNull
  public final AppCompatImageView emailTick;

  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final LinearLayoutCompat fbLoginLayout;

  @NonNull
  public final AppCompatImageView flagIcon;

  @NonNull
  public final AppCompatTextView genderError;

  @NonNull
  public final LinearLayoutCompat googleSignInBtn;

  @NonNull
  public final View loaderLayout;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final CustomInputLayout passwordField;

  @NonNull
  public final AppCompatTextView phoneEmailToggle;

  @NonNull
  public final AppCompatTextView phoneError;

  @NonNull
  public final CustomInputLayout phoneField;

  @NonNull
  public final LinearLayoutCompat phoneLayout;

  @NonNull
  public final CustomInputLayout referralCodeField;

  @NonNull
  public final AppCompatTextView referralText;

  /**
   * Holds a nested binding for the included toolbar_revemp layout rather than a view, and the
   * toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarRevempBinding registerTitleToolbar;

  /**
   * Declared as a plain View, so its widget type in the layout is not fixed here.
   */
  @NonNull
  public final View registerToolbarDivider;

  @NonNull
  public final AppCompatTextView signInButton;

  @NonNull
  public final AppCompatTextView toggleFemale;

  @NonNull
  public final AppCompatTextView toggleMale;

  @NonNull
  public final AppCompatTextView tvSignUpSubTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views must arrive in exactly this parameter order. Six parameters are CustomInputLayout (the
   * first name, last name, confirm password, password, phone and referral code fields), so
   * swapping two of them would still compile but point the fields at the wrong views.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomInputLayout FirstNameField, CustomInputLayout LastNameField,
      AppCompatButton buttonRegister, CustomInputLayout confirmPasswordField,
      AppCompatTextView countryCode, RelativeLayout countryCodeDropDown,
      AppCompatImageView downArrow, MaterialCheckBox emailCheckBox, AppCompatTextView emailError,
      AppCompatAutoCompleteTextView emailField, RelativeLayout emailLayoutRoot,
      AppCompatImageView emailTick, TextInputLayout etEmailLayout, LinearLayoutCompat fbLoginLayout,
      AppCompatImageView flagIcon, AppCompatTextView genderError,
      LinearLayoutCompat googleSignInBtn, View loaderLayout, LoginButton loginButton,
      CustomInputLayout passwordField, AppCompatTextView phoneEmailToggle,
      AppCompatTextView phoneError, CustomInputLayout phoneField, LinearLayoutCompat phoneLayout,
      CustomInputLayout referralCodeField, AppCompatTextView referralText,
      ToolbarRevempBinding registerTitleToolbar, View registerToolbarDivider,
      AppCompatTextView signInButton, AppCompatTextView toggleFemale,
      AppCompatTextView toggleMale, AppCompatTextView tvSignUpSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FirstNameField = FirstNameField;
    this.LastNameField = LastNameField;
    this.buttonRegister = buttonRegister;
    this.confirmPasswordField = confirmPasswordField;
    this.countryCode = countryCode;
    this.countryCodeDropDown = countryCodeDropDown;
    this.downArrow = downArrow;
    this.emailCheckBox = emailCheckBox;
    this.emailError = emailError;
    this.emailField = emailField;
    this.emailLayoutRoot = emailLayoutRoot;
    this.emailTick = emailTick;
    this.etEmailLayout = etEmailLayout;
    this.fbLoginLayout = fbLoginLayout;
    this.flagIcon = flagIcon;
    this.genderError = genderError;
    this.googleSignInBtn = googleSignInBtn;
    this.loaderLayout = loaderLayout;
    this.loginButton = loginButton;
    this.passwordField = passwordField;
    this.phoneEmailToggle = phoneEmailToggle;
    this.phoneError = phoneError;
    this.phoneField = phoneField;
    this.phoneLayout = phoneLayout;
    this.referralCodeField = referralCodeField;
    this.referralText = referralText;
    this.registerTitleToolbar = registerTitleToolbar;
    this.registerToolbarDivider = registerToolbarDivider;
    this.signInButton = signInButton;
    this.toggleFemale = toggleFemale;
    this.toggleMale = toggleMale;
    this.tvSignUpSubTitle = tvSignUpSubTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_register and returns its binding. The type argument only
    // fixes the return type, so the layout must be one whose binding is a FragmentRegisterBinding.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false for attach means the layout is inflated detached and
    // without parent layout parameters.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_register on the given view. The cast assumes the view was
    // inflated from that layout.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
