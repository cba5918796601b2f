/*
 * Declares the typed view references of the checkout_new_login_view layout and the static ways to
 * get a binding for it. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * layout id R.layout.checkout_new_login_view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. CheckoutNewLoginViewBindingImpl
 * finds each view in the inflated tree and hands it to the protected constructor, which only
 * copies the references into public final fields.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.checkout.R;

/**
 * Binding class for the <code>checkout_new_login_view.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class CheckoutNewLoginViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 15 of the subclass's mapped views; every field here comes from the slot its
   * view id is given in the subclass's id table.
   */
  @NonNull
  public final android.widget.TextView buttonLogin;

  @NonNull
  public final android.widget.TextView emailError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatAutoCompleteTextView emailField;

  @NonNull
  public final android.widget.ImageView emailTick;

  @NonNull
  public final android.widget.TextView forgetPasswordText;

  @NonNull
  public final android.widget.RelativeLayout loginEmailLayoutRoot;

  @NonNull
  public final com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView notSSSMember;

  @NonNull
  public final android.widget.TextView passwordError;

  @NonNull
  public final com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout passwordField;

  @NonNull
  public final android.widget.TextView phoneEmailToggle;

  @NonNull
  public final android.widget.TextView phoneError;

  @NonNull
  public final com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout phoneField;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEmailField;

  /**
   * Parameters are positional, in alphabetical order of field name, and the subclass passes its
   * casts in exactly this order. Adding, removing or reordering a view means changing both lists
   * together, or two views of the same type, such as the TextViews, would silently land in each
   * other's fields. _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected CheckoutNewLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonLogin,
      android.widget.TextView emailError,
      androidx.appcompat.widget.AppCompatAutoCompleteTextView emailField,
      android.widget.ImageView emailTick,
      android.widget.TextView forgetPasswordText,
      android.widget.RelativeLayout loginEmailLayoutRoot,
      com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView,
      androidx.appcompat.widget.AppCompatTextView notSSSMember,
      android.widget.TextView passwordError,
      com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout passwordField,
      android.widget.TextView phoneEmailToggle,
      android.widget.TextView phoneError,
      com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout phoneField,
      com.google.android.material.textfield.TextInputLayout tilEmailField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.emailError = emailError;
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

  @NonNull
  public static CheckoutNewLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut with the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutNewLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adds it only if attachToRoot is true, and
    // returns the binding made for that layout id, typed as this class.
    return ViewDataBinding.<CheckoutNewLoginViewBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.checkout_new_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutNewLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutNewLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_width and layout_height take effect only once the caller adds it to a parent.
    return ViewDataBinding.<CheckoutNewLoginViewBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.checkout_new_login_view, null, false, component);
  }

  public static CheckoutNewLoginViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutNewLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id, hence the cast to
    // this type.
    return (CheckoutNewLoginViewBinding)bind(component, view, com.garrilix.checkout.R.layout.checkout_new_login_view);
  }
}
