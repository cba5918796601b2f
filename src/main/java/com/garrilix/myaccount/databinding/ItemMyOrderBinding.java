/*
 * Gives typed access to the six views of an order row and the ways to create this binding. Every
 * inflate overload ends in inflateInternal with the item_my_order layout, and the short forms only
 * add DataBindingUtil's default component. bind wraps a row that is already inflated. A subclass
 * constructor supplies the views, which stay fixed for the life of the binding.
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
 * A row of the orders list: image, number, date, item count, total.
 */
public abstract class ItemMyOrderBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView currentPrice;

  @NonNull
  public final AppCompatTextView orderDate;

  @NonNull
  public final AppCompatTextView orderNumber;

  @NonNull
  public final AppCompatTextView orderQuantity;

  @NonNull
  public final AppCompatImageView productImage;

  /**
   * Views come in alphabetical field order; four share AppCompatTextView and two share
   * AppCompatImageView, so a swapped argument would still compile and a subclass must keep this
   * exact order.
   */
  protected ItemMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrow, AppCompatTextView currentPrice, AppCompatTextView orderDate, AppCompatTextView orderNumber, AppCompatTextView orderQuantity, AppCompatImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.currentPrice = currentPrice;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderQuantity = orderQuantity;
    this.productImage = productImage;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument reaches the library as an untyped Object and may be null.
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, null, false, component);
  }

  public static ItemMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the cast holds only for the root
    // view of an item_my_order layout.
    return (ItemMyOrderBinding)bind(component, view, R.layout.item_my_order);
  }
}
