/*
 * Gives typed, non-null access to each view with an id in the account_new_login_view layout, such
 * as the email and phone inputs, their error and tick views, the password field, the phone/email
 * toggle and the login button. Callers get an instance only through the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding. A concrete subclass then fills the final
 * fields through the protected constructor. Each field is set once and never reassigned, so the
 * references stay valid for the life of the inflated view tree.
 */
package com.garrilix.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView;
import com.garrilix.loginsignup.R;

public abstract class AccountNewLoginViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final AppCompatAutoCompleteTextView emailField;

  @NonNull
  public final ImageView emailTick;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final RelativeLayout loginEmailLayoutRoot;

  @NonNull
  public final MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView;

  @NonNull
  public final AppCompatTextView notSSSMember;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final CustomInputLayout passwordField;

  @NonNull
  public final TextView phoneEmailToggle;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final CustomInputLayout phoneField;

  @NonNull
  public final TextInputLayout tilEmailField;

  /**
   * Only subclasses call this, with each view already cast to its field's type. _localFieldCount
   * tells the base class how many observable fields to track; the login Impl passes 0.
   */
  protected AccountNewLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonLogin, AppCompatAutoCompleteTextView emailField, ImageView emailTick,
      TextView forgetPasswordText, RelativeLayout loginEmailLayoutRoot,
      MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView,
      AppCompatTextView notSSSMember, TextView passwordError, CustomInputLayout passwordField,
      TextView phoneEmailToggle, TextView phoneError, CustomInputLayout phoneField,
      TextInputLayout tilEmailField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.emailField = emailField;
    this.emailTick = emailTick;
    this.forgetPasswordText = forgetPasswordText;
    this.loginEmailLayoutRoot = loginEmailLayoutRoot;
    this.mobileNumberCountryCodeCustomView = mobileNumberCountryCodeCustomView;
    this.notSSSMember = notSSSMember;
    this.passwordError = passwordError;
    this.passwordField = passwordField;
    this.phoneEmailToggle = phoneEmailToggle;
    this.phoneError = phoneError;
    this.phoneField = phoneField;
    this.tilEmailField = tilEmailField;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static AccountNewLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountNewLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountNewLoginViewBinding>inflateInternal(inflater, R.layout.account_new_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccountNewLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountNewLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without layout parameters
    // from a container.
    return ViewDataBinding.<AccountNewLoginViewBinding>inflateInternal(inflater, R.layout.account_new_login_view, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating new views.
   */
  public static AccountNewLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountNewLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout's binding, and the cast relies
    // on that match.
    return (AccountNewLoginViewBinding)bind(component, view, R.layout.account_new_login_view);
  }
}
