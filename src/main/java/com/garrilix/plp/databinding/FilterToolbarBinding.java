/*
 * Declares the three views of the filter toolbar layout: the clear-filters container, the close
 * icon and the title text. It also gives static factories that inflate or bind
 * R.layout.filter_toolbar. It has no data variables, so the subclass only passes view references
 * through the protected constructor. Overloads without a component forward to ones using
 * DataBindingUtil's default component.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.plp.R;

public abstract class FilterToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clearFilters;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView filterTile;

  /**
   * The view references are stored exactly as the subclass passes them; _localFieldCount goes to
   * the base class unchanged.
   */
  protected FilterToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clearFilters, AppCompatImageView closeButton,
      AppCompatTextView filterTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilters = clearFilters;
    this.closeButton = closeButton;
    this.filterTile = filterTile;
  }

  @NonNull
  public static FilterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the caller is responsible for adding the inflated view to root.
    return ViewDataBinding.<FilterToolbarBinding>inflateInternal(inflater, R.layout.filter_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FilterToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply.
    return ViewDataBinding.<FilterToolbarBinding>inflateInternal(inflater, R.layout.filter_toolbar, null, false, component);
  }

  public static FilterToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from filter_toolbar, the layout id passed to bind.
    return (FilterToolbarBinding)bind(component, view, R.layout.filter_toolbar);
  }
}
