/*
 * Holds the three views of a cancel-reason list row: a RelativeLayout container, a tick image and
 * a reason text. Its static factories inflate or bind R.layout.item_cancel_reason. The overloads
 * without a component add DataBindingUtil.getDefaultComponent() and forward to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal with the layout id, or bind for a view that
 * already exists.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public abstract class ItemCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final TextView txtCancelReason;

  /**
   * A subclass passes in the container, tick and text views. They are kept as final public fields,
   * for callers to change visibility or text directly.
   */
  protected ItemCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout genderLayout, ImageView tick, TextView txtCancelReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderLayout = genderLayout;
    this.tick = tick;
    this.txtCancelReason = txtCancelReason;
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_cancel_reason with the given parent; attachToRoot decides whether the row is
    // added to it.
    return ViewDataBinding.<ItemCancelReasonBinding>inflateInternal(inflater, R.layout.item_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's root layout parameters are not applied against any
    // container.
    return ViewDataBinding.<ItemCancelReasonBinding>inflateInternal(inflater, R.layout.item_cancel_reason, null, false, component);
  }

  public static ItemCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_cancel_reason.
    return (ItemCancelReasonBinding)bind(component, view, R.layout.item_cancel_reason);
  }
}
