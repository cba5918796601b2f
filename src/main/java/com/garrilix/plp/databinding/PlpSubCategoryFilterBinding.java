/*
 * Typed access to the category filter screen. The inflate and bind factories return an instance
 * whose five public fields reach the apply button, category list, clear text, title and back arrow
 * directly, without findViewById. Factories lacking a component argument substitute
 * DataBindingUtil's default component and fall through to the deprecated overloads, which inflate
 * or bind R.layout.plp_sub_category_filter through ViewDataBinding. The abstract class only holds
 * the fields; the concrete subclass locates the views and manages rebinding.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garrilix.plp.R;

/**
 * The category filter screen: toolbar with back and clear, the category list and the apply
 * button.
 */
public abstract class PlpSubCategoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton applyFiltersBtn;

  /**
   * Only the list view itself: this binding sets no adapter or layout manager, so the caller must
   * attach them.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final AppCompatTextView clearFilter;

  @NonNull
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  /**
   * Parameter order must match the implementation's casts: button, list, clear, title, back.
   */
  protected PlpSubCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton applyFiltersBtn, RecyclerView categoryRecyclerView, AppCompatTextView clearFilter, AppCompatTextView titleToolbar, AppCompatImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFiltersBtn = applyFiltersBtn;
    this.categoryRecyclerView = categoryRecyclerView;
    this.clearFilter = clearFilter;
    this.titleToolbar = titleToolbar;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static PlpSubCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlpSubCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlpSubCategoryFilterBinding>inflateInternal(inflater, R.layout.plp_sub_category_filter, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false. Use this form when no
   * parent is known yet.
   */
  @NonNull
  public static PlpSubCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlpSubCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlpSubCategoryFilterBinding>inflateInternal(inflater, R.layout.plp_sub_category_filter, null, false, component);
  }

  /**
   * Use this for a view already inflated from plp_sub_category_filter. A binding already stored on
   * the view is returned rather than replaced.
   */
  public static PlpSubCategoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlpSubCategoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlpSubCategoryFilterBinding)bind(component, view, R.layout.plp_sub_category_filter);
  }
}
