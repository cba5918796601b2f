/*
 * Exposes the saved-card layout's add button and card list as final fields, with inflate and bind
 * factories that all target R.layout.fragment_saved_credit_card. Neither field is a nested
 * binding. The subclass supplies both views through the protected constructor.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.checkout.R;

public abstract class FragmentSavedCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView addcardBtn;

  @NonNull
  public final RecyclerView rvSavedCards;

  /**
   * Takes addcardBtn before rvSavedCards, following field order, and the subclass passes them from
   * slots 2 and 1 accordingly.
   */
  protected FragmentSavedCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addcardBtn, RecyclerView rvSavedCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addcardBtn = addcardBtn;
    this.rvSavedCards = rvSavedCards;
  }

  /**
   * When attachToRoot is false, root only contributes layout parameters to the inflated view.
   */
  @NonNull
  public static FragmentSavedCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSavedCreditCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_saved_credit_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout attributes apply only once it is added to a
   * container.
   */
  @NonNull
  public static FragmentSavedCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSavedCreditCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_saved_credit_card, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentSavedCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedCreditCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSavedCreditCardBinding)bind(component, view, R.layout.fragment_saved_credit_card);
  }
}
