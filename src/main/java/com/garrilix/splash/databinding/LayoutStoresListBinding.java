/*
 * Typed handle on the layout_stores_list view tree: it holds the included country-and-language
 * binding, a progress bar and the stores RecyclerView as public final fields, so callers reach
 * these views without findViewById. Each inflate or bind overload that takes no component passes
 * DataBindingUtil's default component to the overload that does. Those overloads hand the layout
 * id to ViewDataBinding, which builds the concrete subclass and runs the protected constructor
 * with the views it found.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.R;

/**
 * Abstract: the Impl subclass maps the views and runs the rebinds, while this class only keeps the
 * view references.
 */
public abstract class LayoutStoresListBinding extends ViewDataBinding {
  /**
   * Binding of the included country and language layout, not a plain View; the Impl registers it
   * as a contained binding.
   */
  @NonNull
  public final com.garrilix.splash.databinding.LayoutCountryLanguageSelectionBinding includeLayoutCountryLanSelection;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView storesRecyclerView;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl passes 1, for the
   * included binding.
   */
  protected LayoutStoresListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garrilix.splash.databinding.LayoutCountryLanguageSelectionBinding includeLayoutCountryLanSelection, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView storesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayoutCountryLanSelection = includeLayoutCountryLanSelection;
    this.progressBar = progressBar;
    this.storesRecyclerView = storesRecyclerView;
  }

  @NonNull
  public static LayoutStoresListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload, so both paths share one inflate call.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStoresListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params for the inflated view, and attachToRoot true
    // also adds the view to it.
    return ViewDataBinding.<LayoutStoresListBinding>inflateInternal(inflater, R.layout.layout_stores_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStoresListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStoresListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is left
    // detached.
    return ViewDataBinding.<LayoutStoresListBinding>inflateInternal(inflater, R.layout.layout_stores_list, null, false, component);
  }

  public static LayoutStoresListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStoresListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id selects the binding class that
    // the cast expects.
    return (LayoutStoresListBinding)bind(component, view, R.layout.layout_stores_list);
  }
}
