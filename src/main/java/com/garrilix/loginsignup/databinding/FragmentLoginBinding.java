/*
 * Exposes typed references to every view of the fragment_login layout, together with static
 * inflate and bind entry points for it. The protected constructor stores each view or included
 * binding once, and a concrete subclass supplies the values after mapping the tree. The login
 * screen combines an email field, phone field and password field with a country-code picker, a
 * Facebook LoginButton, a Google SignInButton and the layouts wrapping them. Every inflate and
 * bind overload resolves through ViewDataBinding with R.layout.fragment_login, and the short forms
 * only add the default DataBindingComponent.
 */
package com.garrilix.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.garrilix.loginsignup.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final RelativeLayout countryCodeDropDown;

  @NonNull
  public final AppCompatImageView downArrow;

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

  /**
   * This is a plain LinearLayoutCompat container, separate from the Facebook LoginButton held in
   * loginButton.
   */
  @NonNull
  public final LinearLayoutCompat fbLoginLayout;

  @NonNull
  public final AppCompatImageView flagIcon;

  @NonNull
  public final AppCompatTextView forgetPasswordText;

  /**
   * This is a LinearLayoutCompat, not the Play services SignInButton, which is held in
   * signInButton.
   */
  @NonNull
  public final LinearLayoutCompat googleSignInBtn;

  @NonNull
  public final AppCompatTextView joinNow;

  @NonNull
  public final View loaderLayout;

  /**
   * This is the Facebook SDK LoginButton widget.
   */
  @NonNull
  public final LoginButton loginButton;

  /**
   * This is a ScrollView, whatever its name says.
   */
  @NonNull
  public final ScrollView nestedScrollFormView;

  @NonNull
  public final CustomInputLayout passwordField;

  @NonNull
  public final AppCompatTextView phoneEmailToggle;

  @NonNull
  public final CustomInputLayout phoneField;

  @NonNull
  public final LinearLayoutCompat phoneLayout;

  /**
   * This is the Google Play services SignInButton widget.
   */
  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView textView;

  /**
   * This is an included binding whose class comes from libsbaselibrary, so that module holds its
   * layout.
   */
  @NonNull
  public final ToolbarRevempBinding titleToolbar;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonLogin, AppCompatTextView countryCode, RelativeLayout countryCodeDropDown,
      AppCompatImageView downArrow, AppCompatTextView emailError,
      AppCompatAutoCompleteTextView emailField, RelativeLayout emailLayoutRoot,
      AppCompatImageView emailTick, TextInputLayout etEmailLayout,
      LinearLayoutCompat fbLoginLayout, AppCompatImageView flagIcon,
      AppCompatTextView forgetPasswordText, LinearLayoutCompat googleSignInBtn,
      AppCompatTextView joinNow, View loaderLayout, LoginButton loginButton,
      ScrollView nestedScrollFormView, CustomInputLayout passwordField,
      AppCompatTextView phoneEmailToggle, CustomInputLayout phoneField,
      LinearLayoutCompat phoneLayout, SignInButton signInButton, TextView textView,
      ToolbarRevempBinding titleToolbar) {
    // _localFieldCount is the number of observable slots that the concrete subclass reserves in
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.countryCode = countryCode;
    this.countryCodeDropDown = countryCodeDropDown;
    this.downArrow = downArrow;
    this.emailError = emailError;
    this.emailField = emailField;
    this.emailLayoutRoot = emailLayoutRoot;
    this.emailTick = emailTick;
    this.etEmailLayout = etEmailLayout;
    this.fbLoginLayout = fbLoginLayout;
    this.flagIcon = flagIcon;
    this.forgetPasswordText = forgetPasswordText;
    this.googleSignInBtn = googleSignInBtn;
    this.joinNow = joinNow;
    this.loaderLayout = loaderLayout;
    this.loginButton = loginButton;
    this.nestedScrollFormView = nestedScrollFormView;
    this.passwordField = passwordField;
    this.phoneEmailToggle = phoneEmailToggle;
    this.phoneField = phoneField;
    this.phoneLayout = phoneLayout;
    this.signInButton = signInButton;
    this.textView = textView;
    this.titleToolbar = titleToolbar;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is the same as passing DataBindingUtil.getDefaultComponent() to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout params, and attachToRoot decides whether the inflated tree is added
    // to root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login tree, because the cast relies on the
    // library returning a binding for that layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
