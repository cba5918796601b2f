/*
 * Typed holder for the nine views of item_pickup_address, with static entry points to inflate that
 * layout or bind to an existing instance of it. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. That overload calls
 * inflateInternal or the inherited bind with R.layout.item_pickup_address. The constructor stores
 * each view once in a public final field.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public abstract class ItemPickupAddressBinding extends ViewDataBinding {

  public final TextView addressLine1;

  public final TextView addressLine2;

  public final ImageView arrow;

  public final TextView editBtn;

  /**
   * In the concrete binding this field is filled from slot 0, the root of the inflated tree, so it
   * is the same view as the binding's root.
   */
  public final RelativeLayout itemLayout;

  public final TextView label;

  public final TextView phone;

  public final ImageView tick;

  public final TextView txtFullName;


  /**
   * Parameters are in alphabetical field order, and subclasses must pass views in exactly this
   * order because several share the TextView type.
   */
  protected ItemPickupAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView addressLine1, TextView addressLine2,
                                     ImageView arrow, TextView editBtn, RelativeLayout itemLayout,
                                     TextView label, TextView phone, ImageView tick,
                                     TextView txtFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.arrow = arrow;
    this.editBtn = editBtn;
    this.itemLayout = itemLayout;
    this.label = label;
    this.phone = phone;
    this.tick = tick;
    this.txtFullName = txtFullName;
  }

  /**
   * attachToRoot true adds the inflated view to root immediately; false uses root only for layout
   * params.
   */
  public static ItemPickupAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickupAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPickupAddressBinding>inflateInternal(inflater, R.layout.item_pickup_address, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: delegates to the overload that passes a null root and false.
   */
  public static ItemPickupAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickupAddressBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemPickupAddressBinding>inflateInternal(inflater, R.layout.item_pickup_address, null, false, component);
  }

  /**
   * For a view already inflated from item_pickup_address.
   */
  public static ItemPickupAddressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickupAddressBinding bind(View view, Object component) {
    // The cast is needed because the inherited bind returns the base binding type.
    return (ItemPickupAddressBinding)bind(component, view, R.layout.item_pickup_address);
  }
}
