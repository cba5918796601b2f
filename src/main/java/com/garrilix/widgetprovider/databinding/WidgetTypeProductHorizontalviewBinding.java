/*
 * Provides the title TextView and RecyclerView of the horizontal product view, along with static
 * factories for R.layout.widget_type_product_horizontalview. The non-deprecated inflate and bind
 * calls pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * create or attach the binding through ViewDataBinding. The concrete subclass hands in both views,
 * title first, via the protected constructor.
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
 * Binding for widget_type_product_horizontalview: a titled row of category images.
 */
public abstract class WidgetTypeProductHorizontalviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTextViewCategoryTitle;

  @NonNull
  public final RecyclerView rvProductHorizontalView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observables watched; this layout's
   * implementation passes 0.
   */
  protected WidgetTypeProductHorizontalviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTextViewCategoryTitle, RecyclerView rvProductHorizontalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTextViewCategoryTitle = mTextViewCategoryTitle;
    this.rvProductHorizontalView = rvProductHorizontalView;
  }

  @NonNull
  public static WidgetTypeProductHorizontalviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeProductHorizontalviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only lends layout parameters.
    return ViewDataBinding.<WidgetTypeProductHorizontalviewBinding>inflateInternal(inflater, R.layout.widget_type_product_horizontalview, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeProductHorizontalviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeProductHorizontalviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<WidgetTypeProductHorizontalviewBinding>inflateInternal(inflater, R.layout.widget_type_product_horizontalview, null, false, component);
  }

  public static WidgetTypeProductHorizontalviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeProductHorizontalviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that bind returns; this holds when the view was inflated from this
    // layout.
    return (WidgetTypeProductHorizontalviewBinding)bind(component, view, R.layout.widget_type_product_horizontalview);
  }
}
