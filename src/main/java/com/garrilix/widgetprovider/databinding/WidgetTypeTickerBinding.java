/*
 * Gives typed access to the three pagers of the widget_type_ticker layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view that
 * has already been inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The final fields are filled only through the protected
 * constructor, which WidgetTypeTickerBindingImpl calls with the views it finds by id.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrilix.libsbaselibrary.VerticalBTPViewPager;
import com.garrilix.libsbaselibrary.VerticalTTBViewPager;
import com.garrilix.widgetprovider.R;

/**
 * Binding for widget_type_ticker: one pager per ticker direction (sideways, top to bottom, bottom to top).
 */
public abstract class WidgetTypeTickerBinding extends ViewDataBinding {
  /**
   * Filled from R.id.viewPagerTicker, which is slot 1 of the mapped views in
   * WidgetTypeTickerBindingImpl.
   */
  @NonNull
  public final ViewPager viewPagerTicker;

  @NonNull
  public final VerticalTTBViewPager viewpagerVertical;

  @NonNull
  public final VerticalBTPViewPager viewpagerVerticalReverse;

  /**
   * _localFieldCount is the number of observed fields; WidgetTypeTickerBindingImpl passes 0
   * because this layout has no variables.
   */
  protected WidgetTypeTickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPagerTicker, VerticalTTBViewPager viewpagerVertical, VerticalBTPViewPager viewpagerVerticalReverse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagerTicker = viewPagerTicker;
    this.viewpagerVertical = viewpagerVertical;
    this.viewpagerVerticalReverse = viewpagerVerticalReverse;
  }

  @NonNull
  public static WidgetTypeTickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeTickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With a null root, attachToRoot
    // has no effect.
    return ViewDataBinding.<WidgetTypeTickerBinding>inflateInternal(inflater, R.layout.widget_type_ticker, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeTickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the layout_ attributes on the layout's root view are not resolved against
    // any parent.
    return ViewDataBinding.<WidgetTypeTickerBinding>inflateInternal(inflater, R.layout.widget_type_ticker, null, false, component);
  }

  public static WidgetTypeTickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeTickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of widget_type_ticker, since the binding is
    // chosen by that layout id.
    return (WidgetTypeTickerBinding)bind(component, view, R.layout.widget_type_ticker);
  }
}
