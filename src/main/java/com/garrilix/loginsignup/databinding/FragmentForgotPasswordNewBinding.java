/*
 * Declares typed handles for the views of the fragment_forgot_password_new layout, plus static
 * entry points that inflate or bind that layout. Each public final field holds either one view or
 * one included-layout binding, and the protected constructor sets it once after a concrete
 * subclass has mapped the view tree. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_forgot_password_new, and the library then supplies the concrete subclass. The
 * shorter overloads only fill in the default DataBindingComponent.
 */
package com.garrilix.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView;
import com.garrilix.loginsignup.R;

public abstract class FragmentForgotPasswordNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView backText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView emailError;

  @NonNull
  public final AppCompatAutoCompleteTextView emailField;

  @NonNull
  public final AppCompatImageView emailTick;

  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final View loaderLayout;

  @NonNull
  public final MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView;

  @NonNull
  public final AppCompatTextView phoneEmailToggleNew;

  @NonNull
  public final CustomInputLayout phoneField;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final ConstraintLayout resetPasswordLayoutMain;

  /**
   * This is a nested binding rather than a View, and its own views are reached through it.
   * Concrete subclasses register it as a contained binding, so it is rebound together with this
   * one.
   */
  @NonNull
  public final ResetPasswordSuccessNewBinding resetSuccessLayout;

  /**
   * This is also a nested binding. Its invalidations flow back to the parent binding through the
   * parent's onFieldChange.
   */
  @NonNull
  public final ToolbarSigninSignupRevampBinding titleToolbarMain;

  @NonNull
  public final AppCompatTextView tvHeadingEmail;

  @NonNull
  public final AppCompatTextView tvHeadingPhone;

  protected FragmentForgotPasswordNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView backText, ConstraintLayout contentLayout, View divider,
      AppCompatTextView emailError, AppCompatAutoCompleteTextView emailField,
      AppCompatImageView emailTick, TextInputLayout etEmailLayout, View loaderLayout,
      MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView,
      AppCompatTextView phoneEmailToggleNew, CustomInputLayout phoneField, TextView resetPassword,
      ConstraintLayout resetPasswordLayoutMain, ResetPasswordSuccessNewBinding resetSuccessLayout,
      ToolbarSigninSignupRevampBinding titleToolbarMain, AppCompatTextView tvHeadingEmail,
      AppCompatTextView tvHeadingPhone) {
    // _localFieldCount sets how many observable slots the base class tracks. The subclasses pass 2
    // here, one slot for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.emailError = emailError;
    this.emailField = emailField;
    this.emailTick = emailTick;
    this.etEmailLayout = etEmailLayout;
    this.loaderLayout = loaderLayout;
    this.mobileNumberCountryCodeCustomView = mobileNumberCountryCodeCustomView;
    this.phoneEmailToggleNew = phoneEmailToggleNew;
    this.phoneField = phoneField;
    this.resetPassword = resetPassword;
    this.resetPasswordLayoutMain = resetPasswordLayoutMain;
    this.resetSuccessLayout = resetSuccessLayout;
    this.titleToolbarMain = titleToolbarMain;
    this.tvHeadingEmail = tvHeadingEmail;
    this.tvHeadingPhone = tvHeadingPhone;
  }

  @NonNull
  public static FragmentForgotPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as passing DataBindingUtil.getDefaultComponent() explicitly to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root view, and when attachToRoot is true the
    // tree is also added to root.
    return ViewDataBinding.<FragmentForgotPasswordNewBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentForgotPasswordNewBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_new, null, false, component);
  }

  public static FragmentForgotPasswordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_forgot_password_new tree. The cast relies on the library
    // returning a binding for that layout id.
    return (FragmentForgotPasswordNewBinding)bind(component, view, R.layout.fragment_forgot_password_new);
  }
}
