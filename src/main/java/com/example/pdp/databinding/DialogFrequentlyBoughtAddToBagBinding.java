/*
 * Holds typed references to the views of the dialog_frequently_bought_add_to_bag layout and offers
 * static factories that produce them. The inflate overloads inflate that layout, and bind wraps a
 * view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. A concrete
 * subclass supplies the views to the protected constructor, which stores each one once in a public
 * final field, so callers read views straight from the binding instead of looking them up by id.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("all")
public abstract class DialogFrequentlyBoughtAddToBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCheckoutSecurely;

  @NonNull
  public final TextView btnContinueShopping;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final LinearLayoutCompat llAddToBag;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final View loaderLayout;

  @NonNull
  public final RecyclerView rvFrequentlyBought;

  @NonNull
  public final HorizontalScrollView shimmerView;

  @NonNull
  public final TextView txtAdded;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtFrequentlyLabel;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final View viewDivider;

  /**
   * Arguments after _localFieldCount are stored strictly by position, and several share the
   * TextView type, so swapping two of them in a subclass call still compiles but wires the wrong
   * view to each field. _localFieldCount is the number of observable fields the base class tracks
   * for this binding.
   */
  protected DialogFrequentlyBoughtAddToBagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCheckoutSecurely, TextView btnContinueShopping,
      AppCompatImageView ivCheck, LinearLayoutCompat llAddToBag, LinearLayout llIndicator,
      View loaderLayout, RecyclerView rvFrequentlyBought, HorizontalScrollView shimmerView,
      TextView txtAdded, TextView txtBrandName, TextView txtFrequentlyLabel, TextView txtProductName,
      TextView txtViewAll, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckoutSecurely = btnCheckoutSecurely;
    this.btnContinueShopping = btnContinueShopping;
    this.ivCheck = ivCheck;
    this.llAddToBag = llAddToBag;
    this.llIndicator = llIndicator;
    this.loaderLayout = loaderLayout;
    this.rvFrequentlyBought = rvFrequentlyBought;
    this.shimmerView = shimmerView;
    this.txtAdded = txtAdded;
    this.txtBrandName = txtBrandName;
    this.txtFrequentlyLabel = txtFrequentlyLabel;
    this.txtProductName = txtProductName;
    this.txtViewAll = txtViewAll;
    this.viewDivider = viewDivider;
  }

  /**
   * attachToParent follows LayoutInflater: when true the inflated root is added to parent, and
   * when false parent only supplies layout params for the root.
   */
  @NonNull
  public static DialogFrequentlyBoughtAddToBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFrequentlyBoughtAddToBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root,
    // cast to this abstract type.
    return ViewDataBinding.<DialogFrequentlyBoughtAddToBagBinding>inflateInternal(inflater, com.example.pdp.R.layout.dialog_frequently_bought_add_to_bag, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout params from a
   * container.
   */
  @NonNull
  public static DialogFrequentlyBoughtAddToBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFrequentlyBoughtAddToBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFrequentlyBoughtAddToBagBinding>inflateInternal(inflater, com.example.pdp.R.layout.dialog_frequently_bought_add_to_bag, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id passed on by the two-argument
   * overload lets the data binding library pick the matching binding subclass.
   */
  @NonNull
  public static DialogFrequentlyBoughtAddToBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFrequentlyBoughtAddToBagBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFrequentlyBoughtAddToBagBinding)bind(component, view, com.example.pdp.R.layout.dialog_frequently_bought_add_to_bag);
  }
}
