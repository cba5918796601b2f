/*
 * Holds the close image and year RecyclerView of the popup_year layout and offers static factories
 * that inflate that layout or bind an existing root of it. Each factory reaches ViewDataBinding
 * with R.layout.popup_year, which supplies the concrete subclass. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class PopupYearBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView rvYear;

  /**
   * Only subclasses call this; they pass the two views already found by id.
   */
  protected PopupYearBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgClose, RecyclerView rvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rvYear = rvYear;
  }

  @NonNull
  public static PopupYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the one to prefer; it forwards the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<PopupYearBinding>inflateInternal(inflater, R.layout.popup_year, root, attachToRoot, component);
  }

  @NonNull
  public static PopupYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attachment: the caller places the returned root view.
    return ViewDataBinding.<PopupYearBinding>inflateInternal(inflater, R.layout.popup_year, null, false, component);
  }

  public static PopupYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of popup_year.
    return (PopupYearBinding)bind(component, view, R.layout.popup_year);
  }
}
