/*
 * Holds direct references to the two views of the widget_type_hero layout, a TabLayout called
 * indicator and an RtlViewPagerFixed, and offers static factories that inflate that layout or wrap
 * an existing view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and a subclass passes the views in through the protected
 * constructor.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.garrilix.widgetprovider.R;
import com.garrilix.widgetprovider.customview.RtlViewPagerFixed;

public abstract class WidgetTypeHeroBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final RtlViewPagerFixed viewPagerHero;

  /**
   * The parameter order is indicator, then the pager, which is not the layout's slot order, so a
   * subclass must pass them in this order.
   */
  protected WidgetTypeHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout indicator, RtlViewPagerFixed viewPagerHero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPagerHero = viewPagerHero;
  }

  @NonNull
  public static WidgetTypeHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetTypeHeroBinding>inflateInternal(inflater, R.layout.widget_type_hero, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching mean the root gets no container layout parameters.
    return ViewDataBinding.<WidgetTypeHeroBinding>inflateInternal(inflater, R.layout.widget_type_hero, null, false, component);
  }

  public static WidgetTypeHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeHeroBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id from the view, and the result is cast to
    // this type.
    return (WidgetTypeHeroBinding)bind(component, view, R.layout.widget_type_hero);
  }
}
