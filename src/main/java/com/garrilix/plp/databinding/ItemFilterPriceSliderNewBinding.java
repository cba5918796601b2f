/*
 * Base binding type for the item_filter_price_slider_new layout, with no bindable variables. It
 * holds final references to a RelativeLayout item, a label, min and max text views and a Material
 * RangeSlider. Callers get instances through the static inflate overloads, which inflate the
 * layout, or the bind overloads, which attach to an existing view. Each overload uses
 * DataBindingUtil's default component unless one is passed, then delegates to ViewDataBinding.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.garrilix.plp.R;

public abstract class ItemFilterPriceSliderNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout filterItem;

  @NonNull
  public final AppCompatTextView filterLabel;

  @NonNull
  public final AppCompatTextView maxValue;

  @NonNull
  public final AppCompatTextView minValue;

  /**
   * The Material RangeSlider. Its values are not set anywhere in this class.
   */
  @NonNull
  public final RangeSlider rangeSeekBar;

  /**
   * Parameters follow field order. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ItemFilterPriceSliderNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout filterItem, AppCompatTextView filterLabel,
      AppCompatTextView maxValue, AppCompatTextView minValue, RangeSlider rangeSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItem = filterItem;
    this.filterLabel = filterLabel;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.rangeSeekBar = rangeSeekBar;
  }

  @NonNull
  public static ItemFilterPriceSliderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterPriceSliderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_filter_price_slider_new. When attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemFilterPriceSliderNewBinding>inflateInternal(inflater, R.layout.item_filter_price_slider_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterPriceSliderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterPriceSliderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root stands alone.
    return ViewDataBinding.<ItemFilterPriceSliderNewBinding>inflateInternal(inflater, R.layout.item_filter_price_slider_new, null, false, component);
  }

  public static ItemFilterPriceSliderNewBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterPriceSliderNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an existing view. The cast assumes the view comes from
    // item_filter_price_slider_new.
    return (ItemFilterPriceSliderNewBinding)bind(component, view, R.layout.item_filter_price_slider_new);
  }
}
