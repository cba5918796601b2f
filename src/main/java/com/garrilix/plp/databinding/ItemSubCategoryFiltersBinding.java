/*
 * Exposes a category row's selection icon and holds the bound Category_Base, whose name the
 * implementing class writes into the row's text. setCategory and getCategory both work on
 * mCategory. The static inflate and bind overloads build the binding from
 * item_sub_category_filters and fill in DataBindingUtil's default component when none is passed.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.plp.R;
import com.garrilix.plp.data.model.category.Category_Base;

/**
 * One category of the category filter tree: its name (bound from the category) and the
 * tick or arrow icon.
 */
public abstract class ItemSubCategoryFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView selectionIcon;

  @Bindable
  protected Category_Base mCategory;

  /**
   * Receives the icon that the implementing class located. The local field count is the number of
   * observable fields it watches.
   */
  protected ItemSubCategoryFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView selectionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionIcon = selectionIcon;
  }

  /**
   * Implementations store the category, mark it dirty and request a rebind so the name follows it.
   * A null category leaves the text null.
   */
  public abstract void setCategory(@Nullable Category_Base category);

  @Nullable
  public Category_Base getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemSubCategoryFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubCategoryFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubCategoryFiltersBinding>inflateInternal(inflater, R.layout.item_sub_category_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubCategoryFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubCategoryFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemSubCategoryFiltersBinding>inflateInternal(inflater, R.layout.item_sub_category_filters, null, false, component);
  }

  public static ItemSubCategoryFiltersBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_sub_category_filters and casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubCategoryFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubCategoryFiltersBinding)bind(component, view, R.layout.item_sub_category_filters);
  }
}
