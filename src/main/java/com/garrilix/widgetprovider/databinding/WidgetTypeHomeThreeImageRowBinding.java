/*
 * Holds the single RecyclerView handle for the three-image row layout and offers the static
 * inflate and bind entry points. Each non-deprecated overload fills in DataBindingUtil's default
 * component and forwards to its deprecated twin, which names
 * R.layout.widget_type_home_three_image_row. A concrete subclass supplies the located RecyclerView
 * through the protected constructor.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.widgetprovider.R;

/**
 * Binding for widget_type_home_three_image_row: a row of three images.
 */
public abstract class WidgetTypeHomeThreeImageRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWidgetKidsTypeThree;

  /**
   * _localFieldCount is the count of observable fields the subclass watches; this layout's
   * implementation passes 0.
   */
  protected WidgetTypeHomeThreeImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvWidgetKidsTypeThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWidgetKidsTypeThree = rvWidgetKidsTypeThree;
  }

  @NonNull
  public static WidgetTypeHomeThreeImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeHomeThreeImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false lets root only supply layout parameters.
    return ViewDataBinding.<WidgetTypeHomeThreeImageRowBinding>inflateInternal(inflater, R.layout.widget_type_home_three_image_row, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeHomeThreeImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeHomeThreeImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view is returned unattached.
    return ViewDataBinding.<WidgetTypeHomeThreeImageRowBinding>inflateInternal(inflater, R.layout.widget_type_home_three_image_row, null, false, component);
  }

  public static WidgetTypeHomeThreeImageRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeHomeThreeImageRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind creating this layout's implementation for the given view.
    return (WidgetTypeHomeThreeImageRowBinding)bind(component, view, R.layout.widget_type_home_three_image_row);
  }
}
