/*
 * Holds the four views of the shop-by-size widget layout: a title TextView, a TabLayout, a second
 * TextView and a RecyclerView. Callers get a fresh tree through the inflate overloads or wrap an
 * existing one with bind. Overloads lacking a component fill in DataBindingUtil's default and
 * forward to the overload that takes one. The root is not exposed as a field here; the Impl
 * subclass keeps it privately.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.widgetprovider.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for widget_shopby_size: title, a tab per size group, its label and the size chips.
 */
public abstract class WidgetShopbySizeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout categoryTabLayout;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final TextView textMainSize;

  @NonNull
  public final TextView textViewTitle;

  protected WidgetShopbySizeBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout categoryTabLayout, RecyclerView rvSize, TextView textMainSize, TextView textViewTitle) {
    // Passes the observed-field count to the base class before storing the four views; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTabLayout = categoryTabLayout;
    this.rvSize = rvSize;
    this.textMainSize = textMainSize;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static WidgetShopbySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetShopbySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates widget_shopby_size and attaches it to root only when attachToRoot is true; root may
    // be null when not attaching.
    return ViewDataBinding.<WidgetShopbySizeBinding>inflateInternal(inflater, R.layout.widget_shopby_size, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetShopbySizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetShopbySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the tree comes back detached.
    return ViewDataBinding.<WidgetShopbySizeBinding>inflateInternal(inflater, R.layout.widget_shopby_size, null, false, component);
  }

  public static WidgetShopbySizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetShopbySizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for this layout id over view, which should be this layout's
    // root.
    return (WidgetShopbySizeBinding)bind(component, view, R.layout.widget_shopby_size);
  }
}
