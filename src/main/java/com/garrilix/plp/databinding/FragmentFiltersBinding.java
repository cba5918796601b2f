/*
 * Declares the views of the filters screen and offers static factories that inflate or bind
 * R.layout.fragment_filters. Unlike the plain views, filterToolbar is a nested
 * FilterToolbarBinding for the toolbar layout included in this one. The subclass passes every
 * reference through the protected constructor. Overloads without a component forward to ones using
 * DataBindingUtil's default component and then to inflateInternal or bind.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.plp.R;

public abstract class FragmentFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView errorView;

  /**
   * Holds the included toolbar's binding, so callers reach the close button and other toolbar
   * views through this field's own fields.
   */
  @NonNull
  public final FilterToolbarBinding filterToolbar;

  @NonNull
  public final RelativeLayout loaderLayout;

  /**
   * Kept as a plain View because only visibility-style handling applies to it here.
   */
  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView refinementsRecyclerView;

  @NonNull
  public final AppCompatTextView viewProductsBtn;

  /**
   * References are stored as passed. The subclass passes 1 as _localFieldCount so the nested
   * toolbar binding can be observed.
   */
  protected FragmentFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView errorView, FilterToolbarBinding filterToolbar, RelativeLayout loaderLayout,
      View loadingOverlay, ProgressBar progressBar, RecyclerView refinementsRecyclerView,
      AppCompatTextView viewProductsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.filterToolbar = filterToolbar;
    this.loaderLayout = loaderLayout;
    this.loadingOverlay = loadingOverlay;
    this.progressBar = progressBar;
    this.refinementsRecyclerView = refinementsRecyclerView;
    this.viewProductsBtn = viewProductsBtn;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view takes root's layout parameters but is not added to it.
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, null, false, component);
  }

  public static FragmentFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_filters.
    return (FragmentFiltersBinding)bind(component, view, R.layout.fragment_filters);
  }
}
