/*
 * Gives typed, non-null references to the 14 identified views of the fragment_checkout_register
 * layout. Static inflate and bind methods send the layout's resource id to the data binding
 * library, which builds the concrete subclass and fills the constructor. The binding holds no
 * variables, so it works only as a set of view references.
 */
package com.garrilix.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.garrilix.loginsignup.R;

public abstract class FragmentCheckoutRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonGuest;

  /**
   * Unlike the login binding, emailError, buttonGuest and emailTick use AppCompat types here, so
   * code shared by the two bindings can treat these views only through common supertypes.
   */
  @NonNull
  public final AppCompatTextView emailError;

  @NonNull
  public final AppCompatAutoCompleteTextView emailField;

  @NonNull
  public final RelativeLayout emailLayoutRoot;

  @NonNull
  public final TextView emailSignInBtn;

  @NonNull
  public final AppCompatImageView emailTick;

  @NonNull
  public final LinearLayout fbLoginLayout;

  @NonNull
  public final LinearLayout googleSignInBtn;

  @NonNull
  public final TextView joinNow;

  /**
   * A plain View, not a specific widget type.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputLayout tilEmailField;

  /**
   * Arguments are stored unchanged and matched purely by position; several share a type, such as
   * TextView, so a subclass that swaps two of them still compiles but binds the wrong view.
   */
  protected FragmentCheckoutRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView buttonGuest, AppCompatTextView emailError,
      AppCompatAutoCompleteTextView emailField, RelativeLayout emailLayoutRoot,
      TextView emailSignInBtn, AppCompatImageView emailTick, LinearLayout fbLoginLayout,
      LinearLayout googleSignInBtn, TextView joinNow, View loaderLayout, LoginButton loginButton,
      SignInButton signInButton, TextView textView, TextInputLayout tilEmailField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGuest = buttonGuest;
    this.emailError = emailError;
    this.emailField = emailField;
    this.emailLayoutRoot = emailLayoutRoot;
    this.emailSignInBtn = emailSignInBtn;
    this.emailTick = emailTick;
    this.fbLoginLayout = fbLoginLayout;
    this.googleSignInBtn = googleSignInBtn;
    this.joinNow = joinNow;
    this.loaderLayout = loaderLayout;
    this.loginButton = loginButton;
    this.signInButton = signInButton;
    this.textView = textView;
    this.tilEmailField = tilEmailField;
  }

  @NonNull
  public static FragmentCheckoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless set process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentCheckoutRegisterBinding>inflateInternal(inflater, R.layout.fragment_checkout_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the result is detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentCheckoutRegisterBinding>inflateInternal(inflater, R.layout.fragment_checkout_register, null, false, component);
  }

  public static FragmentCheckoutRegisterBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_checkout_register elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's subclass for the given id.
    return (FragmentCheckoutRegisterBinding)bind(component, view, R.layout.fragment_checkout_register);
  }
}
