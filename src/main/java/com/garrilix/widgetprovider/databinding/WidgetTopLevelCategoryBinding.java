/*
 * Holds the two views of the widget_top_level_category layout, the tab container and the tab strip
 * inside it. A binding is made either by inflating that layout or by attaching to a view already
 * inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.widget_top_level_category, and each bind overload ends in ViewDataBinding.bind with the
 * same id. The overloads without a component parameter pass DataBindingUtil.getDefaultComponent().
 * The concrete subclass supplies the view references through the protected constructor.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for widget_top_level_category: the strip of top-level category tabs.
 */
public abstract class WidgetTopLevelCategoryBinding extends ViewDataBinding {
  /**
   * WidgetTopLevelCategoryBindingImpl passes slot 0 of its bindings array, the root view, here, so
   * this container is also the binding's root.
   */
  @NonNull
  public final LinearLayout mLinearTabContainer;

  /**
   * Tab layout that the subclass finds by R.id.mTabTopLevelCategoryContainer and passes from slot
   * 1.
   */
  @NonNull
  public final TabLayout mTabTopLevelCategoryContainer;

  /**
   * The base constructor records the component, the root and the count of observed local fields
   * before the two views are stored.
   */
  protected WidgetTopLevelCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mLinearTabContainer, TabLayout mTabTopLevelCategoryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearTabContainer = mLinearTabContainer;
    this.mTabTopLevelCategoryContainer = mTabTopLevelCategoryContainer;
  }

  @NonNull
  public static WidgetTopLevelCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers do not need the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTopLevelCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding the library created for that view tree.
    return ViewDataBinding.<WidgetTopLevelCategoryBinding>inflateInternal(inflater, R.layout.widget_top_level_category, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTopLevelCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTopLevelCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not added to any parent and the
    // caller must place it.
    return ViewDataBinding.<WidgetTopLevelCategoryBinding>inflateInternal(inflater, R.layout.widget_top_level_category, null, false, component);
  }

  public static WidgetTopLevelCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTopLevelCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from widget_top_level_category, because the result of bind is cast to
    // this type.
    return (WidgetTopLevelCategoryBinding)bind(component, view, R.layout.widget_top_level_category);
  }
}
