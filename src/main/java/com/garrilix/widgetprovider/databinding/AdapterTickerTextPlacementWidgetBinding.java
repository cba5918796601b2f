/*
 * Exposes the ticker message layout's FrameLayout container and title TextView as public final
 * fields. Static methods produce a binding either by inflating the layout or by wrapping a view
 * that already holds it. Each non-deprecated overload fills in DataBindingUtil's default component
 * and forwards to its deprecated twin. That twin calls the ViewDataBinding helper with the ticker
 * layout id.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.R;

/**
 * Binding for adapter_ticker_text_placement_widget: one ticker message.
 */
public abstract class AdapterTickerTextPlacementWidgetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmTickerPlacement;

  @NonNull
  public final TextView txtTickerTitle;

  /**
   * Receives views already found by the concrete subclass. _localFieldCount is the number of
   * observable fields the subclass watches; the shown subclass passes 0.
   */
  protected AdapterTickerTextPlacementWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frmTickerPlacement, TextView txtTickerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmTickerPlacement = frmTickerPlacement;
    this.txtTickerTitle = txtTickerTitle;
  }

  @NonNull
  public static AdapterTickerTextPlacementWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Follows LayoutInflater rules. With attachToRoot true the new view is added to root. A
    // non-null root also supplies layout params, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTickerTextPlacementWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated and which binding class inflateInternal builds.
    return ViewDataBinding.<AdapterTickerTextPlacementWidgetBinding>inflateInternal(inflater, R.layout.adapter_ticker_text_placement_widget, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTickerTextPlacementWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTickerTextPlacementWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach. The caller must place the returned root view in a
    // hierarchy itself.
    return ViewDataBinding.<AdapterTickerTextPlacementWidgetBinding>inflateInternal(inflater, R.layout.adapter_ticker_text_placement_widget, null, false, component);
  }

  public static AdapterTickerTextPlacementWidgetBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTickerTextPlacementWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from the ticker placement layout. The cast ties the result to this
    // binding type.
    return (AdapterTickerTextPlacementWidgetBinding)bind(component, view, R.layout.adapter_ticker_text_placement_widget);
  }
}
