/*
 * Declares the e-wallet layout's view fields and the static ways to obtain them, either by
 * inflating R.layout.fragment_ewallet or by binding an existing tree. Overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated ones,
 * which call ViewDataBinding. The subclass built there resolves the views and passes them to the
 * protected constructor.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public abstract class FragmentEwalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSSSWalletCard;

  /**
   * The only EditText among these fields; the other controls are TextViews or a layout.
   */
  @NonNull
  public final EditText balanceField;

  @NonNull
  public final TextView currencyLabel;

  @NonNull
  public final TextView editBalance;

  @NonNull
  public final TextView removeBtn;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView useWalletBtn;

  @NonNull
  public final LinearLayout walletBalanceLayout;

  @NonNull
  public final TextView walletBalanceText;

  /**
   * Stores each argument as given into its public final field, so the subclass must pass the views
   * in this parameter order.
   */
  protected FragmentEwalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addSSSWalletCard, EditText balanceField, TextView currencyLabel, TextView editBalance,
      TextView removeBtn, TextView saveBtn, TextView useWalletBtn, LinearLayout walletBalanceLayout,
      TextView walletBalanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSSSWalletCard = addSSSWalletCard;
    this.balanceField = balanceField;
    this.currencyLabel = currencyLabel;
    this.editBalance = editBalance;
    this.removeBtn = removeBtn;
    this.saveBtn = saveBtn;
    this.useWalletBtn = useWalletBtn;
    this.walletBalanceLayout = walletBalanceLayout;
    this.walletBalanceText = walletBalanceText;
  }

  @NonNull
  public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentEwalletBinding>inflateInternal(inflater, R.layout.fragment_ewallet, null, false, component);
  }

  @NonNull
  public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, the root takes its layout parameters from it, and attachToRoot decides
    // whether the root is also added to it.
    return ViewDataBinding.<FragmentEwalletBinding>inflateInternal(inflater, R.layout.fragment_ewallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEwalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_ewallet.
    return (FragmentEwalletBinding)bind(component, view, R.layout.fragment_ewallet);
  }
}
