/*
 * Exposes a sort row's radio icon and inner layout as fields and holds the bound SortingOption.
 * The implementing class turns that option into the row's label text. Callers set the option with
 * setSortingOption and read it back with getSortingOption, and both work on mSortingOption. The
 * static inflate and bind overloads build the binding from item_sort_options and fill in
 * DataBindingUtil's default component where none is given.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.plp.R;
import com.garrilix.plp.data.model.plp.SortingOption;

/**
 * One sort option of the sort sheet: its label (bound from the option) and the radio icon.
 */
public abstract class ItemSortOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView selectionIcon;

  @NonNull
  public final ConstraintLayout sortOptionsLayout;

  @Bindable
  protected SortingOption mSortingOption;

  /**
   * Receives the icon and layout the implementing class located. The local field count is the
   * number of observable fields that class watches.
   */
  protected ItemSortOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView selectionIcon, ConstraintLayout sortOptionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionIcon = selectionIcon;
    this.sortOptionsLayout = sortOptionsLayout;
  }

  /**
   * Implementations store the option, mark it dirty and request a rebind so the label follows it.
   * A null option leaves the label with null text.
   */
  public abstract void setSortingOption(@Nullable SortingOption sortingOption);

  @Nullable
  public SortingOption getSortingOption() {
    return mSortingOption;
  }

  @NonNull
  public static ItemSortOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSortOptionsBinding>inflateInternal(inflater, R.layout.item_sort_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is created detached and without parent layout parameters.
    return ViewDataBinding.<ItemSortOptionsBinding>inflateInternal(inflater, R.layout.item_sort_options, null, false, component);
  }

  public static ItemSortOptionsBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_sort_options and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSortOptionsBinding)bind(component, view, R.layout.item_sort_options);
  }
}
