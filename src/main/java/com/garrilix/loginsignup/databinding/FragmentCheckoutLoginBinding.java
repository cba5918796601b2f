/*
 * Gives typed, non-null references to every identified view of the fragment_checkout_login layout,
 * plus static entry points that either inflate that layout or bind a view already inflated from
 * it. Every static method ends in the data binding library's inflateInternal or bind, called with
 * this layout's resource id. The library then builds the concrete subclass, which passes the
 * collected views into the protected constructor. The binding declares no variables, so callers
 * use it only as a holder of view references once inflate or bind returns.
 */
package com.garrilix.loginsignup.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.garrilix.loginsignup.R;

public abstract class FragmentCheckoutLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final RelativeLayout countryCodeDropDown;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final AppCompatAutoCompleteTextView emailField;

  @NonNull
  public final ImageView emailTick;

  @NonNull
  public final RelativeLayout etEmailLayout;

  @NonNull
  public final LinearLayout fbLoginLayout;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final LinearLayout googleSignInBtn;

  /**
   * Typed as a plain View, so callers get only generic View operations on it, such as visibility,
   * unless they cast.
   */
  @NonNull
  public final View loaderLayout;

  /**
   * loginButton is the Facebook SDK widget and signInButton is the Google Play services widget;
   * fbLoginLayout and googleSignInBtn are separate LinearLayout fields.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final TextView passwordError;

  /**
   * passwordField and phoneField use the app's CustomInputLayout, while the email input is split
   * across tilEmailField and emailField.
   */
  @NonNull
  public final CustomInputLayout passwordField;

  @NonNull
  public final TextView phoneEmailToggle;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final CustomInputLayout phoneField;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final View recentlyViewedDivider;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputLayout tilEmailField;

  /**
   * Each argument is stored unchanged in the final field of the same name. Arguments are
   * positional, and many share a type such as TextView, so a subclass that swaps two of them still
   * compiles but binds the wrong view. _localFieldCount is the number of observable fields the
   * binding tracks.
   */
  protected FragmentCheckoutLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBack, TextView buttonLogin, TextView countryCode,
      RelativeLayout countryCodeDropDown, TextView emailError,
      AppCompatAutoCompleteTextView emailField, ImageView emailTick, RelativeLayout etEmailLayout,
      LinearLayout fbLoginLayout, ImageView flagIcon, TextView forgetPasswordText,
      LinearLayout googleSignInBtn, View loaderLayout, LoginButton loginButton,
      TextView passwordError, CustomInputLayout passwordField, TextView phoneEmailToggle,
      TextView phoneError, CustomInputLayout phoneField, ConstraintLayout phoneLayout,
      View recentlyViewedDivider, SignInButton signInButton, TextView textView,
      TextInputLayout tilEmailField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.buttonLogin = buttonLogin;
    this.countryCode = countryCode;
    this.countryCodeDropDown = countryCodeDropDown;
    this.emailError = emailError;
    this.emailField = emailField;
    this.emailTick = emailTick;
    this.etEmailLayout = etEmailLayout;
    this.fbLoginLayout = fbLoginLayout;
    this.flagIcon = flagIcon;
    this.forgetPasswordText = forgetPasswordText;
    this.googleSignInBtn = googleSignInBtn;
    this.loaderLayout = loaderLayout;
    this.loginButton = loginButton;
    this.passwordError = passwordError;
    this.passwordField = passwordField;
    this.phoneEmailToggle = phoneEmailToggle;
    this.phoneError = phoneError;
    this.phoneField = phoneField;
    this.phoneLayout = phoneLayout;
    this.recentlyViewedDivider = recentlyViewedDivider;
    this.signInButton = signInButton;
    this.textView = textView;
    this.tilEmailField = tilEmailField;
  }

  @NonNull
  public static FragmentCheckoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters for the inflated view, and the view is attached to it
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentCheckoutLoginBinding>inflateInternal(inflater, R.layout.fragment_checkout_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no
    // parent-derived layout params; the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentCheckoutLoginBinding>inflateInternal(inflater, R.layout.fragment_checkout_login, null, false, component);
  }

  public static FragmentCheckoutLoginBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_checkout_login by other code, such as a fragment's
    // own inflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding subclass for the given layout
    // id.
    return (FragmentCheckoutLoginBinding)bind(component, view, R.layout.fragment_checkout_login);
  }
}
