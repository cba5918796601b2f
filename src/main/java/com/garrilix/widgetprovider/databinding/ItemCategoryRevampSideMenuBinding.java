/*
 * Exposes one side menu entry for a main category. The entry has a LinearLayout root, the category
 * name TextView and a plain View used as a bottom line, all as public final fields. Static methods
 * inflate the entry layout or wrap a view already built from it. Overloads without a component
 * fill in DataBindingUtil's default and delegate to deprecated ones, which call the base helpers
 * with the side menu layout id.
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
 * Binding for item_category_revamp_side_menu: one top-level category of the side menu.
 */
public abstract class ItemCategoryRevampSideMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView txtMainCategoryName;

  /**
   * Typed as a plain View, so only View methods such as visibility are reachable without a cast.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Stores the mapped views. _localFieldCount is the number of observable fields watched by the
   * subclass.
   */
  protected ItemCategoryRevampSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mainContainer, TextView txtMainCategoryName, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.txtMainCategoryName = txtMainCategoryName;
    this.viewBottomLine = viewBottomLine;
  }

  @NonNull
  public static ItemCategoryRevampSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the entry to root. A non-null root otherwise only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRevampSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The side menu layout id selects both the layout and the binding class to create.
    return ViewDataBinding.<ItemCategoryRevampSideMenuBinding>inflateInternal(inflater, R.layout.item_category_revamp_side_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryRevampSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRevampSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, as list adapters usually need.
    return ViewDataBinding.<ItemCategoryRevampSideMenuBinding>inflateInternal(inflater, R.layout.item_category_revamp_side_menu, null, false, component);
  }

  public static ItemCategoryRevampSideMenuBinding bind(@NonNull View view) {
    // Binds an existing entry view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryRevampSideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the side menu layout for the cast to hold.
    return (ItemCategoryRevampSideMenuBinding)bind(component, view, R.layout.item_category_revamp_side_menu);
  }
}
