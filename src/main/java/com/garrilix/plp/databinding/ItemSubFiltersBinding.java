/*
 * Gives typed access to a value row's colour circle, selection icon, container layout and label.
 * It creates the binding either by inflating item_sub_filters or by binding a view that already
 * exists. The overloads without a component supply DataBindingUtil's default component and forward
 * to the deprecated ones, which pass the layout id to the base class's inflateInternal or bind.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.plp.R;

/**
 * One value of the values screen: colour circle, label and tick.
 */
public abstract class ItemSubFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView colorCircle;

  @NonNull
  public final AppCompatImageView selectionIcon;

  @NonNull
  public final ConstraintLayout subFiltersLayout;

  @NonNull
  public final AppCompatTextView txtFilter;

  /**
   * Receives the four views in the order the implementing class located them. The local field
   * count is how many observable fields that class watches.
   */
  protected ItemSubFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView colorCircle, AppCompatImageView selectionIcon, ConstraintLayout subFiltersLayout, AppCompatTextView txtFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorCircle = colorCircle;
    this.selectionIcon = selectionIcon;
    this.subFiltersLayout = subFiltersLayout;
    this.txtFilter = txtFilter;
  }

  @NonNull
  public static ItemSubFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. Otherwise root only lends layout parameters
    // and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubFiltersBinding>inflateInternal(inflater, R.layout.item_sub_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is returned detached and without parent layout parameters.
    return ViewDataBinding.<ItemSubFiltersBinding>inflateInternal(inflater, R.layout.item_sub_filters, null, false, component);
  }

  public static ItemSubFiltersBinding bind(@NonNull View view) {
    // Expects the root view of an inflated item_sub_filters layout and casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubFiltersBinding)bind(component, view, R.layout.item_sub_filters);
  }
}
