/*
 * Holds typed references to the views of the item_your_order_detail_items layout and offers the
 * ways to create or attach that binding. The protected constructor stores eleven views handed to
 * it by a subclass, which takes them from the array filled when the layout is mapped. Each inflate
 * or bind overload without a component fetches DataBindingUtil's default component and passes it
 * to the deprecated overload. That overload hands the layout id to ViewDataBinding. Every field is
 * final, so each one points to the same view for the life of the binding.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.myaccount.R;

/**
 * An item of an order that can be picked for a return or exchange.
 */
public abstract class ItemYourOrderDetailItemsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView brandName;

  @NonNull
  public final AppCompatTextView currentPrice;

  /**
   * ItemYourOrderDetailItemsBindingImpl fills this from slot 0, the layout's root. Every other
   * field here comes from an id-mapped slot.
   */
  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final AppCompatTextView productColorSize;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView salePrice;

  @NonNull
  public final AppCompatImageView tick;

  @NonNull
  public final AppCompatTextView txtNoReturnable;

  /**
   * Parameters arrive in alphabetical field order, not slot order, so a subclass must match each
   * view to its parameter by name rather than by position in the mapped array.
   */
  protected ItemYourOrderDetailItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView brandName, AppCompatTextView currentPrice, LinearLayoutCompat itemLayout, AppCompatTextView oldPrice, LinearLayoutCompat priceLayout, AppCompatTextView productColorSize, AppCompatImageView productImage, AppCompatTextView productName, AppCompatTextView salePrice, AppCompatImageView tick, AppCompatTextView txtNoReturnable) {
    // _localFieldCount sets how many observed fields ViewDataBinding tracks;
    // ItemYourOrderDetailItemsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.currentPrice = currentPrice;
    this.itemLayout = itemLayout;
    this.oldPrice = oldPrice;
    this.priceLayout = priceLayout;
    this.productColorSize = productColorSize;
    this.productImage = productImage;
    this.productName = productName;
    this.salePrice = salePrice;
    this.tick = tick;
    this.txtNoReturnable = txtNoReturnable;
  }

  @NonNull
  public static ItemYourOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYourOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when root is null nothing is
    // attached.
    return ViewDataBinding.<ItemYourOrderDetailItemsBinding>inflateInternal(inflater, R.layout.item_your_order_detail_items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYourOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYourOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<ItemYourOrderDetailItemsBinding>inflateInternal(inflater, R.layout.item_your_order_detail_items, null, false, component);
  }

  public static ItemYourOrderDetailItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYourOrderDetailItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_your_order_detail_items; the base result is cast to this
    // type.
    return (ItemYourOrderDetailItemsBinding)bind(component, view, R.layout.item_your_order_detail_items);
  }
}
