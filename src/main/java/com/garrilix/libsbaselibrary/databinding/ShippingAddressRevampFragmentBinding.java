/*
 * Holds references to the views of the shipping_address_revamp_fragment layout, including two
 * nested bindings for included layouts: a toolbar and an overlay loader. It also provides static
 * factories that inflate that layout or wrap a view already inflated from it. The factories go
 * through ViewDataBinding, which builds the concrete subclass and passes the located views and
 * nested bindings into the constructor. The layout declares no bindable variables, so callers work
 * directly with these final fields.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.R;

/**
 * Has no variables or setters: everything the screen shows is set by callers through the fields
 * below.
 */
public abstract class ShippingAddressRevampFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View addressViewDivider;

  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final FrameLayout btnApplyLayout;

  @NonNull
  public final AppCompatTextView deliveryDisclaimer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * A binding of its own rather than a view; the subclass rebinds it, invalidates it and gives it
   * a lifecycle owner together with this binding.
   */
  @NonNull
  public final ToolbarAddressRevampBinding headerLayout;

  /**
   * Also a nested binding, handled by the subclass the same way as headerLayout.
   */
  @NonNull
  public final HorizontalOverlayLoaderBinding loaderLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar productLoader;

  /**
   * This binding sets no adapter or layout manager; the caller must supply both before any rows
   * appear.
   */
  @NonNull
  public final RecyclerView rvShippingAddress;

  @NonNull
  public final ShimmerFrameLayout shippingMethodShimmerLayout;

  @NonNull
  public final AppCompatTextView txtAddOtherAddress;

  @NonNull
  public final AppCompatTextView txtNewAddressMessage;

  @NonNull
  public final AppCompatTextView txtSelectShippingAddress;

  /**
   * Parameters follow the field order; the subclass fills them from fixed slots of its bindings
   * array.
   */
  protected ShippingAddressRevampFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addressViewDivider, AppCompatTextView btnApply,
      FrameLayout btnApplyLayout, AppCompatTextView deliveryDisclaimer, View dividerView,
      LinearLayout emptyLayout, ToolbarAddressRevampBinding headerLayout,
      HorizontalOverlayLoaderBinding loaderLayout, NestedScrollView nestedScrollView,
      ProgressBar productLoader, RecyclerView rvShippingAddress,
      ShimmerFrameLayout shippingMethodShimmerLayout, AppCompatTextView txtAddOtherAddress,
      AppCompatTextView txtNewAddressMessage, AppCompatTextView txtSelectShippingAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressViewDivider = addressViewDivider;
    this.btnApply = btnApply;
    this.btnApplyLayout = btnApplyLayout;
    this.deliveryDisclaimer = deliveryDisclaimer;
    this.dividerView = dividerView;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.loaderLayout = loaderLayout;
    this.nestedScrollView = nestedScrollView;
    this.productLoader = productLoader;
    this.rvShippingAddress = rvShippingAddress;
    this.shippingMethodShimmerLayout = shippingMethodShimmerLayout;
    this.txtAddOtherAddress = txtAddOtherAddress;
    this.txtNewAddressMessage = txtNewAddressMessage;
    this.txtSelectShippingAddress = txtSelectShippingAddress;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static ShippingAddressRevampFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingAddressRevampFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShippingAddressRevampFragmentBinding>inflateInternal(inflater, R.layout.shipping_address_revamp_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view itself.
   */
  @NonNull
  public static ShippingAddressRevampFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingAddressRevampFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShippingAddressRevampFragmentBinding>inflateInternal(inflater, R.layout.shipping_address_revamp_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from shipping_address_revamp_fragment instead of inflating a new
   * one.
   */
  public static ShippingAddressRevampFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingAddressRevampFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShippingAddressRevampFragmentBinding)bind(component, view, R.layout.shipping_address_revamp_fragment);
  }
}
