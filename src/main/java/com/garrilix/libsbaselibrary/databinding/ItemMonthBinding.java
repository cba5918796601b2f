/*
 * Typed holder for the item_month layout that exposes its LinearLayout, text view and tick image
 * as final fields, plus static factories to inflate item_month or wrap an existing view from it.
 * Overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated twins. Those twins call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_month. The library creates the concrete subclass, whose constructor supplies the
 * three views.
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

public abstract class ItemMonthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final AppCompatTextView monthText;

  @NonNull
  public final AppCompatImageView tick;

  /**
   * Parameter order decides which found view lands in each field, so the subclass must pass
   * layout, text and tick in this order.
   */
  protected ItemMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout monthLayout, AppCompatTextView monthText, AppCompatImageView tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthLayout = monthLayout;
    this.monthText = monthText;
    this.tick = tick;
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonthBinding>inflateInternal(inflater, R.layout.item_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemMonthBinding>inflateInternal(inflater, R.layout.item_month, null, false, component);
  }

  public static ItemMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMonthBinding)bind(component, view, R.layout.item_month);
  }
}
