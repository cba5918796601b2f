/*
 * Declares the view fields of the secure checkout credit card layout and the static entry points
 * that inflate or attach that layout. Each inflate and bind overload without a component argument
 * reads the default component from DataBindingUtil. It then forwards to its deprecated
 * counterpart, which calls ViewDataBinding with R.layout.fragment_credit_card_secure_checkout. The
 * object returned is a concrete subclass whose constructor resolves each view and passes it to the
 * protected constructor here. That constructor stores the views in public final fields that
 * callers read directly.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.checkout.R;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;

public abstract class FragmentCreditCardSecureCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView SelectCard;

  @NonNull
  public final TextView addcardBtn;

  @NonNull
  public final TextView cancelCardBtn;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final AppCompatCheckBox checkBoxSaveCard;

  @NonNull
  public final AppCompatCheckBox checkboxSameBillingAddress;

  @NonNull
  public final CustomInputLayout customViewCVV;

  @NonNull
  public final CustomInputLayout customViewCardField;

  @NonNull
  public final CustomInputLayout customViewExpiryDate;

  @NonNull
  public final CustomInputLayout customViewNameField;

  /**
   * Typed as a ToggleButton, not a checkbox, so callers get the ToggleButton API for it.
   */
  @NonNull
  public final ToggleButton defaultPaymentCheckbox;

  /**
   * Holds the binding object of an included layout rather than a view, and the included views are
   * reached through it.
   */
  @NonNull
  public final LayoutAddBillingAddressViewBinding layoutAddress;

  @NonNull
  public final ConstraintLayout llAcceptCard;

  @NonNull
  public final LinearLayoutCompat mLinearAddnewCard;

  @NonNull
  public final LinearLayoutCompat mLinearListOfCards;

  @NonNull
  public final RecyclerView mRecycleViewCards;

  @NonNull
  public final AppCompatTextView mSaveCardDetailTextView;

  @NonNull
  public final AppCompatTextView mTextViewAddNewCard;

  @NonNull
  public final LinearLayoutCompat mainContainer;

  @NonNull
  public final ImageView nameTick;

  @NonNull
  public final RecyclerView rvBankPromotions;

  @NonNull
  public final RecyclerView rvCardAcceptList;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final RelativeLayout selectedBillingAddressView;

  @NonNull
  public final AppCompatTextView txtBillingAddressLabel;

  @NonNull
  public final AppCompatTextView txtBillingAddressValue;

  @NonNull
  public final AppCompatTextView txtChangeBillingAddress;

  @NonNull
  public final AppCompatTextView weAcceptText;

  protected FragmentCreditCardSecureCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView SelectCard, TextView addcardBtn,
      TextView cancelCardBtn, AppCompatTextView cancelText, ImageView cardLogo,
      AppCompatCheckBox checkBoxSaveCard, AppCompatCheckBox checkboxSameBillingAddress,
      CustomInputLayout customViewCVV, CustomInputLayout customViewCardField,
      CustomInputLayout customViewExpiryDate, CustomInputLayout customViewNameField,
      ToggleButton defaultPaymentCheckbox, LayoutAddBillingAddressViewBinding layoutAddress,
      ConstraintLayout llAcceptCard, LinearLayoutCompat mLinearAddnewCard,
      LinearLayoutCompat mLinearListOfCards, RecyclerView mRecycleViewCards,
      AppCompatTextView mSaveCardDetailTextView, AppCompatTextView mTextViewAddNewCard,
      LinearLayoutCompat mainContainer, ImageView nameTick, RecyclerView rvBankPromotions,
      RecyclerView rvCardAcceptList, ScrollView scrollview,
      RelativeLayout selectedBillingAddressView, AppCompatTextView txtBillingAddressLabel,
      AppCompatTextView txtBillingAddressValue, AppCompatTextView txtChangeBillingAddress,
      AppCompatTextView weAcceptText) {
    // The local field count tells ViewDataBinding how many observed fields this binding will
    // track; the concrete subclass passes 1 for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.SelectCard = SelectCard;
    this.addcardBtn = addcardBtn;
    this.cancelCardBtn = cancelCardBtn;
    this.cancelText = cancelText;
    this.cardLogo = cardLogo;
    this.checkBoxSaveCard = checkBoxSaveCard;
    this.checkboxSameBillingAddress = checkboxSameBillingAddress;
    this.customViewCVV = customViewCVV;
    this.customViewCardField = customViewCardField;
    this.customViewExpiryDate = customViewExpiryDate;
    this.customViewNameField = customViewNameField;
    this.defaultPaymentCheckbox = defaultPaymentCheckbox;
    this.layoutAddress = layoutAddress;
    this.llAcceptCard = llAcceptCard;
    this.mLinearAddnewCard = mLinearAddnewCard;
    this.mLinearListOfCards = mLinearListOfCards;
    this.mRecycleViewCards = mRecycleViewCards;
    this.mSaveCardDetailTextView = mSaveCardDetailTextView;
    this.mTextViewAddNewCard = mTextViewAddNewCard;
    this.mainContainer = mainContainer;
    this.nameTick = nameTick;
    this.rvBankPromotions = rvBankPromotions;
    this.rvCardAcceptList = rvCardAcceptList;
    this.scrollview = scrollview;
    this.selectedBillingAddressView = selectedBillingAddressView;
    this.txtBillingAddressLabel = txtBillingAddressLabel;
    this.txtBillingAddressValue = txtBillingAddressValue;
    this.txtChangeBillingAddress = txtChangeBillingAddress;
    this.weAcceptText = weAcceptText;
  }

  /**
   * Inflates a new, unattached view tree using the default component.
   */
  @NonNull
  public static FragmentCreditCardSecureCheckoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardSecureCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root receives no layout parameters from a container, and
    // the caller must add it somewhere itself.
    return ViewDataBinding.<FragmentCreditCardSecureCheckoutBinding>inflateInternal(inflater, R.layout.fragment_credit_card_secure_checkout, null, false, component);
  }

  /**
   * Pass the future parent as root so the root view's layout parameters are built for it;
   * attachToRoot decides whether the view is also added to that parent.
   */
  @NonNull
  public static FragmentCreditCardSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the same path as the two-argument form, but with the caller's parent and attach
    // flag.
    return ViewDataBinding.<FragmentCreditCardSecureCheckoutBinding>inflateInternal(inflater, R.layout.fragment_credit_card_secure_checkout, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one.
   */
  @NonNull
  public static FragmentCreditCardSecureCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardSecureCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout. The layout id is passed so the
    // lookup resolves to this layout's binding class.
    return (FragmentCreditCardSecureCheckoutBinding)bind(component, view, R.layout.fragment_credit_card_secure_checkout);
  }
}
