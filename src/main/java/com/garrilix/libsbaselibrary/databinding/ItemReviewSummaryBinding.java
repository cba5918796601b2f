/*
 * Typed holder for the item_review_summary layout that exposes seven views as final fields: a
 * drop-down arrow image, two plain View instances, three text views and the LinearLayoutCompat
 * root. Static factories inflate item_review_summary or wrap an existing view from it. Overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated twins,
 * which call inflateInternal or bind with that layout id. The concrete subclass built by the
 * library supplies all seven views through the protected constructor, so the fields are set once
 * and never reassigned.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemReviewSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dropDownArrow;

  @NonNull
  public final View ewalletDivider;

  @NonNull
  public final View ewalletDividerBottomSpacing;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView taxesLabel;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * The seven views arrive in field-name order, not in the slot order the subclass uses, so
   * argument positions must match this list exactly.
   */
  protected ItemReviewSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView dropDownArrow, View ewalletDivider, View ewalletDividerBottomSpacing, AppCompatTextView labelText, LinearLayoutCompat rootLayout, AppCompatTextView taxesLabel, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownArrow = dropDownArrow;
    this.ewalletDivider = ewalletDivider;
    this.ewalletDividerBottomSpacing = ewalletDividerBottomSpacing;
    this.labelText = labelText;
    this.rootLayout = rootLayout;
    this.taxesLabel = taxesLabel;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout params to the inflated root.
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
    return ViewDataBinding.<ItemReviewSummaryBinding>inflateInternal(inflater, R.layout.item_review_summary, null, false, component);
  }

  public static ItemReviewSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReviewSummaryBinding)bind(component, view, R.layout.item_review_summary);
  }
}
