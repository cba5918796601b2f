/*
 * Declares final, typed handles to the three views of the saved-credit-card layout; a subclass
 * finds those views and passes them to the protected constructor. The inflate overloads that take
 * a component call ViewDataBinding.inflateInternal with this layout. The overloads without one
 * first fetch DataBindingUtil's default component and delegate to them. The bind overloads wrap an
 * already inflated view in the same two steps.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.checkout.R;

public abstract class FragmentSavedCreditCardSecureCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView SelectCard;

  @NonNull
  public final AppCompatTextView addcardBtn;

  @NonNull
  public final RecyclerView rvSavedCards;

  protected FragmentSavedCreditCardSecureCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView SelectCard, AppCompatTextView addcardBtn,
      RecyclerView rvSavedCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SelectCard = SelectCard;
    this.addcardBtn = addcardBtn;
    this.rvSavedCards = rvSavedCards;
  }

  @NonNull
  public static FragmentSavedCreditCardSecureCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCreditCardSecureCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentSavedCreditCardSecureCheckoutBinding>inflateInternal(inflater, R.layout.fragment_saved_credit_card_secure_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedCreditCardSecureCheckoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCreditCardSecureCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSavedCreditCardSecureCheckoutBinding>inflateInternal(inflater, R.layout.fragment_saved_credit_card_secure_checkout, null, false, component);
  }

  public static FragmentSavedCreditCardSecureCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedCreditCardSecureCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from
    // fragment_saved_credit_card_secure_checkout; the base result is cast to this type.
    return (FragmentSavedCreditCardSecureCheckoutBinding)bind(component, view, R.layout.fragment_saved_credit_card_secure_checkout);
  }
}
