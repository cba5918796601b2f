/*
 * Declares the typed view fields of the webview_sss layout and the static entry points that create
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.webview_sss,
 * and every bind overload ends in ViewDataBinding.bind with the same id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). This leaves the deprecated overloads,
 * which take a component, as the only place the layout id is named on each path.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

/**
 * Holds the views of webview_sss, the payment page screen: the page and the loader over it. The layout observes
 * no data, so these fields are the whole surface.
 */
public abstract class WebviewSssBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final WebView webView;

  protected WebviewSssBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loaderLayout, WebView webView) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderLayout = loaderLayout;
    this.webView = webView;
  }

  @NonNull
  public static WebviewSssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewSssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewSssBinding>inflateInternal(inflater, R.layout.webview_sss, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewSssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewSssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and without parent layout params.
    return ViewDataBinding.<WebviewSssBinding>inflateInternal(inflater, R.layout.webview_sss, null, false, component);
  }

  public static WebviewSssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewSssBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated webview_sss tree instead of inflating a new one.
    return (WebviewSssBinding)bind(component, view, R.layout.webview_sss);
  }
}
