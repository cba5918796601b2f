/*
 * Declares the typed views of the item_filters_new row and holds its one bindable variable, the
 * AttributedFacets the row shows. A subclass implements setAttributeFacets. The static inflate and
 * bind overloads go through the default binding component to inflateInternal or bind with
 * R.layout.item_filters_new.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets;
import com.garrilix.plp.R;

/**
 * One facet row of the Algolia filter screen: its name, the values chosen so far and an arrow
 * to the values screen, plus the bindable facet.
 */
public abstract class ItemFiltersNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filterItem;

  @NonNull
  public final AppCompatTextView filterLabel;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView selectedFilters;

  @Bindable
  protected AttributedFacets mAttributeFacets;

  /**
   * The four views arrive already located. The local field count goes straight to the base class.
   */
  protected ItemFiltersNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout filterItem, AppCompatTextView filterLabel, AppCompatImageView ivArrow, AppCompatTextView selectedFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItem = filterItem;
    this.filterLabel = filterLabel;
    this.ivArrow = ivArrow;
    this.selectedFilters = selectedFilters;
  }

  public abstract void setAttributeFacets(@Nullable AttributedFacets attributeFacets);

  @Nullable
  public AttributedFacets getAttributeFacets() {
    // Returns the last stored facet, or null if none has been stored.
    return mAttributeFacets;
  }

  @NonNull
  public static ItemFiltersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFiltersNewBinding>inflateInternal(inflater, R.layout.item_filters_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFiltersNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ItemFiltersNewBinding>inflateInternal(inflater, R.layout.item_filters_new, null, false, component);
  }

  /**
   * The view must be the root of an item_filters_new layout.
   */
  public static ItemFiltersNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFiltersNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFiltersNewBinding)bind(component, view, R.layout.item_filters_new);
  }
}
