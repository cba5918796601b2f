/*
 * Binding for the account header layout, giving typed, non-null access to its nine views. These
 * are the greeting and e-mail texts, the guest sign-in and register buttons with their container,
 * and the points row with its points, history and redeem texts. The constructor only stores the
 * views it is given. The inflate overloads all go through ViewDataBinding.inflateInternal with the
 * toolbar_account layout, and bind casts the binding created for a view of that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public abstract class ToolbarAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRegister;

  @NonNull
  public final android.widget.Button btnSignIn;

  /**
   * The account screen shows this container only to guests and hides it once the customer is
   * signed in.
   */
  @NonNull
  public final android.widget.LinearLayout llGuestButtons;

  /**
   * The account screen shows this only to signed-in customers.
   */
  @NonNull
  public final android.widget.LinearLayout llPoints;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvGreeting;

  @NonNull
  public final android.widget.TextView tvPoints;

  @NonNull
  public final android.widget.TextView tvRedeem;

  @NonNull
  public final android.widget.TextView tvViewHistory;

  /**
   * The view parameters come in name order, not layout order; the implementation picks each one
   * from its own mapping slot.
   */
  protected ToolbarAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnRegister,
      android.widget.Button btnSignIn,
      android.widget.LinearLayout llGuestButtons,
      android.widget.LinearLayout llPoints,
      android.widget.TextView tvEmail,
      android.widget.TextView tvGreeting,
      android.widget.TextView tvPoints,
      android.widget.TextView tvRedeem,
      android.widget.TextView tvViewHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.btnSignIn = btnSignIn;
    this.llGuestButtons = llGuestButtons;
    this.llPoints = llPoints;
    this.tvEmail = tvEmail;
    this.tvGreeting = tvGreeting;
    this.tvPoints = tvPoints;
    this.tvRedeem = tvRedeem;
    this.tvViewHistory = tvViewHistory;
  }

  @NonNull
  public static ToolbarAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the header is added to root and its binding is still returned.
    return ViewDataBinding.<ToolbarAccountBinding>inflateInternal(inflater, R.layout.toolbar_account, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The header comes back detached; the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ToolbarAccountBinding>inflateInternal(inflater, R.layout.toolbar_account, null, false, component);
  }

  public static ToolbarAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from toolbar_account.
    return (ToolbarAccountBinding)bind(component, view, R.layout.toolbar_account);
  }
}
