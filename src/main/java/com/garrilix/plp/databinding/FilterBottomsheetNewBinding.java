/*
 * Gives typed access to the 25 views of the filter_bottomsheet_new layout. The field set, names,
 * order and constructor match FilterBottomsheetBinding with one exception. Here priceRangeBar is a
 * Material RangeSlider rather than a RangeSeekBar. The constructor assigns each argument to its
 * same-named final field in alphabetical order. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default one and forward to deprecated overloads. Those overloads hand
 * R.layout.filter_bottomsheet_new to ViewDataBinding's inflateInternal or bind.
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

import com.google.android.material.slider.RangeSlider;
import com.garrilix.plp.R;

public abstract class FilterBottomsheetNewBinding extends ViewDataBinding {
  /**
   * Text view bound to the applyBtn id.
   */
  @NonNull
  public final AppCompatTextView applyBtn;

  @NonNull
  public final ConstraintLayout clDataView;

  @NonNull
  public final ConstraintLayout clEUSize;

  /**
   * A LinearLayoutCompat despite the cl prefix; it is the root of the layout.
   */
  @NonNull
  public final LinearLayoutCompat clMainView;

  @NonNull
  public final ConstraintLayout clSizeSelection;

  /**
   * Each of the three size containers has a text view and an indicator of matching suffix, such as
   * clUSSize with mTextViewUSSize and mIndicatorUs.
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
   * ConstraintLayout Group helper; a visibility change on it is applied to all of its referenced
   * views together.
   */
  @NonNull
  public final Group groupPriceFilter;

  @NonNull
  public final Group groupSizeFilter;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * Held as a plain View, so only base View methods are available without a cast.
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

  /**
   * These two text views sit beside priceRangeBar; nothing in this class links them to the slider,
   * so any syncing must be done by the caller.
   */
  @NonNull
  public final AppCompatTextView maxValue;

  @NonNull
  public final AppCompatTextView minValue;

  /**
   * Material RangeSlider holding the price range; its API differs from the RangeSeekBar in
   * FilterBottomsheetBinding, so code written against one field does not compile against the
   * other.
   */
  @NonNull
  public final RangeSlider priceRangeBar;

  /**
   * List view bound through the recyclerView id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvSizeTitle;

  /**
   * Arguments are in alphabetical field order, not layout order. Among them are nine
   * AppCompatTextView and five ConstraintLayout parameters, which can be swapped without a compile
   * error.
   */
  protected FilterBottomsheetNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView applyBtn, ConstraintLayout clDataView, ConstraintLayout clEUSize,
      LinearLayoutCompat clMainView, ConstraintLayout clSizeSelection, ConstraintLayout clUKSize,
      ConstraintLayout clUSSize, AppCompatTextView clearAll, AppCompatImageView close, View divider,
      Group groupPriceFilter, Group groupSizeFilter, LinearLayoutCompat llTitle, View mIndicatorEu,
      View mIndicatorUk, View mIndicatorUs, AppCompatTextView mTextViewEUSize,
      AppCompatTextView mTextViewUKSize, AppCompatTextView mTextViewUSSize,
      AppCompatTextView maxValue, AppCompatTextView minValue, RangeSlider priceRangeBar,
      RecyclerView recyclerView, AppCompatTextView title, AppCompatTextView tvSizeTitle) {
    // _localFieldCount tells the base class how many observable fields to watch.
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
   * No parent is given, so layout_ attributes on the root are ignored until the view is added to a
   * container.
   */
  @NonNull
  public static FilterBottomsheetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout params and the caller must add the
   * returned view.
   */
  @NonNull
  public static FilterBottomsheetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterBottomsheetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterBottomsheetNewBinding>inflateInternal(inflater, R.layout.filter_bottomsheet_new, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null root and no attach, but with an explicit
   * component.
   */
  @NonNull
  @Deprecated
  public static FilterBottomsheetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterBottomsheetNewBinding>inflateInternal(inflater, R.layout.filter_bottomsheet_new, null, false, component);
  }

  /**
   * Binds to an existing tree from filter_bottomsheet_new with no new inflation.
   */
  public static FilterBottomsheetNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a view from a different layout does not yield this binding type, so the cast depends
   * on the view's origin.
   */
  @Deprecated
  public static FilterBottomsheetNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterBottomsheetNewBinding)bind(component, view, R.layout.filter_bottomsheet_new);
  }
}
