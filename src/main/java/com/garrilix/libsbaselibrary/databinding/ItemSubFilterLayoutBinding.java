/*
 * Offers typed access to the item_sub_filter_layout views and static factories that inflate or
 * bind that layout. There are two image views, the LinearLayout that is the layout's root, and a
 * text view. Overloads without a component argument look up DataBindingUtil's default component
 * and call the deprecated overloads. These pass R.layout.item_sub_filter_layout to
 * ViewDataBinding, which creates the concrete binding.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemSubFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView colorCircle;

  @NonNull
  public final AppCompatImageView selectionIcon;

  /**
   * The root view itself, the same view the binding's root reports, so it is typed as
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout subFiltersLayout;

  @NonNull
  public final AppCompatTextView subFiltersText;

  /**
   * After _localFieldCount the views are in alphabetical field order: colorCircle, selectionIcon,
   * subFiltersLayout, subFiltersText. Subclasses must pass them in that order.
   */
  protected ItemSubFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView colorCircle, AppCompatImageView selectionIcon, LinearLayout subFiltersLayout, AppCompatTextView subFiltersText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorCircle = colorCircle;
    this.selectionIcon = selectionIcon;
    this.subFiltersLayout = subFiltersLayout;
    this.subFiltersText = subFiltersText;
  }

  @NonNull
  public static ItemSubFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates. When attachToRoot is false the view is returned
    // without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created with it.
    return ViewDataBinding.<ItemSubFilterLayoutBinding>inflateInternal(inflater, R.layout.item_sub_filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this inflates a detached view with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters from the layout are not resolved against
    // any parent.
    return ViewDataBinding.<ItemSubFilterLayoutBinding>inflateInternal(inflater, R.layout.item_sub_filter_layout, null, false, component);
  }

  public static ItemSubFilterLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated item_sub_filter_layout view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is that layout's root, because the layout id chooses the binding
    // type.
    return (ItemSubFilterLayoutBinding)bind(component, view, R.layout.item_sub_filter_layout);
  }
}
