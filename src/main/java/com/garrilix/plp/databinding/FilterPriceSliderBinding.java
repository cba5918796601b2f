/*
 * Declares the views of the price-slider filter row and one bindable Refinement variable, and
 * offers static factories for R.layout.filter_price_slider. A concrete subclass passes the view
 * references through the protected constructor and implements setRefinement to store the variable
 * and schedule a rebind. Each inflate or bind overload without a component forwards to its sibling
 * with DataBindingUtil.getDefaultComponent(). The inflate overloads end in
 * ViewDataBinding.inflateInternal, and bind casts the binding found or created for an existing
 * view.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rizlee.rangeseekbar.RangeSeekBar;
import com.garrilix.plp.R;
import com.garrilix.plp.data.model.plp.Refinement;

public abstract class FilterPriceSliderBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so a binding instance always
   * refers to the same view objects.
   */
  @NonNull
  public final AppCompatTextView applyPriceBtn;

  @NonNull
  public final ConstraintLayout clMaxValue;

  @NonNull
  public final ConstraintLayout clMinValue;

  @NonNull
  public final AppCompatEditText editTextMaxPrice;

  @NonNull
  public final AppCompatEditText editTextMinPrice;

  @NonNull
  public final RelativeLayout filterItem;

  @NonNull
  public final AppCompatTextView filterLabel;

  @NonNull
  public final AppCompatTextView maxValue;

  @NonNull
  public final AppCompatTextView minValue;

  /**
   * Slider from the com.rizlee.rangeseekbar library; the price bounds themselves are not bound
   * through this class.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final AppCompatTextView textViewClear;

  @NonNull
  public final AppCompatTextView textViewDivider;

  @NonNull
  public final AppCompatTextView textViewMaxValueCurrency;

  @NonNull
  public final AppCompatTextView textViewMinValueCurrency;

  @NonNull
  public final AppCompatTextView textViewPriceError;

  @Bindable
  protected Refinement mRefinement;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views are stored exactly as passed, in the same order as the parameter list.
   */
  protected FilterPriceSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView applyPriceBtn, ConstraintLayout clMaxValue, ConstraintLayout clMinValue,
      AppCompatEditText editTextMaxPrice, AppCompatEditText editTextMinPrice,
      RelativeLayout filterItem, AppCompatTextView filterLabel, AppCompatTextView maxValue,
      AppCompatTextView minValue, RangeSeekBar rangeSeekBar, AppCompatTextView textViewClear,
      AppCompatTextView textViewDivider, AppCompatTextView textViewMaxValueCurrency,
      AppCompatTextView textViewMinValueCurrency, AppCompatTextView textViewPriceError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPriceBtn = applyPriceBtn;
    this.clMaxValue = clMaxValue;
    this.clMinValue = clMinValue;
    this.editTextMaxPrice = editTextMaxPrice;
    this.editTextMinPrice = editTextMinPrice;
    this.filterItem = filterItem;
    this.filterLabel = filterLabel;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.rangeSeekBar = rangeSeekBar;
    this.textViewClear = textViewClear;
    this.textViewDivider = textViewDivider;
    this.textViewMaxValueCurrency = textViewMaxValueCurrency;
    this.textViewMinValueCurrency = textViewMinValueCurrency;
    this.textViewPriceError = textViewPriceError;
  }

  /**
   * Implementations accept null. The subclass stores the value, marks it dirty and requests a
   * rebind, so the label updates on the next bind pass rather than at once.
   */
  public abstract void setRefinement(@Nullable Refinement refinement);

  @Nullable
  public Refinement getRefinement() {
    // Returns the stored reference as it is, or null before any setRefinement call.
    return mRefinement;
  }

  @NonNull
  public static FilterPriceSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterPriceSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates filter_price_slider under root. When attachToRoot is false, the
    // view takes root's layout parameters but the caller must add it to root.
    return ViewDataBinding.<FilterPriceSliderBinding>inflateInternal(inflater, R.layout.filter_price_slider, root, attachToRoot, component);
  }

  @NonNull
  public static FilterPriceSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterPriceSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view gets no parent layout parameters and is not attached anywhere.
    return ViewDataBinding.<FilterPriceSliderBinding>inflateInternal(inflater, R.layout.filter_price_slider, null, false, component);
  }

  public static FilterPriceSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterPriceSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from filter_price_slider, since bind looks the
    // binding up by that layout id.
    return (FilterPriceSliderBinding)bind(component, view, R.layout.filter_price_slider);
  }
}
