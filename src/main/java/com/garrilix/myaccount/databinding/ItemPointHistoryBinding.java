/*
 * Typed access to the six views of item_point_history, plus static factories that inflate the
 * layout or bind an existing view of it. Overloads without a component fill in DataBindingUtil's
 * default component and delegate to the overload that calls inflateInternal or the inherited bind
 * with R.layout.item_point_history. The constructor assigns each view once to a public final
 * field, and no bindable variables are declared.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public abstract class ItemPointHistoryBinding extends ViewDataBinding {

  public final LinearLayout llStatus;

  public final AppCompatTextView tvPoints;

  public final AppCompatTextView tvPointsDate;

  public final AppCompatTextView tvPointsType;

  public final AppCompatTextView tvStatus;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  public final View vDivider;


  /**
   * Parameter order is alphabetical by field name; four AppCompatTextView parameters share a type,
   * so only their order keeps them apart.
   */
  protected ItemPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout llStatus, AppCompatTextView tvPoints,
                                    AppCompatTextView tvPointsDate,
                                    AppCompatTextView tvPointsType,
                                    AppCompatTextView tvStatus, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStatus = llStatus;
    this.tvPoints = tvPoints;
    this.tvPointsDate = tvPointsDate;
    this.tvPointsType = tvPointsType;
    this.tvStatus = tvStatus;
    this.vDivider = vDivider;
  }

  /**
   * attachToRoot true adds the inflated view to root now; false uses root only for layout params.
   */
  public static ItemPointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPointHistoryBinding>inflateInternal(inflater, R.layout.item_point_history, root, attachToRoot, component);
  }

  /**
   * Parentless inflation through the overload that passes a null root and false.
   */
  public static ItemPointHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointHistoryBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemPointHistoryBinding>inflateInternal(inflater, R.layout.item_point_history, null, false, component);
  }

  /**
   * For a view already inflated from item_point_history.
   */
  public static ItemPointHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointHistoryBinding bind(View view, Object component) {
    // The cast is needed because the inherited bind returns the base binding type.
    return (ItemPointHistoryBinding)bind(component, view, R.layout.item_point_history);
  }
}
