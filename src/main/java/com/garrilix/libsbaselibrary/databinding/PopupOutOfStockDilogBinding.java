/*
 * Wraps the popup_out_of_stock_dilog layout: an OK button, a close image and title and message
 * text views are held as final fields for callers to fill and wire up. Static factories inflate
 * the layout, with or without a parent, or bind a root that is already inflated. Every path ends
 * in ViewDataBinding with R.layout.popup_out_of_stock_dilog, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class PopupOutOfStockDilogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views arrive in btnOkay, imgClose, tvMessage, tvTitle order, and the subclass must cast its
   * array into that same order.
   */
  protected PopupOutOfStockDilogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnOkay, AppCompatImageView imgClose, AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.imgClose = imgClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupOutOfStockDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOutOfStockDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false root only
    // supplies layout params.
    return ViewDataBinding.<PopupOutOfStockDilogBinding>inflateInternal(inflater, R.layout.popup_out_of_stock_dilog, root, attachToRoot, component);
  }

  @NonNull
  public static PopupOutOfStockDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOutOfStockDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, suited to a dialog that sets the returned root as its content.
    return ViewDataBinding.<PopupOutOfStockDilogBinding>inflateInternal(inflater, R.layout.popup_out_of_stock_dilog, null, false, component);
  }

  public static PopupOutOfStockDilogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupOutOfStockDilogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of popup_out_of_stock_dilog, because the layout id decides
    // which binding is built.
    return (PopupOutOfStockDilogBinding)bind(component, view, R.layout.popup_out_of_stock_dilog);
  }
}
