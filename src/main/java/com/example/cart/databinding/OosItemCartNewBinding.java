/*
 * Holds typed handles to the 23 named views of the oos_item_cart_new layout, and gives static
 * entry points to inflate that layout or bind to a tree already inflated from it. The no-component
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding with R.layout.oos_item_cart_new. A concrete subclass supplies all 23 views
 * through the protected constructor, in its parameter order. The fields never change after that.
 */
package com.example.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.cart.R;

public abstract class OosItemCartNewBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once in the constructor. Each field's type is
   * the type the subclass casts the view to.
   */
  @NonNull
  public final AppCompatTextView brandName;

  @NonNull
  public final CardView clProductImage;

  @NonNull
  public final TextView currentPrice;

  /**
   * Typed as LinearLayoutCompat, not as an image view, so it exposes container methods rather than
   * image methods.
   */
  @NonNull
  public final LinearLayoutCompat imgClose;

  /**
   * A LinearLayout, unlike the LinearLayoutCompat type used for imgClose.
   */
  @NonNull
  public final LinearLayout llColorSize;

  /**
   * A ConstraintLayout, so code reaching its children goes through this container.
   */
  @NonNull
  public final ConstraintLayout llWishList;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final AppCompatTextView oosText;

  @NonNull
  public final TextView productColor;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final TextView productSize;

  @NonNull
  public final AppCompatTextView promoText;

  /**
   * Typed as FrameLayout.
   */
  @NonNull
  public final FrameLayout rlCartItem;

  @NonNull
  public final TextView salePrice;

  /**
   * Typed as AppCompatTextView, so it is a text view rather than a picker widget.
   */
  @NonNull
  public final AppCompatTextView selectQuantity;

  @NonNull
  public final AppCompatTextView stockText;

  @NonNull
  public final TextView tvDeliveryDay;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvwishList;

  @NonNull
  public final TextView verticalSeparator;

  @NonNull
  public final TextView verticalSeparatorLimited;

  @NonNull
  public final AppCompatImageView wishListIcon;

  /**
   * Protected, so only subclasses build it. They must pass the 23 views in exactly this order, and
   * _localFieldCount goes to the base class as the number of observable fields tracked. Two
   * neighbouring parameters of the same type, such as the TextView pair verticalSeparator and
   * verticalSeparatorLimited, can be swapped with no compile error. The wrong view would then land
   * in each field.
   */
  protected OosItemCartNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView brandName, CardView clProductImage, TextView currentPrice,
      LinearLayoutCompat imgClose, LinearLayout llColorSize, ConstraintLayout llWishList,
      TextView oldPrice, AppCompatTextView oosText, TextView productColor,
      AppCompatImageView productImage, AppCompatTextView productName, TextView productSize,
      AppCompatTextView promoText, FrameLayout rlCartItem, TextView salePrice,
      AppCompatTextView selectQuantity, AppCompatTextView stockText, TextView tvDeliveryDay,
      TextView tvRemove, TextView tvwishList, TextView verticalSeparator,
      TextView verticalSeparatorLimited, AppCompatImageView wishListIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.clProductImage = clProductImage;
    this.currentPrice = currentPrice;
    this.imgClose = imgClose;
    this.llColorSize = llColorSize;
    this.llWishList = llWishList;
    this.oldPrice = oldPrice;
    this.oosText = oosText;
    this.productColor = productColor;
    this.productImage = productImage;
    this.productName = productName;
    this.productSize = productSize;
    this.promoText = promoText;
    this.rlCartItem = rlCartItem;
    this.salePrice = salePrice;
    this.selectQuantity = selectQuantity;
    this.stockText = stockText;
    this.tvDeliveryDay = tvDeliveryDay;
    this.tvRemove = tvRemove;
    this.tvwishList = tvwishList;
    this.verticalSeparator = verticalSeparator;
    this.verticalSeparatorLimited = verticalSeparatorLimited;
    this.wishListIcon = wishListIcon;
  }

  @NonNull
  public static OosItemCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OosItemCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.oos_item_cart_new with the given component, which may be null.
    return ViewDataBinding.<OosItemCartNewBinding>inflateInternal(inflater, R.layout.oos_item_cart_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OosItemCartNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OosItemCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attachToRoot leave the view outside any hierarchy.
    return ViewDataBinding.<OosItemCartNewBinding>inflateInternal(inflater, R.layout.oos_item_cart_new, null, false, bindingComponent);
  }

  @NonNull
  public static OosItemCartNewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OosItemCartNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of an oos_item_cart_new layout.
    return (OosItemCartNewBinding)bind(bindingComponent, view, R.layout.oos_item_cart_new);
  }
}
