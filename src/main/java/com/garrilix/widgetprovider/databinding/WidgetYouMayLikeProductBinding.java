/*
 * Gives typed access to the title, "view all" text, skeleton group, inner LinearLayout and
 * RecyclerView of the widget_you_may_like_product layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view that has
 * already been inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The final fields are set only through the protected constructor, which
 * WidgetYouMayLikeProductBindingImpl calls in field order, not in the order of the view slots.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.widgetprovider.R;
import io.rmiri.skeleton.SkeletonViewGroup;

/**
 * Binding for widget_you_may_like_product: a titled product carousel with "view all", shown as a skeleton while it loads.
 */
public abstract class WidgetYouMayLikeProductBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the mapped views.
   */
  @NonNull
  public final SkeletonViewGroup viewPagerAnimation;

  /**
   * Its type is RecyclerView, whatever the name says, so it takes a RecyclerView adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView youMayItemsViewPager;

  /**
   * Filled from slot 4. It is a separate view from the root LinearLayout, which sits in slot 0.
   */
  @NonNull
  public final LinearLayout youMayLayout;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final TextView youMayViewAll;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final TextView youmayTitle;

  protected WidgetYouMayLikeProductBinding(Object _bindingComponent, View _root, int _localFieldCount, SkeletonViewGroup viewPagerAnimation, RecyclerView youMayItemsViewPager, LinearLayout youMayLayout, TextView youMayViewAll, TextView youmayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagerAnimation = viewPagerAnimation;
    this.youMayItemsViewPager = youMayItemsViewPager;
    this.youMayLayout = youMayLayout;
    this.youMayViewAll = youMayViewAll;
    this.youmayTitle = youmayTitle;
  }

  @NonNull
  public static WidgetYouMayLikeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetYouMayLikeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With a null root, attachToRoot
    // has no effect.
    return ViewDataBinding.<WidgetYouMayLikeProductBinding>inflateInternal(inflater, R.layout.widget_you_may_like_product, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetYouMayLikeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetYouMayLikeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the layout_ attributes on the layout's root view are not resolved against
    // any parent.
    return ViewDataBinding.<WidgetYouMayLikeProductBinding>inflateInternal(inflater, R.layout.widget_you_may_like_product, null, false, component);
  }

  public static WidgetYouMayLikeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetYouMayLikeProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of widget_you_may_like_product.
    return (WidgetYouMayLikeProductBinding)bind(component, view, R.layout.widget_you_may_like_product);
  }
}
