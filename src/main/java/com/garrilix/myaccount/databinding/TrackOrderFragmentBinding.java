/*
 * Binds the track_order_fragment layout. It holds a public final reference to each view or nested
 * binding the layout exposes by id, and each reference is set once in the protected constructor.
 * The static factories either inflate the layout or wrap a view that has already been inflated.
 * Each overload without a component argument delegates to its twin, passing
 * DataBindingUtil.getDefaultComponent(). That twin hands R.layout.track_order_fragment to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass, TrackOrderFragmentBindingImpl,
 * finds the views and passes them into the constructor.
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

import com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding;
import com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding;
import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView;
import com.garrilix.myaccount.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Callers reach views through these fields directly, without findViewById, and the fields cannot
 * be reassigned after construction.
 */
public abstract class TrackOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressLine1Text;

  @NonNull
  public final AppCompatTextView addressLine2Text;

  /**
   * A nested binding for an included layout rather than a View, so its own views are reached
   * through this object's fields or its root.
   */
  @NonNull
  public final AnnouncementRedWithRoundedCornerAndShimmerBinding announcementRedWithShimmer;

  @NonNull
  public final AnnouncementYellowBinding announcementYellow;

  @NonNull
  public final AppCompatTextView buttonTrackOrder;

  @NonNull
  public final AppCompatTextView cancelOrder;

  @NonNull
  public final LinearLayoutCompat clickncollectLayout;

  @NonNull
  public final AppCompatTextView collectionDate;

  @NonNull
  public final CustomInputLayout customViewOrderNumber;

  @NonNull
  public final CustomInputLayout customViewPhoneField;

  @NonNull
  public final AppCompatTextView deliveryMethodLabel;

  @NonNull
  public final LinearLayoutCompat deliveryMethodLayout;

  @NonNull
  public final AppCompatTextView deliveryMethodText;

  @NonNull
  public final ExpandableLayout expandableItems;

  @NonNull
  public final ExpandableLayout expandableTimes;

  /**
   * Image views hold the icons shown beside the delivered action and the payment method, with
   * statusIcon kept separate.
   */
  @NonNull
  public final AppCompatImageView iconMarkAsDelivered;

  @NonNull
  public final AppCompatImageView imgCard;

  /**
   * A nested binding, defined in this module's own databinding package, for the expandable orders
   * header, unlike the toolbar and announcement bindings, which come from the base library.
   */
  @NonNull
  public final ItemExpandableOrdersHeaderBinding itemExpandableOrdersHeaderMain;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View layoutTimeHeader;

  @NonNull
  public final LinearLayoutCompat llOrderDetail;

  /**
   * Also a plain View, which shows it is held for showing or hiding as a whole rather than for its
   * content.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final LinearLayout lvEmptyView;

  /**
   * A base-library custom view used next to customViewPhoneField inside rlPhone, so the phone
   * entry is split across two widgets.
   */
  @NonNull
  public final MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView orderIdLabel;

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
  public final RelativeLayout rlMarkAsDelivered;

  @NonNull
  public final ConstraintLayout rlPhone;

  /**
   * This list is separate from itemsRecyclerView, which sits inside expandableItems, so each list
   * needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvOrderSummary;

  @NonNull
  public final AppCompatTextView selectedPaymentMethod;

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

  /**
   * The toolbar is another nested binding, so its title and controls are set on its own fields and
   * not on views of this layout.
   */
  @NonNull
  public final ToolbarRevempBinding titleToolbarMain;

  @NonNull
  public final AppCompatTextView tvOrderRefundMessage;

  @NonNull
  public final AppCompatTextView tvViewInvoice;

  /**
   * view, view1 and viewOrderId are plain Views, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewOrderId;

  /**
   * The parameters must arrive in exactly this order, because the subclass passes its casted views
   * by position. _localFieldCount is how many observed local fields ViewDataBinding tracks; the
   * subclass passes 4, one for each nested binding.
   */
  protected TrackOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressLine1Text, AppCompatTextView addressLine2Text,
      AnnouncementRedWithRoundedCornerAndShimmerBinding announcementRedWithShimmer,
      AnnouncementYellowBinding announcementYellow, AppCompatTextView buttonTrackOrder,
      AppCompatTextView cancelOrder, LinearLayoutCompat clickncollectLayout,
      AppCompatTextView collectionDate, CustomInputLayout customViewOrderNumber,
      CustomInputLayout customViewPhoneField, AppCompatTextView deliveryMethodLabel,
      LinearLayoutCompat deliveryMethodLayout, AppCompatTextView deliveryMethodText,
      ExpandableLayout expandableItems, ExpandableLayout expandableTimes,
      AppCompatImageView iconMarkAsDelivered, AppCompatImageView imgCard,
      ItemExpandableOrdersHeaderBinding itemExpandableOrdersHeaderMain,
      RecyclerView itemsRecyclerView, View layoutTimeHeader, LinearLayoutCompat llOrderDetail,
      View loaderLayout, LinearLayout lvEmptyView,
      MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView,
      AppCompatTextView nameText, AppCompatTextView orderIdLabel, AppCompatTextView orderStatus,
      AppCompatTextView orderedDate, LinearLayoutCompat parentView,
      AppCompatTextView paymentMethodLabel, AppCompatTextView phone,
      RelativeLayout rlMarkAsDelivered, ConstraintLayout rlPhone, RecyclerView rvOrderSummary,
      AppCompatTextView selectedPaymentMethod, AppCompatImageView statusIcon,
      AppCompatTextView storeAddress, AppCompatTextView storeName,
      LinearLayoutCompat supportLinksLayout, AppCompatTextView textMarkAsDelivered,
      AppCompatTextView timingsText, ToolbarRevempBinding titleToolbarMain,
      AppCompatTextView tvOrderRefundMessage, AppCompatTextView tvViewInvoice, View view,
      View view1, View viewOrderId) {
    // Java requires the super call first; it gives ViewDataBinding the component, the root view
    // and the field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1Text = addressLine1Text;
    this.addressLine2Text = addressLine2Text;
    this.announcementRedWithShimmer = announcementRedWithShimmer;
    this.announcementYellow = announcementYellow;
    this.buttonTrackOrder = buttonTrackOrder;
    this.cancelOrder = cancelOrder;
    this.clickncollectLayout = clickncollectLayout;
    this.collectionDate = collectionDate;
    this.customViewOrderNumber = customViewOrderNumber;
    this.customViewPhoneField = customViewPhoneField;
    this.deliveryMethodLabel = deliveryMethodLabel;
    this.deliveryMethodLayout = deliveryMethodLayout;
    this.deliveryMethodText = deliveryMethodText;
    this.expandableItems = expandableItems;
    this.expandableTimes = expandableTimes;
    this.iconMarkAsDelivered = iconMarkAsDelivered;
    this.imgCard = imgCard;
    this.itemExpandableOrdersHeaderMain = itemExpandableOrdersHeaderMain;
    this.itemsRecyclerView = itemsRecyclerView;
    this.layoutTimeHeader = layoutTimeHeader;
    this.llOrderDetail = llOrderDetail;
    this.loaderLayout = loaderLayout;
    this.lvEmptyView = lvEmptyView;
    this.mobileNumberCountryCodeCustomView = mobileNumberCountryCodeCustomView;
    this.nameText = nameText;
    this.orderIdLabel = orderIdLabel;
    this.orderStatus = orderStatus;
    this.orderedDate = orderedDate;
    this.parentView = parentView;
    this.paymentMethodLabel = paymentMethodLabel;
    this.phone = phone;
    this.rlMarkAsDelivered = rlMarkAsDelivered;
    this.rlPhone = rlPhone;
    this.rvOrderSummary = rvOrderSummary;
    this.selectedPaymentMethod = selectedPaymentMethod;
    this.statusIcon = statusIcon;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.supportLinksLayout = supportLinksLayout;
    this.textMarkAsDelivered = textMarkAsDelivered;
    this.timingsText = timingsText;
    this.titleToolbarMain = titleToolbarMain;
    this.tvOrderRefundMessage = tvOrderRefundMessage;
    this.tvViewInvoice = tvViewInvoice;
    this.view = view;
    this.view1 = view1;
    this.viewOrderId = viewOrderId;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. root may be null, in which
   * case attachToRoot has nothing to attach to.
   */
  @NonNull
  public static TrackOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TrackOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.track_order_fragment and returns its binding; the type
    // argument makes the result come back as TrackOrderFragmentBinding.
    return ViewDataBinding.<TrackOrderFragmentBinding>inflateInternal(inflater, R.layout.track_order_fragment, root, attachToRoot, component);
  }

  /**
   * Use this overload when there is no parent to measure against; it never attaches the view to
   * anything.
   */
  @NonNull
  public static TrackOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TrackOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It passes a null root and false, so the layout is inflated detached and no parent supplies
    // layout params for its root.
    return ViewDataBinding.<TrackOrderFragmentBinding>inflateInternal(inflater, R.layout.track_order_fragment, null, false, component);
  }

  /**
   * For a view already inflated from track_order_fragment; wraps that view instead of inflating a
   * new one.
   */
  public static TrackOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TrackOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view. The cast is needed
    // because the static bind is declared to return ViewDataBinding.
    return (TrackOrderFragmentBinding) bind(component, view, R.layout.track_order_fragment);
  }
}
