/*
 * Gives typed access to the five views of a return row and the ways to create that binding. Every
 * inflate overload ends in inflateInternal with the item_return_order layout, and the short forms
 * only add DataBindingUtil's default component. bind wraps a row already inflated. The views come
 * from a subclass constructor and are fixed after that.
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
 * A row of the return history: image, return number, date, status.
 */
public abstract class ItemReturnOrderBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView orderDate;

  @NonNull
  public final AppCompatTextView orderNumber;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final AppCompatImageView productImage;

  /**
   * Views come in alphabetical field order; three share AppCompatTextView and two share
   * AppCompatImageView, so a swap still compiles and a subclass must keep this order.
   */
  protected ItemReturnOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrow, AppCompatTextView orderDate, AppCompatTextView orderNumber, AppCompatTextView orderStatus, AppCompatImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.productImage = productImage;
  }

  @NonNull
  public static ItemReturnOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed through untyped.
    return ViewDataBinding.<ItemReturnOrderBinding>inflateInternal(inflater, R.layout.item_return_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached row without parent layout parameters.
    return ViewDataBinding.<ItemReturnOrderBinding>inflateInternal(inflater, R.layout.item_return_order, null, false, component);
  }

  public static ItemReturnOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReturnOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an item_return_order layout.
    return (ItemReturnOrderBinding)bind(component, view, R.layout.item_return_order);
  }
}
