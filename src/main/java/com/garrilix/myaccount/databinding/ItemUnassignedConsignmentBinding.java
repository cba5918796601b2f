/*
 * Gives callers one place to inflate or attach the item_unassigned_consignment layout and get back
 * a binding typed as this class. Each overload without a component argument fetches
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * That overload passes the layout id to ViewDataBinding. No child views are exposed, so callers
 * reach the layout only through getRoot().
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.myaccount.R;

/**
 * Header of the order details items not assigned to a shipment yet.
 */
public abstract class ItemUnassignedConsignmentBinding extends ViewDataBinding {

  /**
   * Subclasses pass the local field count straight to ViewDataBinding, where it sets how many
   * observed fields the binding tracks.
   */
  protected ItemUnassignedConsignmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUnassignedConsignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnassignedConsignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view comes back unattached. A null root also means nothing
    // is attached.
    return ViewDataBinding.<ItemUnassignedConsignmentBinding>inflateInternal(inflater, R.layout.item_unassigned_consignment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnassignedConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnassignedConsignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemUnassignedConsignmentBinding>inflateInternal(inflater, R.layout.item_unassigned_consignment, null, false, component);
  }

  public static ItemUnassignedConsignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnassignedConsignmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from item_unassigned_consignment; the base result is
    // cast to this type.
    return (ItemUnassignedConsignmentBinding)bind(component, view, R.layout.item_unassigned_consignment);
  }
}
