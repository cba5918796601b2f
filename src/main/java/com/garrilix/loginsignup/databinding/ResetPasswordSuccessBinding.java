/*
 * Gives typed access to the reset_password_success layout: a success message text and a
 * back-to-sign-in view, reached through static factories that inflate or bind it. It declares no
 * variables. FragmentForgetPasswordBinding exposes an instance of this type as resetSuccessLayout,
 * the nested binding of that included layout.
 */
package com.garrilix.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.loginsignup.R;

/**
 * Binding for reset_password_success.
 */
public abstract class ResetPasswordSuccessBinding extends ViewDataBinding {
  /**
   * A plain TextView; any click handling must be attached by the caller, since this binding sets
   * none.
   */
  @NonNull
  public final TextView backToSignInButton;

  /**
   * Its text is never set by this binding, so it shows what the caller or the layout provides.
   */
  @NonNull
  public final AppCompatTextView resetSuccessText;

  /**
   * The subclass passes 0 observed fields and hands over slot 2 as backToSignInButton and slot 1
   * as resetSuccessText, in that order.
   */
  protected ResetPasswordSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backToSignInButton,
      AppCompatTextView resetSuccessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToSignInButton = backToSignInButton;
    this.resetSuccessText = resetSuccessText;
  }

  @NonNull
  public static ResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordSuccessBinding>inflateInternal(inflater, R.layout.reset_password_success, root, attachToRoot, component);
  }

  @NonNull
  public static ResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordSuccessBinding>inflateInternal(inflater, R.layout.reset_password_success, null, false, component);
  }

  /**
   * Expects the root of an inflated reset_password_success tree.
   */
  public static ResetPasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResetPasswordSuccessBinding)bind(component, view, R.layout.reset_password_success);
  }
}
