/*
 * Exposes the delivery-method layout as final references to each view that has an id and to three
 * included-layout bindings. It also offers static inflate and bind entry points. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the select_delivery_method_view layout,
 * and bind ends in ViewDataBinding.bind with the same layout. The overloads without a component
 * argument supply DataBindingUtil's default component. A concrete subclass fills every field
 * through the protected constructor, so the fields refer to the views of one inflation only.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.checkout.R;
import com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding;

public abstract class SelectDeliveryMethodViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addShippingBtn;

  @NonNull
  public final RecyclerView deliveryMethodsRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flStandardExpressDelivery;

  /**
   * Holds the binding of an included layout rather than a view; its views are reached through that
   * binding's own fields or its getRoot.
   */
  @NonNull
  public final AnnouncementYellowBinding freeShippingText;

  @NonNull
  public final AppCompatImageView imgAddress;

  @NonNull
  public final AppCompatImageView imgClickAndCollect;

  @NonNull
  public final LinearLayoutCompat mLinearLayoutLeaveDeliveryAtDoor;

  @NonNull
  public final AppCompatTextView mTextViewDescDoorDelivery;

  @NonNull
  public final AppCompatTextView mTextViewTitleDoorDelivery;

  @NonNull
  public final RelativeLayout rlClickAndCollect;

  @NonNull
  public final RelativeLayout rlHomeDelivery;

  @NonNull
  public final ShimmerFrameLayout shimmerClickCollect;

  @NonNull
  public final ShimmerFrameLayout shimmerDeliveryMethod;

  /**
   * Uses the same binding type as freeShippingText because both come from the same included
   * layout; the subclass tells them apart by slot.
   */
  @NonNull
  public final AnnouncementYellowBinding splitDeliveryText;

  /**
   * A nested binding for the store-selection part of this screen, with its own views and
   * pending-binding state.
   */
  @NonNull
  public final SelectDeliveryMethodStoreViewBinding storeView;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final AppCompatTextView tvClickAndCollectDeliveryMethod;

  @NonNull
  public final AppCompatTextView tvClickAndCollectInstruction;

  @NonNull
  public final AppCompatTextView tvDeliveryMethod;

  @NonNull
  public final AppCompatTextView tvInstruction;

  @NonNull
  public final View viewLeaveAtDoor;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks. The
   * remaining arguments arrive in a fixed order that a subclass must keep, because each one is
   * stored in the field of the same name.
   */
  protected SelectDeliveryMethodViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addShippingBtn, RecyclerView deliveryMethodsRecyclerView, View divider,
      FrameLayout flStandardExpressDelivery, AnnouncementYellowBinding freeShippingText,
      AppCompatImageView imgAddress, AppCompatImageView imgClickAndCollect,
      LinearLayoutCompat mLinearLayoutLeaveDeliveryAtDoor, AppCompatTextView mTextViewDescDoorDelivery,
      AppCompatTextView mTextViewTitleDoorDelivery, RelativeLayout rlClickAndCollect,
      RelativeLayout rlHomeDelivery, ShimmerFrameLayout shimmerClickCollect,
      ShimmerFrameLayout shimmerDeliveryMethod, AnnouncementYellowBinding splitDeliveryText,
      SelectDeliveryMethodStoreViewBinding storeView, ToggleButton toggle,
      AppCompatTextView tvClickAndCollectDeliveryMethod,
      AppCompatTextView tvClickAndCollectInstruction, AppCompatTextView tvDeliveryMethod,
      AppCompatTextView tvInstruction, View viewLeaveAtDoor) {
    // The base class is set up first, as Java requires, before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addShippingBtn = addShippingBtn;
    this.deliveryMethodsRecyclerView = deliveryMethodsRecyclerView;
    this.divider = divider;
    this.flStandardExpressDelivery = flStandardExpressDelivery;
    this.freeShippingText = freeShippingText;
    this.imgAddress = imgAddress;
    this.imgClickAndCollect = imgClickAndCollect;
    this.mLinearLayoutLeaveDeliveryAtDoor = mLinearLayoutLeaveDeliveryAtDoor;
    this.mTextViewDescDoorDelivery = mTextViewDescDoorDelivery;
    this.mTextViewTitleDoorDelivery = mTextViewTitleDoorDelivery;
    this.rlClickAndCollect = rlClickAndCollect;
    this.rlHomeDelivery = rlHomeDelivery;
    this.shimmerClickCollect = shimmerClickCollect;
    this.shimmerDeliveryMethod = shimmerDeliveryMethod;
    this.splitDeliveryText = splitDeliveryText;
    this.storeView = storeView;
    this.toggle = toggle;
    this.tvClickAndCollectDeliveryMethod = tvClickAndCollectDeliveryMethod;
    this.tvClickAndCollectInstruction = tvClickAndCollectInstruction;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvInstruction = tvInstruction;
    this.viewLeaveAtDoor = viewLeaveAtDoor;
  }

  @NonNull
  public static SelectDeliveryMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDeliveryMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the select_delivery_method_view layout and returns the binding
    // created for it, typed here as this class.
    return ViewDataBinding.<SelectDeliveryMethodViewBinding>inflateInternal(inflater, R.layout.select_delivery_method_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDeliveryMethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent view, the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDeliveryMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<SelectDeliveryMethodViewBinding>inflateInternal(inflater, R.layout.select_delivery_method_view, null, false, component);
  }

  public static SelectDeliveryMethodViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one; the default component
    // fills the second argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDeliveryMethodViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type for the view.
    return (SelectDeliveryMethodViewBinding)bind(component, view, R.layout.select_delivery_method_view);
  }
}
