/*
 * Exposes a sort row's radio icon and inner layout and holds the row's label as a plain String in
 * mSortingOption. The implementing class writes that string straight into the label view.
 * setSortingOption and getSortingOption both work on that field. The static inflate and bind
 * overloads build the binding from item_sort_options_new and supply DataBindingUtil's default
 * component when none is passed.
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

/**
 * One sort option of the Algolia sort sheet: its label (the bound string) and the radio icon.
 */
public abstract class ItemSortOptionsNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView selectionIcon;

  @NonNull
  public final ConstraintLayout sortOptionsLayout;

  @Bindable
  protected String mSortingOption;

  /**
   * Receives the icon and layout located by the implementing class. The local field count is how
   * many observable fields that class watches.
   */
  protected ItemSortOptionsNewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView selectionIcon, ConstraintLayout sortOptionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionIcon = selectionIcon;
    this.sortOptionsLayout = sortOptionsLayout;
  }

  /**
   * Implementations store the string, mark it dirty and request a rebind. The string is shown as
   * given, and null leaves the label without text.
   */
  public abstract void setSortingOption(@Nullable String sortingOption);

  @Nullable
  public String getSortingOption() {
    return mSortingOption;
  }

  @NonNull
  public static ItemSortOptionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortOptionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSortOptionsNewBinding>inflateInternal(inflater, R.layout.item_sort_options_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortOptionsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortOptionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is created detached and without parent layout parameters.
    return ViewDataBinding.<ItemSortOptionsNewBinding>inflateInternal(inflater, R.layout.item_sort_options_new, null, false, component);
  }

  public static ItemSortOptionsNewBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_sort_options_new and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortOptionsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSortOptionsNewBinding)bind(component, view, R.layout.item_sort_options_new);
  }
}
