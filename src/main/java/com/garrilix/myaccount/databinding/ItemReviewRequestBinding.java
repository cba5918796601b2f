/*
 * Holds the sixteen views of the item_review_request layout as final fields, covering product
 * image and text, prices, and label/value pairs for quantity, return reason, resolution and size,
 * plus a view-more/less text. Static inflate and bind overloads create the binding. The ones
 * without a component use DataBindingUtil's default and forward to those that take one, and those
 * call ViewDataBinding with the layout id.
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
 * An item of the return request under review.
 */
public abstract class ItemReviewRequestBinding extends ViewDataBinding {

  /**
   * Slot 2 in the subclass's mapped array.
   */
  @NonNull
  public final AppCompatTextView brandName;

  /**
   * Slot 5.
   */
  @NonNull
  public final AppCompatTextView currentPrice;

  /**
   * Slot 7, paired with txtQuantity in slot 8.
   */
  @NonNull
  public final AppCompatTextView lblQuantity;

  /**
   * Slot 11, paired with txtResolution in slot 12.
   */
  @NonNull
  public final AppCompatTextView lblResolution;

  /**
   * Slot 9, paired with txtReturnReason in slot 10.
   */
  @NonNull
  public final AppCompatTextView lblReturnReason;

  /**
   * Slot 13, paired with txtSize in slot 14.
   */
  @NonNull
  public final AppCompatTextView lblSize;

  /**
   * Slot 0, the layout's root entry.
   */
  @NonNull
  public final LinearLayoutCompat llMain;

  /**
   * Slot 6, right after currentPrice.
   */
  @NonNull
  public final AppCompatTextView oldPrice;

  /**
   * Slot 4.
   */
  @NonNull
  public final AppCompatTextView productColorSize;

  /**
   * Slot 1, the first view after the root.
   */
  @NonNull
  public final AppCompatImageView productImage;

  /**
   * Slot 3.
   */
  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView txtQuantity;

  @NonNull
  public final AppCompatTextView txtResolution;

  @NonNull
  public final AppCompatTextView txtReturnReason;

  @NonNull
  public final AppCompatTextView txtSize;

  /**
   * Slot 15, the last mapped view.
   */
  @NonNull
  public final AppCompatTextView txtViewMoreLess;

  /**
   * Parameters follow alphabetical field order; the subclass turns layout slot numbers into this
   * order, so brandName comes first but is read from slot 2.
   */
  protected ItemReviewRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView brandName, AppCompatTextView currentPrice, AppCompatTextView lblQuantity, AppCompatTextView lblResolution, AppCompatTextView lblReturnReason, AppCompatTextView lblSize, LinearLayoutCompat llMain, AppCompatTextView oldPrice, AppCompatTextView productColorSize, AppCompatImageView productImage, AppCompatTextView productName, AppCompatTextView txtQuantity, AppCompatTextView txtResolution, AppCompatTextView txtReturnReason, AppCompatTextView txtSize, AppCompatTextView txtViewMoreLess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.currentPrice = currentPrice;
    this.lblQuantity = lblQuantity;
    this.lblResolution = lblResolution;
    this.lblReturnReason = lblReturnReason;
    this.lblSize = lblSize;
    this.llMain = llMain;
    this.oldPrice = oldPrice;
    this.productColorSize = productColorSize;
    this.productImage = productImage;
    this.productName = productName;
    this.txtQuantity = txtQuantity;
    this.txtResolution = txtResolution;
    this.txtReturnReason = txtReturnReason;
    this.txtSize = txtSize;
    this.txtViewMoreLess = txtViewMoreLess;
  }

  @NonNull
  public static ItemReviewRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false root only lends layout params.
    return ViewDataBinding.<ItemReviewRequestBinding>inflateInternal(inflater, R.layout.item_review_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemReviewRequestBinding>inflateInternal(inflater, R.layout.item_review_request, null, false, component);
  }

  public static ItemReviewRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from item_review_request.
    return (ItemReviewRequestBinding)bind(component, view, R.layout.item_review_request);
  }
}
