/*
 * Holds ten views of item_consignment_status for direct access and offers static factories that
 * inflate that layout or bind to an inflated copy. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call the
 * library with R.layout.item_consignment_status. The Impl then fills the final fields once through
 * the protected constructor.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.myaccount.R;

/**
 * A shipment's header in the order details list: its number, status, tracking bar, delivery day, track and invoice links.
 */
public abstract class ItemConsignmentStatusBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat express;

  @NonNull
  public final AppCompatImageView expressIcon;

  /**
   * Root of the layout; the Impl takes it from bindings[0] rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout parentViewItem;

  @NonNull
  public final AppCompatTextView shipmentIndex;

  @NonNull
  public final AppCompatTextView shipmentStatus;

  @NonNull
  public final AppCompatImageView trackIcon;

  @NonNull
  public final AppCompatTextView trackLink;

  @NonNull
  public final LinearLayout trackingBarLayout;

  @NonNull
  public final AppCompatTextView tvDeliveryDay;

  @NonNull
  public final AppCompatTextView tvViewInvoice;

  /**
   * Parameters follow field names in sorted order, not position in the layout. For example,
   * trackIcon is passed before trackLink even though the Impl reads them from bindings[8] and
   * bindings[7].
   */
  protected ItemConsignmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat express, AppCompatImageView expressIcon, LinearLayout parentViewItem, AppCompatTextView shipmentIndex, AppCompatTextView shipmentStatus, AppCompatImageView trackIcon, AppCompatTextView trackLink, LinearLayout trackingBarLayout, AppCompatTextView tvDeliveryDay, AppCompatTextView tvViewInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.express = express;
    this.expressIcon = expressIcon;
    this.parentViewItem = parentViewItem;
    this.shipmentIndex = shipmentIndex;
    this.shipmentStatus = shipmentStatus;
    this.trackIcon = trackIcon;
    this.trackLink = trackLink;
    this.trackingBarLayout = trackingBarLayout;
    this.tvDeliveryDay = tvDeliveryDay;
    this.tvViewInvoice = tvViewInvoice;
  }

  @NonNull
  public static ItemConsignmentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as calling the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsignmentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; a RecyclerView adapter creating a
    // view holder must pass false and let the list attach it.
    return ViewDataBinding.<ItemConsignmentStatusBinding>inflateInternal(inflater, R.layout.item_consignment_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsignmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsignmentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout_ parameters on the root element are not resolved
    // against any container.
    return ViewDataBinding.<ItemConsignmentStatusBinding>inflateInternal(inflater, R.layout.item_consignment_status, null, false, component);
  }

  public static ItemConsignmentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsignmentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_consignment_status tree; the returned binding is cast to
    // this type.
    return (ItemConsignmentStatusBinding)bind(component, view, R.layout.item_consignment_status);
  }
}
