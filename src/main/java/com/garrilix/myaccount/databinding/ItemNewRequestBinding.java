/*
 * Holds typed references to the views of the item_new_request layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Every overload without
 * a component argument passes DataBindingUtil's default component to the overload that takes one.
 * That overload then calls ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.item_new_request. The views reach the protected constructor once and are stored in
 * public final fields, so callers read them directly and cannot reassign them. No bindable
 * variables are declared, so this binding only exposes views.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

/**
 * Abstract so that a concrete subclass decides how the views are found in the tree; the static
 * factories return the instance the data binding library builds for this layout.
 */
public abstract class ItemNewRequestBinding extends ViewDataBinding {


  /**
   * Each public view field below is assigned exactly once in the constructor and never changes for
   * the life of the binding, so a holder can keep the binding instead of calling findViewById.
   */
  public final TextView brandName;

  public final TextView currentPrice;

  public final RelativeLayout itemLayout;

  public final TextView lblQuantity;

  public final TextView lblResolution;

  public final TextView lblReturnReason;

  public final TextView lblSelectSize;

  public final LinearLayout llMain;

  public final ConstraintLayout nameTitleDropDown;

  public final TextView nameTitleText;

  public final TextView oldPrice;

  public final LinearLayout priceLayout;

  public final TextView productColorSize;

  public final AppCompatImageView productImage;

  public final CardView productImageCard;

  public final TextView productName;

  public final TextView promoText;

  public final TextView salePrice;

  public final ConstraintLayout selectReasonDropDown;

  public final TextView selectReasonTitleText;

  public final ConstraintLayout selectResolutionDropDown;

  public final TextView selectResolutionTitleText;

  public final ConstraintLayout selectSelectSizeDropDown;

  public final TextView selectSelectSizeText;

  public final TextView txtNoReturnable;

  public final TextView txtOfQty;

  public final TextView txtRemove;


  /**
   * Parameters follow the alphabetical order of the fields, and subclasses pass views cast from
   * their bindings array in that order; swapping two of the many TextView arguments would still
   * compile but would wire the wrong view.
   */
  protected ItemNewRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView brandName,
                                  TextView currentPrice, RelativeLayout itemLayout,
                                  TextView lblQuantity, TextView lblResolution,
                                  TextView lblReturnReason,
                                  TextView lblSelectSize, LinearLayout llMain,
                                  ConstraintLayout nameTitleDropDown, TextView nameTitleText,
                                  TextView oldPrice, LinearLayout priceLayout,
                                  TextView productColorSize, AppCompatImageView productImage,
                                  CardView productImageCard, TextView productName,
                                  TextView promoText, TextView salePrice,
                                  ConstraintLayout selectReasonDropDown,
                                  TextView selectReasonTitleText,
                                  ConstraintLayout selectResolutionDropDown,
                                  TextView selectResolutionTitleText,
                                  ConstraintLayout selectSelectSizeDropDown,
                                  TextView selectSelectSizeText, TextView txtNoReturnable,
                                  TextView txtOfQty, TextView txtRemove) {
    // _localFieldCount tells the base class how many observable objects to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.currentPrice = currentPrice;
    this.itemLayout = itemLayout;
    this.lblQuantity = lblQuantity;
    this.lblResolution = lblResolution;
    this.lblReturnReason = lblReturnReason;
    this.lblSelectSize = lblSelectSize;
    this.llMain = llMain;
    this.nameTitleDropDown = nameTitleDropDown;
    this.nameTitleText = nameTitleText;
    this.oldPrice = oldPrice;
    this.priceLayout = priceLayout;
    this.productColorSize = productColorSize;
    this.productImage = productImage;
    this.productImageCard = productImageCard;
    this.productName = productName;
    this.promoText = promoText;
    this.salePrice = salePrice;
    this.selectReasonDropDown = selectReasonDropDown;
    this.selectReasonTitleText = selectReasonTitleText;
    this.selectResolutionDropDown = selectResolutionDropDown;
    this.selectResolutionTitleText = selectResolutionTitleText;
    this.selectSelectSizeDropDown = selectSelectSizeDropDown;
    this.selectSelectSizeText = selectSelectSizeText;
    this.txtNoReturnable = txtNoReturnable;
    this.txtOfQty = txtOfQty;
    this.txtRemove = txtRemove;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself; with true the view is added to root at once.
   */
  public static ItemNewRequestBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRequestBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemNewRequestBinding>inflateInternal(inflater, R.layout.item_new_request, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the layout params of the root XML element are not applied until the view
   * is given a parent.
   */
  public static ItemNewRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRequestBinding inflate(LayoutInflater inflater, Object component) {
    // Passing null and false here is what makes this overload parentless.
    return ViewDataBinding.<ItemNewRequestBinding>inflateInternal(inflater, R.layout.item_new_request, null, false, component);
  }

  /**
   * For a view that was already inflated from item_new_request elsewhere.
   */
  public static ItemNewRequestBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRequestBinding bind(View view, Object component) {
    // The cast is needed because the inherited bind returns the base binding type for the layout
    // id.
    return (ItemNewRequestBinding)bind(component, view, R.layout.item_new_request);
  }
}
