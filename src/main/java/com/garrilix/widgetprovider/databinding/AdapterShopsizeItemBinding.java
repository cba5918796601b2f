/*
 * Gives typed access to the two views of the adapter_shopsize_item layout, a LinearLayout and a
 * size TextView, along with static factories for the binding. The inflate overloads build the
 * layout through inflateInternal, either under a parent chosen by the caller or with none. The
 * bind overloads wrap an existing view. Whenever no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.R;

/**
 * Binding for adapter_shopsize_item: one size chip.
 */
public abstract class AdapterShopsizeItemBinding extends ViewDataBinding {
  /**
   * Final, so it stays bound to the same LinearLayout for the binding's life.
   */
  @NonNull
  public final LinearLayout rlCategoryItem;

  @NonNull
  public final TextView txtSize;

  /**
   * Both fields are set here, once, from the views a subclass passes in.
   */
  protected AdapterShopsizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rlCategoryItem, TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCategoryItem = rlCategoryItem;
    this.txtSize = txtSize;
  }

  @NonNull
  public static AdapterShopsizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShopsizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when it is false, root, which may be
    // null, only lends layout params.
    return ViewDataBinding.<AdapterShopsizeItemBinding>inflateInternal(inflater, R.layout.adapter_shopsize_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShopsizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShopsizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<AdapterShopsizeItemBinding>inflateInternal(inflater, R.layout.adapter_shopsize_item, null, false, component);
  }

  public static AdapterShopsizeItemBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterShopsizeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and narrows the result to this type.
    return (AdapterShopsizeItemBinding)bind(component, view, R.layout.adapter_shopsize_item);
  }
}
