/*
 * Declares the binding type for a review-items row. It holds fifteen views as public final fields,
 * mostly AppCompat text and image views plus a RelativeLayout, a LinearLayout and a plain View.
 * Static factories inflate item_review_items or bind a view already inflated with it.
 * Non-deprecated overloads add DataBindingUtil's default component and forward to deprecated ones,
 * which pass the layout id to ViewDataBinding. The type declares no variables, so nothing reaches
 * these views through binding expressions.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.checkout.R;

/**
 * Binding class for the <code>item_review_items.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class ItemReviewItemsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView brandName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView currentPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView expressIcon;

  @NonNull
  public final android.widget.LinearLayout llExpress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView oldPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView productColorSize;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView productImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView productName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView promoText;

  /**
   * The one RelativeLayout among the fields, so child views inside it are positioned by
   * RelativeLayout rules.
   */
  @NonNull
  public final android.widget.RelativeLayout rlCartItem;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView salePrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBigBoxCity;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDeliveryDay;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final android.view.View unableToFulfill;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView unableToFulfillItem;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass each view at
   * that position. Most of them are AppCompatTextView, so a misplaced argument would still compile
   * and put text in the wrong view.
   */
  protected ItemReviewItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView brandName,
      androidx.appcompat.widget.AppCompatTextView currentPrice,
      androidx.appcompat.widget.AppCompatImageView expressIcon,
      android.widget.LinearLayout llExpress,
      androidx.appcompat.widget.AppCompatTextView oldPrice,
      androidx.appcompat.widget.AppCompatTextView productColorSize,
      androidx.appcompat.widget.AppCompatImageView productImage,
      androidx.appcompat.widget.AppCompatTextView productName,
      androidx.appcompat.widget.AppCompatTextView promoText,
      android.widget.RelativeLayout rlCartItem,
      androidx.appcompat.widget.AppCompatTextView salePrice,
      androidx.appcompat.widget.AppCompatTextView tvBigBoxCity,
      androidx.appcompat.widget.AppCompatTextView tvDeliveryDay,
      android.view.View unableToFulfill,
      androidx.appcompat.widget.AppCompatTextView unableToFulfillItem) {
    // _localFieldCount is the number of observable slots for the base class to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.currentPrice = currentPrice;
    this.expressIcon = expressIcon;
    this.llExpress = llExpress;
    this.oldPrice = oldPrice;
    this.productColorSize = productColorSize;
    this.productImage = productImage;
    this.productName = productName;
    this.promoText = promoText;
    this.rlCartItem = rlCartItem;
    this.salePrice = salePrice;
    this.tvBigBoxCity = tvBigBoxCity;
    this.tvDeliveryDay = tvDeliveryDay;
    this.unableToFulfill = unableToFulfill;
    this.unableToFulfillItem = unableToFulfillItem;
  }

  @NonNull
  public static ItemReviewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A null root leaves the view unattached whatever attachToRoot
    // says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that passes the caller's component, typed as Object, through unchanged.
    return ViewDataBinding.<ItemReviewItemsBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_review_items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ItemReviewItemsBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_review_items, null, false, component);
  }

  public static ItemReviewItemsBinding bind(@NonNull View view) {
    // Obtains the binding for a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the returned binding to be of this type, so view should be the root of an
    // item_review_items layout.
    return (ItemReviewItemsBinding)bind(component, view, com.garrilix.checkout.R.layout.item_review_items);
  }
}
