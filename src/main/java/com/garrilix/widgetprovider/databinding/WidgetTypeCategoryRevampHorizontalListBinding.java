/*
 * Holds the two views of widget_type_category_revamp_horizontal_list, a category title text and a
 * RecyclerView row. Callers inflate the layout through one of the inflate overloads or bind to a
 * view already inflated from it. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). All paths finish in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.widget_type_category_revamp_horizontal_list. A concrete
 * subclass hands the title and then the list to the protected constructor.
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
 * Binding for widget_type_category_revamp_horizontal_list: a titled row of category tiles.
 */
public abstract class WidgetTypeCategoryRevampHorizontalListBinding extends ViewDataBinding {
  /**
   * Title text shown above the row.
   */
  @NonNull
  public final TextView mTextViewCategoryTitle;

  /**
   * RecyclerView holding the row of category tiles; its adapter and layout manager are left for
   * callers to set.
   */
  @NonNull
  public final RecyclerView rvHorizontalList;

  /**
   * Unlike the other revamp bindings, the title parameter comes before the list, so a subclass
   * must pass the views in this order.
   */
  protected WidgetTypeCategoryRevampHorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTextViewCategoryTitle, RecyclerView rvHorizontalList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTextViewCategoryTitle = mTextViewCategoryTitle;
    this.rvHorizontalList = rvHorizontalList;
  }

  @NonNull
  public static WidgetTypeCategoryRevampHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeCategoryRevampHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only if attachToRoot is true, and returns the binding created
    // for the inflated tree.
    return ViewDataBinding.<WidgetTypeCategoryRevampHorizontalListBinding>inflateInternal(inflater, R.layout.widget_type_category_revamp_horizontal_list, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeCategoryRevampHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut to the detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeCategoryRevampHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root.
    return ViewDataBinding.<WidgetTypeCategoryRevampHorizontalListBinding>inflateInternal(inflater, R.layout.widget_type_category_revamp_horizontal_list, null, false, component);
  }

  public static WidgetTypeCategoryRevampHorizontalListBinding bind(@NonNull View view) {
    // Uses the default component to attach a binding to an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeCategoryRevampHorizontalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from widget_type_category_revamp_horizontal_list, because the result is
    // cast to this type.
    return (WidgetTypeCategoryRevampHorizontalListBinding)bind(component, view, R.layout.widget_type_category_revamp_horizontal_list);
  }
}
