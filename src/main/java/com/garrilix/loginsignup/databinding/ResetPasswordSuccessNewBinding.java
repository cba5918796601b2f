/*
 * Gives typed access to the reset_password_success_new layout, with fields named like those of
 * ResetPasswordSuccessBinding: a success text and a back-to-sign-in view. Both are reached through
 * the same set of static inflate and bind factories. The two classes are separate types tied to
 * different layout resources, so an instance of one cannot stand in for the other. No bindable
 * variable is declared, so the binding holds only view references.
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
 * Binding for reset_password_success_new.
 */
public abstract class ResetPasswordSuccessNewBinding extends ViewDataBinding {
  /**
   * A plain TextView; this binding attaches no click handling, so the caller must attach it.
   */
  @NonNull
  public final TextView backToSignInButton;

  /**
   * This binding never assigns its text, so it keeps what the layout or caller sets.
   */
  @NonNull
  public final AppCompatTextView resetSuccessText;

  /**
   * The concrete subclass must pass the views in this order, back button first, then the success
   * text.
   */
  protected ResetPasswordSuccessNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backToSignInButton,
      AppCompatTextView resetSuccessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToSignInButton = backToSignInButton;
    this.resetSuccessText = resetSuccessText;
  }

  @NonNull
  public static ResetPasswordSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload lands here or in the overload below, always with the
    // reset_password_success_new resource id.
    return ViewDataBinding.<ResetPasswordSuccessNewBinding>inflateInternal(inflater, R.layout.reset_password_success_new, root, attachToRoot, component);
  }

  @NonNull
  public static ResetPasswordSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordSuccessNewBinding>inflateInternal(inflater, R.layout.reset_password_success_new, null, false, component);
  }

  /**
   * Expects the root of a reset_password_success_new tree, not one inflated from
   * reset_password_success.
   */
  public static ResetPasswordSuccessNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordSuccessNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is narrowed to this
    // type by the cast.
    return (ResetPasswordSuccessNewBinding)bind(component, view, R.layout.reset_password_success_new);
  }
}
