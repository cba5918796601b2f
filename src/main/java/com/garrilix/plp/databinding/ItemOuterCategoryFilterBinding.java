/*
 * Gives typed access to the chip layout's single text view and creates the binding, either by
 * inflating item_outer_category_filter or by binding a view that already exists. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. Those hand
 * the layout id to the base class's inflateInternal or bind.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.plp.R;

/**
 * A quick-filter chip of the product list bar: the filter name with an arrow.
 */
public abstract class ItemOuterCategoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView filterTitle;

  /**
   * Called by the implementing class with the text view it located. _localFieldCount is the number
   * of observable fields that class tracks.
   */
  protected ItemOuterCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView filterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTitle = filterTitle;
  }

  @NonNull
  public static ItemOuterCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOuterCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOuterCategoryFilterBinding>inflateInternal(inflater, R.layout.item_outer_category_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOuterCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and without parent layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOuterCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOuterCategoryFilterBinding>inflateInternal(inflater, R.layout.item_outer_category_filter, null, false, component);
  }

  public static ItemOuterCategoryFilterBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated item_outer_category_filter layout. The
    // overload below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOuterCategoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOuterCategoryFilterBinding)bind(component, view, R.layout.item_outer_category_filter);
  }
}
