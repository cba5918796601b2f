/*
 * Holds the two views of widget_type_brand_horizontal_revamp_view, a title text and a RecyclerView
 * list. Callers get an instance by inflating that layout or by binding a view already inflated
 * from it. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated twins. Those twins call ViewDataBinding.inflateInternal with
 * R.layout.widget_type_brand_horizontal_revamp_view, and bind calls ViewDataBinding.bind with the
 * same id. The concrete subclass provides the view references through the protected constructor,
 * in the order list first, then title.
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
 * Binding for widget_type_brand_horizontal_revamp_view: a titled row of brands.
 */
public abstract class WidgetTypeBrandHorizontalRevampViewBinding extends ViewDataBinding {
  /**
   * RecyclerView taken from slot 2 of the subclass's bindings array; its adapter and layout
   * manager are left for callers to set.
   */
  @NonNull
  public final RecyclerView rvBrandHorizontalView;

  /**
   * Title view taken from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final TextView tvCategoryTitle;

  /**
   * The parameter order, list before title, is the order the subclass passes bindings[2] and
   * bindings[1].
   */
  protected WidgetTypeBrandHorizontalRevampViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBrandHorizontalView, TextView tvCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBrandHorizontalView = rvBrandHorizontalView;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @NonNull
  public static WidgetTypeBrandHorizontalRevampViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and leaves the parent and the attach flag to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeBrandHorizontalRevampViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // created for the inflated tree.
    return ViewDataBinding.<WidgetTypeBrandHorizontalRevampViewBinding>inflateInternal(inflater, R.layout.widget_type_brand_horizontal_revamp_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeBrandHorizontalRevampViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeBrandHorizontalRevampViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached root that the caller must add somewhere.
    return ViewDataBinding.<WidgetTypeBrandHorizontalRevampViewBinding>inflateInternal(inflater, R.layout.widget_type_brand_horizontal_revamp_view, null, false, component);
  }

  public static WidgetTypeBrandHorizontalRevampViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeBrandHorizontalRevampViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from this layout fits the cast, because the cast takes the type from
    // the layout id passed to bind.
    return (WidgetTypeBrandHorizontalRevampViewBinding)bind(component, view, R.layout.widget_type_brand_horizontal_revamp_view);
  }
}
