/*
 * Holds typed references to the views of the fragment_filters_new layout and offers static
 * factories that create a binding for it or attach one to existing views. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with the layout id, and each bind overload ends in
 * ViewDataBinding.bind. DataBindingUtil then maps the layout id to the concrete subclass, which
 * fills these fields through the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those and leave the deprecated
 * component variants alone.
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
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.plp.R;

/**
 * Abstract, so this type only fixes the field set and the factories; the subclass does the view
 * lookup and the rebinding work.
 */
public abstract class FragmentFiltersNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView errorView;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView refinementsRecyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * This is a nested binding for an included layout, not a View; reach the toolbar's views through
   * its own fields.
   */
  @NonNull
  public final FilterToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView viewProductsBtn;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The view arguments are stored as given, in the order the subclass casts them out of
   * its mapped array.
   */
  protected FragmentFiltersNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView errorView, RelativeLayout loaderLayout, View loadingOverlay,
      ProgressBar progressBar, RecyclerView refinementsRecyclerView, SearchView searchView,
      FilterToolbarBinding toolbar, AppCompatTextView viewProductsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loaderLayout = loaderLayout;
    this.loadingOverlay = loadingOverlay;
    this.progressBar = progressBar;
    this.refinementsRecyclerView = refinementsRecyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.viewProductsBtn = viewProductsBtn;
  }

  @NonNull
  public static FragmentFiltersNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a fragment can return getRoot() from onCreateView and let the
    // framework add it to the container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFiltersNewBinding>inflateInternal(inflater, R.layout.fragment_filters_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiltersNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFiltersNewBinding>inflateInternal(inflater, R.layout.fragment_filters_new, null, false, component);
  }

  public static FragmentFiltersNewBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_filters_new, because that layout id is what
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFiltersNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentFiltersNewBinding)bind(component, view, R.layout.fragment_filters_new);
  }
}
