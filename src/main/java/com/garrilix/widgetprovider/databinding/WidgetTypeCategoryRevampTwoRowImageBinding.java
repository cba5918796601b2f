/*
 * Holds direct references to the two views of the widget_type_category_revamp_two_row_image
 * layout, a text view and a RecyclerView, and offers static factories that either inflate that
 * layout or wrap a view that is already inflated. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass resolves
 * the views and hands them to the protected constructor.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.widgetprovider.R;

public abstract class WidgetTypeCategoryRevampTwoRowImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView mTextViewCategoryTitle;

  @NonNull
  public final RecyclerView rvHorizontalList;

  /**
   * Both view fields are final and set only here, so a subclass must have found both views before
   * calling this; _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected WidgetTypeCategoryRevampTwoRowImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView mTextViewCategoryTitle,
      RecyclerView rvHorizontalList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTextViewCategoryTitle = mTextViewCategoryTitle;
    this.rvHorizontalList = rvHorizontalList;
  }

  @NonNull
  public static WidgetTypeCategoryRevampTwoRowImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent still supplies layout parameters for the inflated root,
    // but the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeCategoryRevampTwoRowImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetTypeCategoryRevampTwoRowImageBinding>inflateInternal(inflater, R.layout.widget_type_category_revamp_two_row_image, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeCategoryRevampTwoRowImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeCategoryRevampTwoRowImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root receives no layout parameters from
    // a container.
    return ViewDataBinding.<WidgetTypeCategoryRevampTwoRowImageBinding>inflateInternal(inflater, R.layout.widget_type_category_revamp_two_row_image, null, false, component);
  }

  public static WidgetTypeCategoryRevampTwoRowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeCategoryRevampTwoRowImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this layout id from the given view, and the result is
    // cast to this abstract type.
    return (WidgetTypeCategoryRevampTwoRowImageBinding)bind(component, view, R.layout.widget_type_category_revamp_two_row_image);
  }
}
