/*
 * Holds the two views of widget_type_category_revamp_hero, a ViewPager and a TabLayout used as its
 * indicator. Instances come from inflating that layout or from binding a view already inflated
 * from it. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.widget_type_category_revamp_hero. The concrete subclass passes the indicator before the
 * pager, matching the constructor's parameter order.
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

import com.garrilix.widgetprovider.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for widget_type_category_revamp_hero: the hero banner pager and its page indicator.
 */
public abstract class WidgetTypeCategoryRevampHeroBinding extends ViewDataBinding {
  /**
   * TabLayout taken from slot 2 of the subclass's bindings array; nothing here links it to the
   * pager.
   */
  @NonNull
  public final TabLayout indicator;

  /**
   * ViewPager taken from slot 1.
   */
  @NonNull
  public final ViewPager viewPagerHero;

  /**
   * The indicator comes first although it has the higher slot, so the subclass passes bindings[2]
   * before bindings[1].
   */
  protected WidgetTypeCategoryRevampHeroBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout indicator, ViewPager viewPagerHero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPagerHero = viewPagerHero;
  }

  @NonNull
  public static WidgetTypeCategoryRevampHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; the parent and the attach flag come from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeCategoryRevampHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // the inflated tree.
    return ViewDataBinding.<WidgetTypeCategoryRevampHeroBinding>inflateInternal(inflater, R.layout.widget_type_category_revamp_hero, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeCategoryRevampHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeCategoryRevampHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the returned root detached.
    return ViewDataBinding.<WidgetTypeCategoryRevampHeroBinding>inflateInternal(inflater, R.layout.widget_type_category_revamp_hero, null, false, component);
  }

  public static WidgetTypeCategoryRevampHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeCategoryRevampHeroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from widget_type_category_revamp_hero for this cast.
    return (WidgetTypeCategoryRevampHeroBinding)bind(component, view, R.layout.widget_type_category_revamp_hero);
  }
}
