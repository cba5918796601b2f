/*
 * Gives typed access to the eighteen views of one item in a return's details and the ways to
 * create that binding. Every inflate overload ends in inflateInternal with the
 * item_return_order_detail layout, and the short forms only add DataBindingUtil's default
 * component. bind wraps an already inflated item. A subclass constructor supplies all the views,
 * and the final fields keep them for the life of the binding.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.myaccount.R;

/**
 * An item of a return's details: product, price, quantity, reason, resolution, new size.
 */
public abstract class ItemReturnOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView brandName;

  @NonNull
  public final AppCompatTextView currentPrice;

  @NonNull
  public final AppCompatTextView lblQuantity;

  @NonNull
  public final AppCompatTextView lblResolution;

  @NonNull
  public final AppCompatTextView lblReturnReason;

  @NonNull
  public final AppCompatTextView lblSize;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final AppCompatTextView productColorSize;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView salePrice;

  @NonNull
  public final AppCompatTextView txtItemRejected;

  @NonNull
  public final AppCompatTextView txtQuantity;

  @NonNull
  public final AppCompatTextView txtRemove;

  @NonNull
  public final AppCompatTextView txtResolution;

  @NonNull
  public final AppCompatTextView txtReturnReason;

  @NonNull
  public final AppCompatTextView txtSize;

  @NonNull
  public final AppCompatTextView txtViewMoreLess;

  /**
   * The eighteen views come in alphabetical field order, and seventeen of them are
   * AppCompatTextView, so only productImage's position is checked by type; a subclass that swaps
   * two text views still compiles but fills the wrong fields, so it must match this order exactly.
   */
  protected ItemReturnOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView brandName, AppCompatTextView currentPrice, AppCompatTextView lblQuantity, AppCompatTextView lblResolution, AppCompatTextView lblReturnReason, AppCompatTextView lblSize, AppCompatTextView oldPrice, AppCompatTextView productColorSize, AppCompatImageView productImage, AppCompatTextView productName, AppCompatTextView salePrice, AppCompatTextView txtItemRejected, AppCompatTextView txtQuantity, AppCompatTextView txtRemove, AppCompatTextView txtResolution, AppCompatTextView txtReturnReason, AppCompatTextView txtSize, AppCompatTextView txtViewMoreLess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.currentPrice = currentPrice;
    this.lblQuantity = lblQuantity;
    this.lblResolution = lblResolution;
    this.lblReturnReason = lblReturnReason;
    this.lblSize = lblSize;
    this.oldPrice = oldPrice;
    this.productColorSize = productColorSize;
    this.productImage = productImage;
    this.productName = productName;
    this.salePrice = salePrice;
    this.txtItemRejected = txtItemRejected;
    this.txtQuantity = txtQuantity;
    this.txtRemove = txtRemove;
    this.txtResolution = txtResolution;
    this.txtReturnReason = txtReturnReason;
    this.txtSize = txtSize;
    // The fields are final, so the view set is fixed once construction finishes.
    this.txtViewMoreLess = txtViewMoreLess;
  }

  @NonNull
  public static ItemReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the item is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null; it reaches the library untyped.
    return ViewDataBinding.<ItemReturnOrderDetailBinding>inflateInternal(inflater, R.layout.item_return_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached item without parent layout parameters, so a list
    // adapter can attach it later.
    return ViewDataBinding.<ItemReturnOrderDetailBinding>inflateInternal(inflater, R.layout.item_return_order_detail, null, false, component);
  }

  public static ItemReturnOrderDetailBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReturnOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the cast holds only when view is
    // the root of an item_return_order_detail layout.
    return (ItemReturnOrderDetailBinding)bind(component, view, R.layout.item_return_order_detail);
  }
}
