/*
 * Typed access to a filter values screen that carries one bindable string, the attribute name, in
 * addition to its six view fields. Callers obtain an instance from inflate or bind, which resolve
 * R.layout.plp_sub_filter_new through ViewDataBinding; the component-free overloads supply
 * DataBindingUtil's default component. The attribute name is written only through the abstract
 * setter. The subclass implements it to store the value, mark it dirty, notify observers and
 * schedule a rebind. getAttributeName just returns the stored field.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garrilix.plp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The values screen of one Algolia facet: toolbar, size-system tabs, value search, the values
 * and the apply button, plus the bindable attribute name.
 */
public abstract class PlpSubFilterNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton applyFiltersBtn;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final AppCompatTextView clearFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * The Material tab strip. This binding creates no tabs in it.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleToolbar;

  @Bindable
  protected String mAttributeName;

  protected PlpSubFilterNewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton applyFiltersBtn, RecyclerView categoryRecyclerView, AppCompatTextView clearFilter, SearchView searchView, TabLayout tabLayout, AppCompatTextView titleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFiltersBtn = applyFiltersBtn;
    this.categoryRecyclerView = categoryRecyclerView;
    this.clearFilter = clearFilter;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.titleToolbar = titleToolbar;
  }

  /**
   * Implemented by the subclass. Assigning through this method rather than directly to
   * mAttributeName is what raises the change notification and schedules a rebind.
   */
  public abstract void setAttributeName(@Nullable String attributeName);

  /**
   * Returns the last value set, or null if none has been set.
   */
  @Nullable
  public String getAttributeName() {
    return mAttributeName;
  }

  @NonNull
  public static PlpSubFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlpSubFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlpSubFilterNewBinding>inflateInternal(inflater, R.layout.plp_sub_filter_new, root, attachToRoot, component);
  }

  @NonNull
  public static PlpSubFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlpSubFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlpSubFilterNewBinding>inflateInternal(inflater, R.layout.plp_sub_filter_new, null, false, component);
  }

  /**
   * Use on a view inflated from plp_sub_filter_new. A newly created binding starts with a null
   * attribute name.
   */
  public static PlpSubFilterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlpSubFilterNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlpSubFilterNewBinding)bind(component, view, R.layout.plp_sub_filter_new);
  }
}
