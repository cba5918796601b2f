/*
 * Gives typed access to the 25 views of the filter_bottomsheet layout. They are a title row, size
 * tabs with indicators, a list, min and max labels, a RangeSeekBar price control and an apply
 * button. The protected constructor takes all 25 in alphabetical field order and stores each in
 * its same-named final field. A subclass fills them from a single view-tree walk. The
 * non-deprecated inflate and bind overloads add DataBindingUtil's default component and forward to
 * deprecated overloads. Those pass R.layout.filter_bottomsheet to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rizlee.rangeseekbar.RangeSeekBar;
import com.garrilix.plp.R;

public abstract class FilterBottomsheetBinding extends ViewDataBinding {
  /**
   * Text view found by the applyBtn id; the subclass reads it from slot 24.
   */
  @NonNull
  public final AppCompatTextView applyBtn;

  @NonNull
  public final ConstraintLayout clDataView;

  @NonNull
  public final ConstraintLayout clEUSize;

  /**
   * Although named with a cl prefix it is a LinearLayoutCompat, and it is the layout's root, taken
   * from slot 0.
   */
  @NonNull
  public final LinearLayoutCompat clMainView;

  @NonNull
  public final ConstraintLayout clSizeSelection;

  /**
   * The UK, US and EU size containers each pair with a text view and an indicator view of matching
   * suffix, for example clUKSize with mTextViewUKSize and mIndicatorUk.
   */
  @NonNull
  public final ConstraintLayout clUKSize;

  @NonNull
  public final ConstraintLayout clUSSize;

  @NonNull
  public final AppCompatTextView clearAll;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * views it covers can be shown or hidden in one call.
   */
  @NonNull
  public final Group groupPriceFilter;

  @NonNull
  public final Group groupSizeFilter;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * Plain View, so any styling or visibility change has to go through the base View API.
   */
  @NonNull
  public final View mIndicatorEu;

  @NonNull
  public final View mIndicatorUk;

  @NonNull
  public final View mIndicatorUs;

  @NonNull
  public final AppCompatTextView mTextViewEUSize;

  @NonNull
  public final AppCompatTextView mTextViewUKSize;

  @NonNull
  public final AppCompatTextView mTextViewUSSize;

  @NonNull
  public final AppCompatTextView maxValue;

  @NonNull
  public final AppCompatTextView minValue;

  /**
   * RangeSeekBar from the rizlee library; FilterBottomsheetNewBinding declares the same field as a
   * Material RangeSlider, so code using this field cannot be shared between the two bindings
   * unchanged.
   */
  @NonNull
  public final RangeSeekBar priceRangeBar;

  /**
   * Only list in the layout, taken from slot 20.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvSizeTitle;

  /**
   * Arguments follow alphabetical field names, not layout order. Nine of them are
   * AppCompatTextView and five are ConstraintLayout. Passing two same-typed views in swapped
   * positions still compiles and silently binds the wrong view.
   */
  protected FilterBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView applyBtn, ConstraintLayout clDataView, ConstraintLayout clEUSize,
      LinearLayoutCompat clMainView, ConstraintLayout clSizeSelection, ConstraintLayout clUKSize,
      ConstraintLayout clUSSize, AppCompatTextView clearAll, AppCompatImageView close, View divider,
      Group groupPriceFilter, Group groupSizeFilter, LinearLayoutCompat llTitle, View mIndicatorEu,
      View mIndicatorUk, View mIndicatorUs, AppCompatTextView mTextViewEUSize,
      AppCompatTextView mTextViewUKSize, AppCompatTextView mTextViewUSSize,
      AppCompatTextView maxValue, AppCompatTextView minValue, RangeSeekBar priceRangeBar,
      RecyclerView recyclerView, AppCompatTextView title, AppCompatTextView tvSizeTitle) {
    // _localFieldCount is 0 from the subclass, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.clDataView = clDataView;
    this.clEUSize = clEUSize;
    this.clMainView = clMainView;
    this.clSizeSelection = clSizeSelection;
    this.clUKSize = clUKSize;
    this.clUSSize = clUSSize;
    this.clearAll = clearAll;
    this.close = close;
    this.divider = divider;
    this.groupPriceFilter = groupPriceFilter;
    this.groupSizeFilter = groupSizeFilter;
    this.llTitle = llTitle;
    this.mIndicatorEu = mIndicatorEu;
    this.mIndicatorUk = mIndicatorUk;
    this.mIndicatorUs = mIndicatorUs;
    this.mTextViewEUSize = mTextViewEUSize;
    this.mTextViewUKSize = mTextViewUKSize;
    this.mTextViewUSSize = mTextViewUSSize;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.priceRangeBar = priceRangeBar;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvSizeTitle = tvSizeTitle;
  }

  /**
   * Inflates with no parent and no attach, so the bottom sheet root's layout_ attributes are not
   * applied until it is placed in a container.
   */
  @NonNull
  public static FilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component leaves binding adapters without a component to resolve through.
   */
  @NonNull
  @Deprecated
  public static FilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterBottomsheetBinding>inflateInternal(inflater, R.layout.filter_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterBottomsheetBinding>inflateInternal(inflater, R.layout.filter_bottomsheet, null, false, component);
  }

  /**
   * Wraps a tree that was inflated from filter_bottomsheet without inflating again.
   */
  public static FilterBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterBottomsheetBinding)bind(component, view, R.layout.filter_bottomsheet);
  }
}
