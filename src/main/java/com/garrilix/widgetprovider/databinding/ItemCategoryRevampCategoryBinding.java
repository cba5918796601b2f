/*
 * Exposes one category grid cell: an ImageView, the LinearLayout root and a name TextView, as
 * public final fields. Static methods either inflate the cell layout or wrap a view already built
 * from it. Each overload that omits a component fills in DataBindingUtil's default. It then
 * delegates to a deprecated overload, which passes the category layout id to the ViewDataBinding
 * helpers.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.R;

/**
 * Binding for item_category_revamp_category: one cell of the category revamp grid.
 */
public abstract class ItemCategoryRevampCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final LinearLayout rlCategoryItem;

  @NonNull
  public final TextView textViewCategoryName;

  /**
   * Views arrive in parameter order image, container, name, which is not the order of their slots
   * in the mapped array. _localFieldCount counts watched observable fields.
   */
  protected ItemCategoryRevampCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewCategory, LinearLayout rlCategoryItem, TextView textViewCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCategory = imageViewCategory;
    this.rlCategoryItem = rlCategoryItem;
    this.textViewCategoryName = textViewCategoryName;
  }

  @NonNull
  public static ItemCategoryRevampCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Under LayoutInflater rules, attachToRoot true adds the cell to root. A non-null root
    // otherwise just supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRevampCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree and the binding together, keyed by the category cell
    // layout id.
    return ViewDataBinding.<ItemCategoryRevampCategoryBinding>inflateInternal(inflater, R.layout.item_category_revamp_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryRevampCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRevampCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, which suits adapters that attach the cell later.
    return ViewDataBinding.<ItemCategoryRevampCategoryBinding>inflateInternal(inflater, R.layout.item_category_revamp_category, null, false, component);
  }

  public static ItemCategoryRevampCategoryBinding bind(@NonNull View view) {
    // Wraps an existing cell view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryRevampCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from the category cell layout for the cast to hold.
    return (ItemCategoryRevampCategoryBinding)bind(component, view, R.layout.item_category_revamp_category);
  }
}
