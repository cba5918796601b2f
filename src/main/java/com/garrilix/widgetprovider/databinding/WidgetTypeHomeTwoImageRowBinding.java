/*
 * Exposes the two-image row's RecyclerView and the static factories for its layout. Calls without
 * a component argument look up DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads inflate R.layout.widget_type_home_two_image_row or bind an existing
 * view. The subclass constructor supplies the RecyclerView after finding it by id.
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
 * Binding for widget_type_home_two_image_row: a row of two images.
 */
public abstract class WidgetTypeHomeTwoImageRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHomeTwoImageRow;

  protected WidgetTypeHomeTwoImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHomeTwoImageRow) {
    // Passes the tracked observable-field count on; the implementation for this layout uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeTwoImageRow = rvHomeTwoImageRow;
  }

  @NonNull
  public static WidgetTypeHomeTwoImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeHomeTwoImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root and is still returned through
    // the binding.
    return ViewDataBinding.<WidgetTypeHomeTwoImageRowBinding>inflateInternal(inflater, R.layout.widget_type_home_two_image_row, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeHomeTwoImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeHomeTwoImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<WidgetTypeHomeTwoImageRowBinding>inflateInternal(inflater, R.layout.widget_type_home_two_image_row, null, false, component);
  }

  public static WidgetTypeHomeTwoImageRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeHomeTwoImageRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout, so that bind builds this class's
    // implementation.
    return (WidgetTypeHomeTwoImageRowBinding)bind(component, view, R.layout.widget_type_home_two_image_row);
  }
}
