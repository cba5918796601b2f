/*
 * Declares the typed view fields of the item_filters layout and the factory methods that inflate
 * or bind it. The short overloads pass the default binding component to the deprecated ones, which
 * do the work through inflateInternal or bind with R.layout.item_filters. ItemFiltersBindingImpl
 * fills the fields from the inflated tree.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.plp.R;

/**
 * One filter row of the filter screen: its label, the values chosen so far and an arrow to
 * the values screen.
 */
public abstract class ItemFiltersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filterItem;

  @NonNull
  public final AppCompatTextView filterLabel;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView selectedFilters;

  /**
   * Receives views already located by the subclass. The local field count is passed straight to
   * the base class.
   */
  protected ItemFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout filterItem, AppCompatTextView filterLabel, AppCompatImageView ivArrow, AppCompatTextView selectedFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItem = filterItem;
    this.filterLabel = filterLabel;
    this.ivArrow = ivArrow;
    this.selectedFilters = selectedFilters;
  }

  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFiltersBinding>inflateInternal(inflater, R.layout.item_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without a parent's layout parameters.
    return ViewDataBinding.<ItemFiltersBinding>inflateInternal(inflater, R.layout.item_filters, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_filters layout; the result is cast to this type.
   */
  public static ItemFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFiltersBinding)bind(component, view, R.layout.item_filters);
  }
}
