/*
 * Gives typed access to the three views with ids in the bottom_sheet_webview layout: a close
 * ImageView, a ProgressBar and an ObservableWebView named sizeGuideView. The binding is built by
 * inflation or by binding an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.bottom_sheet_webview, and every bind overload ends
 * in ViewDataBinding.bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what it is given, so a
 * concrete subclass must resolve the views first.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;
import com.garrilix.pdp.presentation.views.utils.ObservableWebView;

/**
 * Binding class for the <code>bottom_sheet_webview.xml</code> layout file.
 */
public abstract class BottomSheetWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ObservableWebView sizeGuideView;

  protected BottomSheetWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      ProgressBar progressBar,
      ObservableWebView sizeGuideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.progressBar = progressBar;
    this.sizeGuideView = sizeGuideView;
  }

  @NonNull
  public static BottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, as LayoutInflater does.
   */
  @NonNull
  @Deprecated
  public static BottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetWebviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_webview, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false are passed, so the inflated root is detached and has no layout
   * parameters from a container.
   */
  @NonNull
  @Deprecated
  public static BottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetWebviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_webview, null, false, component);
  }

  public static BottomSheetWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should come from bottom_sheet_webview.
    return (BottomSheetWebviewBinding)bind(component, view, R.layout.bottom_sheet_webview);
  }
}
