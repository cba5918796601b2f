/*
 * Holds typed references to the views of the dialog_secure_checkout_wallet layout and creates them
 * either by inflating that layout or by binding a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the overloads
 * that take one. Those call ViewDataBinding's inflateInternal or bind with this layout id. The
 * fields are final and set once in the constructor, which only subclasses call after locating each
 * view.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class DialogSecureCheckoutWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addssswallet;

  @NonNull
  public final AppCompatTextView currenlyYouHave;

  @NonNull
  public final CustomInputLayout customViewCardNumber;

  @NonNull
  public final CustomInputLayout customViewPin;

  @NonNull
  public final AppCompatImageView imgYellowCircle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final View saperator1;

  @NonNull
  public final AppCompatTextView tvBtnCancel;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvEwalletCanNotCombine;

  /**
   * _localFieldCount is passed to ViewDataBinding so it can size its table of observed fields. The
   * view arguments are stored as given, so a subclass must supply them in exactly this parameter
   * order, since several share a type.
   */
  protected DialogSecureCheckoutWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addssswallet, AppCompatTextView currenlyYouHave,
      CustomInputLayout customViewCardNumber, CustomInputLayout customViewPin,
      AppCompatImageView imgYellowCircle, AppCompatImageView ivClose,
      MaterialProgressBar progressBar, View saperator1, AppCompatTextView tvBtnCancel,
      AppCompatTextView tvError, AppCompatTextView tvEwalletCanNotCombine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addssswallet = addssswallet;
    this.currenlyYouHave = currenlyYouHave;
    this.customViewCardNumber = customViewCardNumber;
    this.customViewPin = customViewPin;
    this.imgYellowCircle = imgYellowCircle;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.saperator1 = saperator1;
    this.tvBtnCancel = tvBtnCancel;
    this.tvError = tvError;
    this.tvEwalletCanNotCombine = tvEwalletCanNotCombine;
  }

  @NonNull
  public static DialogSecureCheckoutWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives a detached view tree; the caller attaches the root, for
    // example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSecureCheckoutWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSecureCheckoutWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.dialog_secure_checkout_wallet and returns the binding made
    // for it. With attachToRoot true, the layout is added to root.
    return ViewDataBinding.<DialogSecureCheckoutWalletBinding>inflateInternal(inflater, R.layout.dialog_secure_checkout_wallet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogSecureCheckoutWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the parent-taking form with no parent and attachToRoot false, so the top view's
    // parent-dependent layout attributes are not applied.
    return ViewDataBinding.<DialogSecureCheckoutWalletBinding>inflateInternal(inflater, R.layout.dialog_secure_checkout_wallet, null, false, bindingComponent);
  }

  public static DialogSecureCheckoutWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSecureCheckoutWalletBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view tree; the cast assumes the tree was inflated from
    // R.layout.dialog_secure_checkout_wallet.
    return (DialogSecureCheckoutWalletBinding)bind(bindingComponent, view, R.layout.dialog_secure_checkout_wallet);
  }
}
