/*
 * Declares the handles for the revamped horizontal product row, a RecyclerView and a title
 * TextView. Also provides the static ways to inflate or bind
 * R.layout.widget_type_product_horizontal_revamp_view. Component-free overloads take
 * DataBindingUtil's default component and defer to the deprecated ones, which call the
 * ViewDataBinding helpers. The constructor parameters come in field-name order, so the subclass
 * must pass the RecyclerView before the TextView whatever their slots.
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
 * Binding for widget_type_product_horizontal_revamp_view: a titled row of category tiles.
 */
public abstract class WidgetTypeProductHorizontalRevampViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProductHorizontalView;

  @NonNull
  public final TextView tvCategoryTitle;

  /**
   * Both views are required; the implementation casts them from its mapped array before calling
   * this.
   */
  protected WidgetTypeProductHorizontalRevampViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvProductHorizontalView, TextView tvCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProductHorizontalView = rvProductHorizontalView;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @NonNull
  public static WidgetTypeProductHorizontalRevampViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeProductHorizontalRevampViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<WidgetTypeProductHorizontalRevampViewBinding>inflateInternal(inflater, R.layout.widget_type_product_horizontal_revamp_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeProductHorizontalRevampViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeProductHorizontalRevampViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: null parent, not attached.
    return ViewDataBinding.<WidgetTypeProductHorizontalRevampViewBinding>inflateInternal(inflater, R.layout.widget_type_product_horizontal_revamp_view, null, false, component);
  }

  public static WidgetTypeProductHorizontalRevampViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeProductHorizontalRevampViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row that is already inflated; the cast relies on the layout id picking this
    // implementation.
    return (WidgetTypeProductHorizontalRevampViewBinding)bind(component, view, R.layout.widget_type_product_horizontal_revamp_view);
  }
}
