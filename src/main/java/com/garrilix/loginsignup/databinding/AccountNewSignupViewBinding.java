/*
 * Gives typed, non-null access to the views with ids in the account_new_signup_view layout. These
 * include the name, email, password and referral inputs, the passwordCharacter, passwordAlphabet
 * and passwordNumber text views, the gender toggles with genderError, the email check box, the
 * privacy link, youAreAlreadyMember and the register button. Instances come only from the static
 * inflate and bind methods, which pass the layout id to ViewDataBinding. A concrete subclass
 * supplies each view through the protected constructor, and every field is final and set once.
 */
package com.garrilix.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.garrilix.loginsignup.R;

public abstract class AccountNewSignupViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonRegister;

  @NonNull
  public final AppCompatCheckBox emailCheckBox;

  @NonNull
  public final AppCompatTextView emailError;

  @NonNull
  public final AppCompatAutoCompleteTextView emailField;

  @NonNull
  public final RelativeLayout emailLayoutRoot;

  @NonNull
  public final CustomInputLayout firstNameField;

  @NonNull
  public final AppCompatTextView genderError;

  @NonNull
  public final CustomInputLayout lastNameField;

  @NonNull
  public final TextView passwordAlphabet;

  @NonNull
  public final TextView passwordCharacter;

  @NonNull
  public final CustomInputLayout passwordField;

  @NonNull
  public final TextView passwordNumber;

  @NonNull
  public final CustomInputLayout referralCodeField;

  @NonNull
  public final AppCompatTextView referralText;

  @NonNull
  public final TextInputLayout tilEmailField;

  @NonNull
  public final AppCompatTextView toggleFemale;

  @NonNull
  public final AppCompatTextView toggleMale;

  @NonNull
  public final TextView tvLblGender;

  @NonNull
  public final AppCompatTextView tvPrivacyLink;

  @NonNull
  public final AppCompatTextView youAreAlreadyMember;

  /**
   * All parameters are positional, and several share a type: seven are AppCompatTextView, five
   * TextView and four CustomInputLayout. A swapped argument therefore still compiles but binds the
   * wrong view, so a subclass must pass them in exactly this order.
   */
  protected AccountNewSignupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonRegister, AppCompatCheckBox emailCheckBox, AppCompatTextView emailError,
      AppCompatAutoCompleteTextView emailField, RelativeLayout emailLayoutRoot,
      CustomInputLayout firstNameField, AppCompatTextView genderError,
      CustomInputLayout lastNameField, TextView passwordAlphabet, TextView passwordCharacter,
      CustomInputLayout passwordField, TextView passwordNumber,
      CustomInputLayout referralCodeField, AppCompatTextView referralText,
      TextInputLayout tilEmailField, AppCompatTextView toggleFemale, AppCompatTextView toggleMale,
      TextView tvLblGender, AppCompatTextView tvPrivacyLink, AppCompatTextView youAreAlreadyMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegister = buttonRegister;
    this.emailCheckBox = emailCheckBox;
    this.emailError = emailError;
    this.emailField = emailField;
    this.emailLayoutRoot = emailLayoutRoot;
    this.firstNameField = firstNameField;
    this.genderError = genderError;
    this.lastNameField = lastNameField;
    this.passwordAlphabet = passwordAlphabet;
    this.passwordCharacter = passwordCharacter;
    this.passwordField = passwordField;
    this.passwordNumber = passwordNumber;
    this.referralCodeField = referralCodeField;
    this.referralText = referralText;
    this.tilEmailField = tilEmailField;
    this.toggleFemale = toggleFemale;
    this.toggleMale = toggleMale;
    this.tvLblGender = tvLblGender;
    this.tvPrivacyLink = tvPrivacyLink;
    this.youAreAlreadyMember = youAreAlreadyMember;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the new tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static AccountNewSignupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountNewSignupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountNewSignupViewBinding>inflateInternal(inflater, R.layout.account_new_signup_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccountNewSignupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountNewSignupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without layout parameters
    // from a container.
    return ViewDataBinding.<AccountNewSignupViewBinding>inflateInternal(inflater, R.layout.account_new_signup_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static AccountNewSignupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountNewSignupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout's binding, and the cast depends
    // on that match.
    return (AccountNewSignupViewBinding)bind(component, view, R.layout.account_new_signup_view);
  }
}
