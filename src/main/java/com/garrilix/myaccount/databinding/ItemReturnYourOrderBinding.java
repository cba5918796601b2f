/*
 * Gives typed access to the five views of the item_return_your_order layout and factories that
 * create the binding by inflating that layout or by wrapping a view already built from it. The
 * shorter overloads fetch DataBindingUtil's default component and delegate to the overloads that
 * take a component; those pass the layout id to ViewDataBinding. The views are stored once in the
 * constructor and never reassigned.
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
 * A delivered order that a return or exchange can be asked for.
 */
public abstract class ItemReturnYourOrderBinding extends ViewDataBinding {

  /**
   * Slot 5, the last mapped view of the item.
   */
  @NonNull
  public final AppCompatImageView arrow;

  /**
   * Slot 3.
   */
  @NonNull
  public final AppCompatTextView orderDate;

  /**
   * Slot 2.
   */
  @NonNull
  public final AppCompatTextView orderNumber;

  /**
   * Slot 4.
   */
  @NonNull
  public final AppCompatTextView orderQuantity;

  /**
   * Slot 1, the first view under the root.
   */
  @NonNull
  public final AppCompatImageView productImage;

  /**
   * Arguments are in alphabetical field order; the subclass maps layout slots to that order, for
   * example arrow from slot 5.
   */
  protected ItemReturnYourOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrow, AppCompatTextView orderDate, AppCompatTextView orderNumber, AppCompatTextView orderQuantity, AppCompatImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderQuantity = orderQuantity;
    this.productImage = productImage;
  }

  @NonNull
  public static ItemReturnYourOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnYourOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the inflated view to root; false only borrows root's layout
    // params.
    return ViewDataBinding.<ItemReturnYourOrderBinding>inflateInternal(inflater, R.layout.item_return_your_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReturnYourOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnYourOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give an unattached view without parent layout params.
    return ViewDataBinding.<ItemReturnYourOrderBinding>inflateInternal(inflater, R.layout.item_return_your_order, null, false, component);
  }

  public static ItemReturnYourOrderBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReturnYourOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from item_return_your_order.
    return (ItemReturnYourOrderBinding)bind(component, view, R.layout.item_return_your_order);
  }
}
