/*
 * Gives the order details screen typed, direct access to the views in
 * R.layout.fragment_order_details, so callers never need findViewById. The protected constructor
 * takes every view once and stores it in a public final field. FragmentOrderDetailsBindingImpl
 * finds those views and passes them up. Three fields are nested bindings for included layouts
 * rather than plain views. The static inflate and bind factories load or wrap that layout. Each
 * non-deprecated overload supplies DataBindingUtil.getDefaultComponent() and then forwards to its
 * Object-component twin, which does the work.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding;
import com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding;
import com.garrilix.myaccount.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Abstract because it holds the fields but never locates views itself. There are no setters, so
 * callers read the public final fields directly, and each field keeps the view it was given for
 * the life of the binding.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressLine2Text;

  /**
   * A binding for an included layout, not a view. Reach its views through its own fields, not
   * through this class.
   */
  @NonNull
  public final AnnouncementRedWithRoundedCornerAndShimmerBinding announcementRedWithShimmer;

  @NonNull
  public final AnnouncementYellowBinding announcementYellow;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView cancelOrder;

  @NonNull
  public final LinearLayoutCompat clickncollectLayout;

  @NonNull
  public final AppCompatTextView collectionDate;

  @NonNull
  public final AppCompatTextView deliveryMethodLabel;

  @NonNull
  public final LinearLayoutCompat deliveryMethodLayout;

  @NonNull
  public final AppCompatTextView deliveryMethodText;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ExpandableLayout expandableTimes;

  @NonNull
  public final AppCompatImageView iconMarkAsDelivered;

  @NonNull
  public final AppCompatImageView imgCard;

  /**
   * A nested binding, like the two announcement fields. The subclass forwards its invalidation,
   * lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final ItemExpandableOrdersHeaderBinding itemExpandableOrdersHeaderMain;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final AppCompatImageView ivPointEarnerInfo;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for
   * loaderLayout.
   */
  @NonNull
  public final View layoutTimeHeader;

  @NonNull
  public final LinearLayoutCompat llCashbackEarner;

  @NonNull
  public final LinearLayoutCompat llOrderDetail;

  @NonNull
  public final LinearLayoutCompat llPointEarner;

  @NonNull
  public final View loaderLayout;

  @NonNull
  public final LinearLayout lvEmptyView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final AppCompatTextView orderedDate;

  @NonNull
  public final LinearLayoutCompat parentView;

  @NonNull
  public final AppCompatTextView paymentMethodLabel;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView reasonText;

  @NonNull
  public final AppCompatTextView reasonTitle;

  @NonNull
  public final RelativeLayout rlMarkAsDelivered;

  @NonNull
  public final RecyclerView rvOrderSummary;

  @NonNull
  public final AppCompatTextView selectedPaymentMethod;

  @NonNull
  public final ShimmerFrameLayout shimmerOrderDetail;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView storeAddress;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final LinearLayoutCompat supportLinksLayout;

  @NonNull
  public final AppCompatTextView textMarkAsDelivered;

  @NonNull
  public final AppCompatTextView timingsText;

  @NonNull
  public final ConstraintLayout titleToolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCashbackInfo;

  @NonNull
  public final AppCompatTextView tvOrderRefundMessage;

  @NonNull
  public final AppCompatTextView tvPointEarnerAmount;

  @NonNull
  public final AppCompatTextView tvPointEarnerInfo;

  @NonNull
  public final AppCompatTextView tvViewInvoice;

  /**
   * Arguments are assigned by position, in the same order as the fields. Many share the type
   * AppCompatTextView, so a call that swaps two of them still compiles but wires the wrong views
   * to the fields. _localFieldCount tells the base class how many observed slots to reserve; the
   * subclass passes 3.
   */
  protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressLine2Text,
      AnnouncementRedWithRoundedCornerAndShimmerBinding announcementRedWithShimmer,
      AnnouncementYellowBinding announcementYellow, AppCompatImageView back,
      AppCompatTextView cancelOrder, LinearLayoutCompat clickncollectLayout,
      AppCompatTextView collectionDate, AppCompatTextView deliveryMethodLabel,
      LinearLayoutCompat deliveryMethodLayout, AppCompatTextView deliveryMethodText,
      ExpandableLayout expandableLayout, ExpandableLayout expandableTimes,
      AppCompatImageView iconMarkAsDelivered, AppCompatImageView imgCard,
      ItemExpandableOrdersHeaderBinding itemExpandableOrdersHeaderMain,
      RecyclerView itemsRecyclerView, AppCompatImageView ivPointEarnerInfo, View layoutTimeHeader,
      LinearLayoutCompat llCashbackEarner, LinearLayoutCompat llOrderDetail,
      LinearLayoutCompat llPointEarner, View loaderLayout, LinearLayout lvEmptyView,
      AppCompatTextView nameText, AppCompatTextView orderStatus, AppCompatTextView orderedDate,
      LinearLayoutCompat parentView, AppCompatTextView paymentMethodLabel,
      AppCompatTextView phone, AppCompatTextView reasonText, AppCompatTextView reasonTitle,
      RelativeLayout rlMarkAsDelivered, RecyclerView rvOrderSummary,
      AppCompatTextView selectedPaymentMethod, ShimmerFrameLayout shimmerOrderDetail,
      AppCompatImageView statusIcon, AppCompatTextView storeAddress, AppCompatTextView storeName,
      LinearLayoutCompat supportLinksLayout, AppCompatTextView textMarkAsDelivered,
      AppCompatTextView timingsText, ConstraintLayout titleToolbar,
      AppCompatTextView toolbarTitle, AppCompatTextView tvAmount,
      AppCompatTextView tvCashbackInfo, AppCompatTextView tvOrderRefundMessage,
      AppCompatTextView tvPointEarnerAmount, AppCompatTextView tvPointEarnerInfo,
      AppCompatTextView tvViewInvoice) {
    // Java requires the base class constructor to run before any field assignment, so the field
    // assignments below follow it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine2Text = addressLine2Text;
    this.announcementRedWithShimmer = announcementRedWithShimmer;
    this.announcementYellow = announcementYellow;
    this.back = back;
    this.cancelOrder = cancelOrder;
    this.clickncollectLayout = clickncollectLayout;
    this.collectionDate = collectionDate;
    this.deliveryMethodLabel = deliveryMethodLabel;
    this.deliveryMethodLayout = deliveryMethodLayout;
    this.deliveryMethodText = deliveryMethodText;
    this.expandableLayout = expandableLayout;
    this.expandableTimes = expandableTimes;
    this.iconMarkAsDelivered = iconMarkAsDelivered;
    this.imgCard = imgCard;
    this.itemExpandableOrdersHeaderMain = itemExpandableOrdersHeaderMain;
    this.itemsRecyclerView = itemsRecyclerView;
    this.ivPointEarnerInfo = ivPointEarnerInfo;
    this.layoutTimeHeader = layoutTimeHeader;
    this.llCashbackEarner = llCashbackEarner;
    this.llOrderDetail = llOrderDetail;
    this.llPointEarner = llPointEarner;
    this.loaderLayout = loaderLayout;
    this.lvEmptyView = lvEmptyView;
    this.nameText = nameText;
    this.orderStatus = orderStatus;
    this.orderedDate = orderedDate;
    this.parentView = parentView;
    this.paymentMethodLabel = paymentMethodLabel;
    this.phone = phone;
    this.reasonText = reasonText;
    this.reasonTitle = reasonTitle;
    this.rlMarkAsDelivered = rlMarkAsDelivered;
    this.rvOrderSummary = rvOrderSummary;
    this.selectedPaymentMethod = selectedPaymentMethod;
    this.shimmerOrderDetail = shimmerOrderDetail;
    this.statusIcon = statusIcon;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.supportLinksLayout = supportLinksLayout;
    this.textMarkAsDelivered = textMarkAsDelivered;
    this.timingsText = timingsText;
    this.titleToolbar = titleToolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAmount = tvAmount;
    this.tvCashbackInfo = tvCashbackInfo;
    this.tvOrderRefundMessage = tvOrderRefundMessage;
    this.tvPointEarnerAmount = tvPointEarnerAmount;
    this.tvPointEarnerInfo = tvPointEarnerInfo;
    this.tvViewInvoice = tvViewInvoice;
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root. When it is false, root
   * only supplies layout parameters and the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time. The result is the same
    // binding the four-argument overload returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and binds it in one step. The explicit
    // type argument types the result as this class, so callers need no cast.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned hierarchy is detached until the caller adds getRoot()
   * to a container.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the top-level element's layout attributes have
    // no parent to resolve against.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
  }

  public static FragmentOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast assumes the view really is the root
    // of fragment_order_details.
    return (FragmentOrderDetailsBinding)bind(component, view, R.layout.fragment_order_details);
  }
}
