/*
 * Holds the four views of widget_type_category: a title, a description, a brand title and a
 * RecyclerView of categories. Instances come from inflating that layout or from binding a view
 * already inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.widget_type_category, and bind ends in ViewDataBinding.bind with the same id. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass hands
 * over the views through the protected constructor, in the order grid, brand title, description,
 * title.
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
 * Binding for widget_type_category: heading, description, brand title and the category grid.
 */
public abstract class WidgetTypeCategoryBinding extends ViewDataBinding {
  /**
   * RecyclerView for the categories, taken from slot 4 of the subclass's bindings array.
   */
  @NonNull
  public final RecyclerView gridViewCategories;

  /**
   * Brand title text, taken from slot 3.
   */
  @NonNull
  public final TextView mTextViewBrandTitle;

  /**
   * Description text, taken from slot 2.
   */
  @NonNull
  public final TextView textViewDescription;

  /**
   * Heading text, taken from slot 1.
   */
  @NonNull
  public final TextView textViewTitle;

  /**
   * The parameter order runs opposite to the slot order in the subclass: the grid is slot 4 and
   * the title is slot 1.
   */
  protected WidgetTypeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView gridViewCategories, TextView mTextViewBrandTitle, TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridViewCategories = gridViewCategories;
    this.mTextViewBrandTitle = mTextViewBrandTitle;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static WidgetTypeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; the parent and the attach flag stay with the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only if attachToRoot is true, and returns the binding made
    // for that tree.
    return ViewDataBinding.<WidgetTypeCategoryBinding>inflateInternal(inflater, R.layout.widget_type_category, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<WidgetTypeCategoryBinding>inflateInternal(inflater, R.layout.widget_type_category, null, false, component);
  }

  public static WidgetTypeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from widget_type_category for the cast to hold.
    return (WidgetTypeCategoryBinding)bind(component, view, R.layout.widget_type_category);
  }
}
