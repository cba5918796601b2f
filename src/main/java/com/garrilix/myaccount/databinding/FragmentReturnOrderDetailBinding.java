/*
 * Declares the typed view references of the return-order-detail layout and the static factories
 * that inflate or bind that layout. Each public final field is set once by the protected
 * constructor, called from a subclass that has already located the views. Two fields, titleToolbar
 * and viewSkeletonDetail, are child binding objects for included layouts rather than views. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_return_order_detail, while bind wraps an existing tree of that layout.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding;
import com.garrilix.myaccount.R;

public abstract class FragmentReturnOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final View addressDivider;

  @NonNull
  public final AppCompatTextView addressLine1Text;

  @NonNull
  public final AppCompatTextView addressLine2Text;

  @NonNull
  public final LinearLayoutCompat cancelButton;

  @NonNull
  public final CardView clRefundInfoMessage;

  @NonNull
  public final AppCompatImageView imgCard;

  @NonNull
  public final AppCompatImageView ivUpDownArrow;

  @NonNull
  public final AppCompatTextView lblReason;

  @NonNull
  public final LinearLayoutCompat llReturnOrderDetail;

  @NonNull
  public final LinearLayoutCompat llcRefundMethod;

  /**
   * Typed as a plain View, so callers can change only generic properties such as visibility
   * without a cast.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView paymentMethodLabel1;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView refundInfoMessage;

  @NonNull
  public final AppCompatTextView refundMethodLabel1;

  @NonNull
  public final AppCompatTextView refundMethodPaymentMethod1;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvReturnStatus;

  @NonNull
  public final RelativeLayout selectCancelDropDown;

  @NonNull
  public final AppCompatTextView selectResolutionTitleText;

  @NonNull
  public final TextView selectedPaymentMethod1;

  /**
   * The skeleton include held in viewSkeletonDetail sits inside this frame.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerReturnOrderDetail;

  /**
   * A binding object for an included layout from the base library module, not a view; its views
   * are reached through its own fields.
   */
  @NonNull
  public final ToolbarRevempBinding titleToolbar;

  @NonNull
  public final AppCompatTextView tvValueRefundMethod;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtItemRequested;

  /**
   * Also a child binding rather than a view, for the included skeleton layout.
   */
  @NonNull
  public final SkeletonReturnOrderDetailBinding viewSkeletonDetail;

  /**
   * _localFieldCount tells the base class how many child fields the subclass observes. The
   * remaining arguments are stored as given, in parameter order sorted by name.
   */
  protected FragmentReturnOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addressDivider, AppCompatTextView addressLine1Text,
      AppCompatTextView addressLine2Text, LinearLayoutCompat cancelButton, CardView clRefundInfoMessage,
      AppCompatImageView imgCard, AppCompatImageView ivUpDownArrow, AppCompatTextView lblReason,
      LinearLayoutCompat llReturnOrderDetail, LinearLayoutCompat llcRefundMethod, View loaderLayout,
      AppCompatTextView nameText, AppCompatTextView paymentMethodLabel1, AppCompatTextView phone,
      AppCompatTextView refundInfoMessage, AppCompatTextView refundMethodLabel1,
      AppCompatTextView refundMethodPaymentMethod1, RecyclerView rvItems, RecyclerView rvReturnStatus,
      RelativeLayout selectCancelDropDown, AppCompatTextView selectResolutionTitleText,
      TextView selectedPaymentMethod1, ShimmerFrameLayout shimmerReturnOrderDetail,
      ToolbarRevempBinding titleToolbar, AppCompatTextView tvValueRefundMethod,
      AppCompatTextView txtCancel, AppCompatTextView txtItemRequested,
      SkeletonReturnOrderDetailBinding viewSkeletonDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDivider = addressDivider;
    this.addressLine1Text = addressLine1Text;
    this.addressLine2Text = addressLine2Text;
    this.cancelButton = cancelButton;
    this.clRefundInfoMessage = clRefundInfoMessage;
    this.imgCard = imgCard;
    this.ivUpDownArrow = ivUpDownArrow;
    this.lblReason = lblReason;
    this.llReturnOrderDetail = llReturnOrderDetail;
    this.llcRefundMethod = llcRefundMethod;
    this.loaderLayout = loaderLayout;
    this.nameText = nameText;
    this.paymentMethodLabel1 = paymentMethodLabel1;
    this.phone = phone;
    this.refundInfoMessage = refundInfoMessage;
    this.refundMethodLabel1 = refundMethodLabel1;
    this.refundMethodPaymentMethod1 = refundMethodPaymentMethod1;
    this.rvItems = rvItems;
    this.rvReturnStatus = rvReturnStatus;
    this.selectCancelDropDown = selectCancelDropDown;
    this.selectResolutionTitleText = selectResolutionTitleText;
    this.selectedPaymentMethod1 = selectedPaymentMethod1;
    this.shimmerReturnOrderDetail = shimmerReturnOrderDetail;
    this.titleToolbar = titleToolbar;
    this.tvValueRefundMethod = tvValueRefundMethod;
    this.txtCancel = txtCancel;
    this.txtItemRequested = txtItemRequested;
    this.viewSkeletonDetail = viewSkeletonDetail;
  }

  @NonNull
  public static FragmentReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the inflated root is added to parent; if false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes the explicit component through to inflateInternal, which inflates the layout and
    // returns its binding cast to this type.
    return ViewDataBinding.<FragmentReturnOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_return_order_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_return_order_detail, null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated fragment_return_order_detail tree.
   */
  public static FragmentReturnOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for that layout id being of this type.
    return (FragmentReturnOrderDetailBinding)bind(component, view, R.layout.fragment_return_order_detail);
  }
}
