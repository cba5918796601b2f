/*
 * Holds typed handles to the six views of the item_order_summary layout and gives static ways to
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin
 * calls ViewDataBinding with R.layout.item_order_summary. A subclass supplies the views through
 * the protected constructor.
 */
package com.example.cart.databinding;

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

import com.example.cart.R;

public abstract class ItemOrderSummaryBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and is set once in the constructor.
   */
  @NonNull
  public final AppCompatImageView dropDownArrow;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final ConstraintLayout rlSummaryTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView taxesLabel;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Protected, so only subclasses build it. They must pass the views in this parameter order, and
   * _localFieldCount goes to the base class as the number of observable fields to track.
   */
  protected ItemOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dropDownArrow, AppCompatTextView labelText,
      ConstraintLayout rlSummaryTitle, ConstraintLayout rootLayout, AppCompatTextView taxesLabel,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownArrow = dropDownArrow;
    this.labelText = labelText;
    this.rlSummaryTitle = rlSummaryTitle;
    this.rootLayout = rootLayout;
    this.taxesLabel = taxesLabel;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemOrderSummaryBinding>inflateInternal(inflater, R.layout.item_order_summary, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attachToRoot, so no parent layout parameters apply.
    return ViewDataBinding.<ItemOrderSummaryBinding>inflateInternal(inflater, R.layout.item_order_summary, null, false, bindingComponent);
  }

  @NonNull
  public static ItemOrderSummaryBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderSummaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base class returns a general binding. The cast assumes the view is the root of an
    // item_order_summary layout.
    return (ItemOrderSummaryBinding)bind(bindingComponent, view, R.layout.item_order_summary);
  }
}
