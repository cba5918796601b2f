/*
 * Holds typed references to the views of the dialog_shipping_address_list layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads, which do the work through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * DialogShippingAddressListBindingImpl finds the views in the layout and hands them to the
 * constructor. Each view field is final and set once there.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.checkout.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class DialogShippingAddressListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final AppCompatTextView txtAddOtherAddress;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Takes the views in the order of the fields, not the order they sit in the layout.
   * DialogShippingAddressListBindingImpl passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected DialogShippingAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnApply, AppCompatImageView imgBack,
      RelativeLayout loaderLayout, View loadingOverlay, NestedScrollView nestedScrollView,
      MaterialProgressBar progressBar, RecyclerView rvAddress, AppCompatTextView txtAddOtherAddress,
      AppCompatTextView txtSubTitle, AppCompatTextView txtTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.imgBack = imgBack;
    this.loaderLayout = loaderLayout;
    this.loadingOverlay = loadingOverlay;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rvAddress = rvAddress;
    this.txtAddOtherAddress = txtAddOtherAddress;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static DialogShippingAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time, so a component set
    // later is picked up by later calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShippingAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree, and attachToRoot decides whether the
    // tree is also added to root as a child.
    return ViewDataBinding.<DialogShippingAddressListBinding>inflateInternal(inflater, R.layout.dialog_shipping_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShippingAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShippingAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root keeps only the layout parameters it can get
    // without a parent; the caller must add it to a container.
    return ViewDataBinding.<DialogShippingAddressListBinding>inflateInternal(inflater, R.layout.dialog_shipping_address_list, null, false, component);
  }

  public static DialogShippingAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShippingAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind creating the binding for this same layout id, which
    // is passed explicitly.
    return (DialogShippingAddressListBinding)bind(component, view, R.layout.dialog_shipping_address_list);
  }
}
