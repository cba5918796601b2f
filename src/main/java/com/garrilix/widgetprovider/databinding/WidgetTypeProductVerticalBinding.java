/*
 * Holds the vertical product section's three views, a RecyclerView and two TextViews, and the
 * static inflate and bind entry points for R.layout.widget_type_product_vertical. Every overload
 * without a component fetches DataBindingUtil's default and forwards to a deprecated overload that
 * calls ViewDataBinding.inflateInternal or bind. The constructor takes the list, then the
 * description, then the title. Both TextViews share a type, so a swapped pair would still compile.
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
 * Binding for widget_type_product_vertical: title, description and the two-column product grid.
 */
public abstract class WidgetTypeProductVerticalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView verticalScrollProductTitle;

  /**
   * Arguments are stored as given; the implementation passes 0 observable fields.
   */
  protected WidgetTypeProductVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView productRecyclerView, TextView textViewDescription, TextView verticalScrollProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productRecyclerView = productRecyclerView;
    this.textViewDescription = textViewDescription;
    this.verticalScrollProductTitle = verticalScrollProductTitle;
  }

  @NonNull
  public static WidgetTypeProductVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeProductVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the section is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<WidgetTypeProductVerticalBinding>inflateInternal(inflater, R.layout.widget_type_product_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeProductVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeProductVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root is not attached anywhere.
    return ViewDataBinding.<WidgetTypeProductVerticalBinding>inflateInternal(inflater, R.layout.widget_type_product_vertical, null, false, component);
  }

  public static WidgetTypeProductVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeProductVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view's layout is widget_type_product_vertical.
    return (WidgetTypeProductVerticalBinding)bind(component, view, R.layout.widget_type_product_vertical);
  }
}
