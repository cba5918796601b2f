/*
 * Holds typed handles to the views of the payment-method editing layout, plus the inflate and bind
 * factories that produce a binding for it. The constructor stores each view once in a public final
 * field. Fields and parameters follow the alphabetical order of the field names, starting with
 * addSSSWalletCard. No included layout binding is declared, so every field here is a view.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public abstract class FragmentEditPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSSSWalletCard;

  @NonNull
  public final EditText balanceField;

  @NonNull
  public final TextView currencyLabel;

  @NonNull
  public final TextView deleteSSSWallet;

  @NonNull
  public final TextView editBalance;

  @NonNull
  public final AppCompatImageView imgBarCode;

  @NonNull
  public final TextView removeBtn;

  /**
   * This field has type TextView here, unlike the ToolbarRevempBinding field of the same name in
   * FragmentEditCardBinding.
   */
  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView txtEwalletcardNumber;

  @NonNull
  public final TextView txtEwalletpin;

  @NonNull
  public final LinearLayout walletBalanceLayout;

  @NonNull
  public final TextView walletBalanceText;

  /**
   * Most parameters are TextView, so the alphabetical order must be kept exactly. A swapped pair
   * would still compile but bind the wrong views.
   */
  protected FragmentEditPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addSSSWalletCard, EditText balanceField,
      TextView currencyLabel, TextView deleteSSSWallet, TextView editBalance,
      AppCompatImageView imgBarCode, TextView removeBtn, TextView titleToolbar,
      ImageView toolbarBack, TextView txtEwalletcardNumber, TextView txtEwalletpin,
      LinearLayout walletBalanceLayout, TextView walletBalanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSSSWalletCard = addSSSWalletCard;
    this.balanceField = balanceField;
    this.currencyLabel = currencyLabel;
    this.deleteSSSWallet = deleteSSSWallet;
    this.editBalance = editBalance;
    this.imgBarCode = imgBarCode;
    this.removeBtn = removeBtn;
    this.titleToolbar = titleToolbar;
    this.toolbarBack = toolbarBack;
    this.txtEwalletcardNumber = txtEwalletcardNumber;
    this.txtEwalletpin = txtEwalletpin;
    this.walletBalanceLayout = walletBalanceLayout;
    this.walletBalanceText = walletBalanceText;
  }

  @NonNull
  public static FragmentEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_payment_method under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentEditPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_edit_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and its layout
    // parameters are not resolved against a container.
    return ViewDataBinding.<FragmentEditPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_edit_payment_method, null, false, component);
  }

  /**
   * Binds an already inflated view through the default component.
   */
  public static FragmentEditPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of bind for fragment_edit_payment_method is cast to this type.
    return (FragmentEditPaymentMethodBinding)bind(component, view, R.layout.fragment_edit_payment_method);
  }
}
