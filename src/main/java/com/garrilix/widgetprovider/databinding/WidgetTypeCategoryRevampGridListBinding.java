/*
 * Holds the two views of widget_type_category_revamp_grid_list, a title text and a RecyclerView.
 * Callers inflate the layout through one of the inflate overloads or bind to a view already
 * inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). All paths reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.widget_type_category_revamp_grid_list. The concrete subclass
 * passes the list and the title to the protected constructor in that order.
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

/**
 * Binding for widget_type_category_revamp_grid_list: a titled grid of category tiles.
 */
public abstract class WidgetTypeCategoryRevampGridListBinding extends ViewDataBinding {
  /**
   * RecyclerView taken from slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final RecyclerView rvGridList;

  /**
   * Title text taken from slot 1.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * List before title, which matches the subclass passing bindings[2] then bindings[1].
   */
  protected WidgetTypeCategoryRevampGridListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvGridList, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGridList = rvGridList;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static WidgetTypeCategoryRevampGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeCategoryRevampGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only if attachToRoot is true, and returns the binding for the
    // inflated tree.
    return ViewDataBinding.<WidgetTypeCategoryRevampGridListBinding>inflateInternal(inflater, R.layout.widget_type_category_revamp_grid_list, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeCategoryRevampGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeCategoryRevampGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root.
    return ViewDataBinding.<WidgetTypeCategoryRevampGridListBinding>inflateInternal(inflater, R.layout.widget_type_category_revamp_grid_list, null, false, component);
  }

  public static WidgetTypeCategoryRevampGridListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeCategoryRevampGridListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from widget_type_category_revamp_grid_list for the cast to hold.
    return (WidgetTypeCategoryRevampGridListBinding)bind(component, view, R.layout.widget_type_category_revamp_grid_list);
  }
}
