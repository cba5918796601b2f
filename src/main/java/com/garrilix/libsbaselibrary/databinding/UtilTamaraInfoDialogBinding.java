/*
 * Gives typed access to the close icon and the WebView of the util_tamara_info_dialog layout.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.util_tamara_info_dialog, and both bind overloads pass that id to ViewDataBinding.bind.
 * The concrete UtilTamaraInfoDialogBindingImpl hands the mapped views to the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class UtilTamaraInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final WebView webView;

  /**
   * The view parameters follow the order in which the subclass casts them from its bindings array.
   */
  protected UtilTamaraInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgClose, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.webView = webView;
  }

  @NonNull
  public static UtilTamaraInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilTamaraInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated layout
    // is also added to root.
    return ViewDataBinding.<UtilTamaraInfoDialogBinding>inflateInternal(inflater, R.layout.util_tamara_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UtilTamaraInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilTamaraInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<UtilTamaraInfoDialogBinding>inflateInternal(inflater, R.layout.util_tamara_info_dialog, null, false, component);
  }

  public static UtilTamaraInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtilTamaraInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a util_tamara_info_dialog layout, since the result is cast to
    // this type.
    return (UtilTamaraInfoDialogBinding)bind(component, view, R.layout.util_tamara_info_dialog);
  }
}
