/*
 * Exposes the close image and month RecyclerView of the popup_month layout as final fields and
 * provides static factories that inflate the layout or bind an existing root. Every factory routes
 * through ViewDataBinding with R.layout.popup_month. The overloads lacking a component fall back
 * to DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.R;

public abstract class PopupMonthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView rvMonth;

  /**
   * Reached only through the subclass, which supplies the two views already looked up by id.
   */
  protected PopupMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgClose, RecyclerView rvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rvMonth = rvMonth;
  }

  @NonNull
  public static PopupMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater use the parent's layout params even when attachToRoot is
    // false.
    return ViewDataBinding.<PopupMonthBinding>inflateInternal(inflater, R.layout.popup_month, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<PopupMonthBinding>inflateInternal(inflater, R.layout.popup_month, null, false, component);
  }

  public static PopupMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a popup_month layout, because bind resolves the binding class from
    // that layout id.
    return (PopupMonthBinding)bind(component, view, R.layout.popup_month);
  }
}
