/*
 * Exposes the views of the fragment_ewallet_secure_checkout layout as final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, so every
 * path yields a binding for this one layout. The concrete subclass fills the fields through the
 * protected constructor. The two announcement fields are nested bindings for included layouts
 * rather than views, and their views are reached through their own fields.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;
import com.garrilix.libsbaselibrary.databinding.AnnouncementRedBinding;
import com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;

/**
 * Every field is final and assigned only in the constructor, so each instance stays tied to the
 * single view tree it was built from.
 */
public abstract class FragmentEwalletSecureCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout AddNewWalletLayout;

  @NonNull
  public final AppCompatTextView addAnotherLabelCheckout;

  @NonNull
  public final AppCompatTextView addSSSWalletCard;

  @NonNull
  public final AppCompatTextView addssswallet;

  @NonNull
  public final LinearLayoutCompat alreadyWalletLayout;

  @NonNull
  public final EditText balanceField;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView currencyLabel;

  @NonNull
  public final CustomInputLayout customViewCardNumber;

  @NonNull
  public final CustomInputLayout customViewPin;

  @NonNull
  public final AppCompatTextView deleteSSSWallet;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView editBalance;

  @NonNull
  public final LinearLayoutCompat messageBar;

  /**
   * Binding of an included layout, not a View; its own views are reached through its fields, and
   * its pending bindings are flushed whenever this binding executes.
   */
  @NonNull
  public final AnnouncementRedBinding redAnnouncement;

  @NonNull
  public final AppCompatTextView removeBtn;

  @NonNull
  public final AppCompatTextView saveBtn;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvExpiryWallet;

  @NonNull
  public final AppCompatTextView useWalletBtn;

  @NonNull
  public final LinearLayoutCompat walletBalanceLayout;

  @NonNull
  public final AppCompatTextView walletBalanceText;

  /**
   * Same kind of nested binding as redAnnouncement, for the yellow included layout.
   */
  @NonNull
  public final AnnouncementYellowBinding yellowAnnouncement;

  /**
   * Parameters arrive in field-declaration order. Most of them share the AppCompatTextView type,
   * so a caller that passed views in a different order would assign the wrong view without any
   * cast failing. _localFieldCount is handed to the base class to size its table of observed
   * objects.
   */
  protected FragmentEwalletSecureCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout AddNewWalletLayout,
      AppCompatTextView addAnotherLabelCheckout, AppCompatTextView addSSSWalletCard,
      AppCompatTextView addssswallet, LinearLayoutCompat alreadyWalletLayout,
      EditText balanceField, AppCompatTextView cancel, AppCompatTextView currencyLabel,
      CustomInputLayout customViewCardNumber, CustomInputLayout customViewPin,
      AppCompatTextView deleteSSSWallet, AppCompatTextView description,
      AppCompatTextView editBalance, LinearLayoutCompat messageBar,
      AnnouncementRedBinding redAnnouncement, AppCompatTextView removeBtn,
      AppCompatTextView saveBtn, AppCompatTextView title, AppCompatTextView tvExpiryWallet,
      AppCompatTextView useWalletBtn, LinearLayoutCompat walletBalanceLayout,
      AppCompatTextView walletBalanceText, AnnouncementYellowBinding yellowAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddNewWalletLayout = AddNewWalletLayout;
    this.addAnotherLabelCheckout = addAnotherLabelCheckout;
    this.addSSSWalletCard = addSSSWalletCard;
    this.addssswallet = addssswallet;
    this.alreadyWalletLayout = alreadyWalletLayout;
    this.balanceField = balanceField;
    this.cancel = cancel;
    this.currencyLabel = currencyLabel;
    this.customViewCardNumber = customViewCardNumber;
    this.customViewPin = customViewPin;
    this.deleteSSSWallet = deleteSSSWallet;
    this.description = description;
    this.editBalance = editBalance;
    this.messageBar = messageBar;
    this.redAnnouncement = redAnnouncement;
    this.removeBtn = removeBtn;
    this.saveBtn = saveBtn;
    this.title = title;
    this.tvExpiryWallet = tvExpiryWallet;
    this.useWalletBtn = useWalletBtn;
    this.walletBalanceLayout = walletBalanceLayout;
    this.walletBalanceText = walletBalanceText;
    this.yellowAnnouncement = yellowAnnouncement;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated root is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEwalletSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with the same layout id, and that id is what fixes
   * the type the cast expects.
   */
  @NonNull
  @Deprecated
  public static FragmentEwalletSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEwalletSecureCheckoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ewallet_secure_checkout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout attributes are not
   * resolved until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentEwalletSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEwalletSecureCheckoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ewallet_secure_checkout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one, using the same
   * default component as the inflate overloads.
   */
  public static FragmentEwalletSecureCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the base class builds the binding for this layout from the given view.
   */
  @Deprecated
  public static FragmentEwalletSecureCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEwalletSecureCheckoutBinding)bind(component, view, R.layout.fragment_ewallet_secure_checkout);
  }
}
