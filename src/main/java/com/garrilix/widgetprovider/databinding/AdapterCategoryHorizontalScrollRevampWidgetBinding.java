/*
 * Typed handle on adapter_category_horizontal_scroll_revamp_widget: final fields for its root
 * ConstraintLayout, a ShapeableImageView and a TextView, each set once by the protected
 * constructor. Static inflate and bind overloads create it. Those that take no component pass
 * DataBindingUtil's default component to their sibling, which hands the layout id to
 * ViewDataBinding to build the concrete subclass. Its fields match the brand widget binding name
 * for name, but the two types share no supertype other than ViewDataBinding.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for adapter_category_horizontal_scroll_revamp_widget: a round category image and its name.
 */
public abstract class AdapterCategoryHorizontalScrollRevampWidgetBinding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor, so it keeps the view found at
   * construction for the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout clCategoryItem;

  @NonNull
  public final ShapeableImageView imageViewCategory;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Called by the concrete subclass with views it found in the tree; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected AdapterCategoryHorizontalScrollRevampWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCategoryItem, ShapeableImageView imageViewCategory, TextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategoryItem = clCategoryItem;
    this.imageViewCategory = imageViewCategory;
    this.tvProductTitle = tvProductTitle;
  }

  @NonNull
  public static AdapterCategoryHorizontalScrollRevampWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so what DataBindingUtil.setDefaultComponent was given
    // decides the component used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCategoryHorizontalScrollRevampWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params to the inflated view, and attachToRoot true
    // also adds the view to it.
    return ViewDataBinding.<AdapterCategoryHorizontalScrollRevampWidgetBinding>inflateInternal(inflater, R.layout.adapter_category_horizontal_scroll_revamp_widget, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCategoryHorizontalScrollRevampWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCategoryHorizontalScrollRevampWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<AdapterCategoryHorizontalScrollRevampWidgetBinding>inflateInternal(inflater, R.layout.adapter_category_horizontal_scroll_revamp_widget, null, false, component);
  }

  public static AdapterCategoryHorizontalScrollRevampWidgetBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCategoryHorizontalScrollRevampWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create; the view must come from
    // this layout for the cast to hold.
    return (AdapterCategoryHorizontalScrollRevampWidgetBinding)bind(component, view, R.layout.adapter_category_horizontal_scroll_revamp_widget);
  }
}
