/*
 * Holds typed references to the views of the item_review_summary layout and offers static
 * factories that inflate it or attach to an existing view. The overloads without a component
 * argument delegate with DataBindingUtil's default component. The deprecated overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * ItemReviewSummaryBindingImpl finds the views and passes them to the constructor, which stores
 * each in a final field.
 */
package com.garrilix.checkout.databinding;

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

import com.garrilix.checkout.R;

public abstract class ItemReviewSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dropDownArrow;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final ConstraintLayout rlSummaryTitle;

  /**
   * rootLayout is the layout's top view, unlike rlSummaryTitle, which is an inner
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView taxesLabel;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * The parameter order follows the fields, not the view order in the layout.
   * ItemReviewSummaryBindingImpl passes 0 for _localFieldCount.
   */
  protected ItemReviewSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read from DataBindingUtil on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and attachToRoot decides whether the item is also added to
    // root as a child.
    return ViewDataBinding.<ItemReviewSummaryBinding>inflateInternal(inflater, R.layout.item_review_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemReviewSummaryBinding>inflateInternal(inflater, R.layout.item_review_summary, null, false, component);
  }

  public static ItemReviewSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the binding created is always for
    // item_review_summary.
    return (ItemReviewSummaryBinding)bind(component, view, R.layout.item_review_summary);
  }
}
