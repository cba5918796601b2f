/*
 * Base binding type for the fragment_sorting_options_new layout. It keeps the apply button and the
 * sort RecyclerView as final fields and offers static inflate and bind entry points. Each entry
 * point settles on a binding component, using DataBindingUtil's default when none is given, and
 * then delegates to ViewDataBinding. ViewDataBinding either inflates the layout or inspects an
 * existing view, and returns an instance of this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.plp.R;

public abstract class FragmentSortingOptionsNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView applyBtn;

  @NonNull
  public final RecyclerView sortRecyclerView;

  /**
   * Receives views already located and cast by a subclass. _localFieldCount is the number of
   * observed fields and is passed on unchanged.
   */
  protected FragmentSortingOptionsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView applyBtn, RecyclerView sortRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.sortRecyclerView = sortRecyclerView;
  }

  @NonNull
  public static FragmentSortingOptionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortingOptionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sorting_options_new. When attachToRoot is false, root only
    // supplies layout params and the new view is not added to it.
    return ViewDataBinding.<FragmentSortingOptionsNewBinding>inflateInternal(inflater, R.layout.fragment_sorting_options_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortingOptionsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortingOptionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the inflated root comes back detached from any
    // container.
    return ViewDataBinding.<FragmentSortingOptionsNewBinding>inflateInternal(inflater, R.layout.fragment_sorting_options_new, null, false, component);
  }

  public static FragmentSortingOptionsNewBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortingOptionsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view that is already inflated. The cast assumes the view
    // comes from fragment_sorting_options_new.
    return (FragmentSortingOptionsNewBinding)bind(component, view, R.layout.fragment_sorting_options_new);
  }
}
