/*
 * Gives typed access to the close image and the WebView of the
 * dialog_terms_and_conditions_point_history layout. An instance comes from an inflate overload,
 * which inflates that layout, or from bind, which wraps a view already inflated from it. Overloads
 * without a component argument substitute DataBindingUtil's default component before reaching
 * ViewDataBinding's shared logic. The concrete subclass fills both final fields once through the
 * protected constructor.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public abstract class DialogTermsAndConditionsPointHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  /**
   * Nothing in this binding loads content into the WebView or configures it.
   */
  @NonNull
  public final android.webkit.WebView webView;

  protected DialogTermsAndConditionsPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgClose,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.webView = webView;
  }

  @NonNull
  public static DialogTermsAndConditionsPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; false only uses root, when it is
    // non-null, to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTermsAndConditionsPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTermsAndConditionsPointHistoryBinding>inflateInternal(inflater, R.layout.dialog_terms_and_conditions_point_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermsAndConditionsPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTermsAndConditionsPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so nothing is attached.
    return ViewDataBinding.<DialogTermsAndConditionsPointHistoryBinding>inflateInternal(inflater, R.layout.dialog_terms_and_conditions_point_history, null, false, component);
  }

  public static DialogTermsAndConditionsPointHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermsAndConditionsPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for this layout id on the given view.
    return (DialogTermsAndConditionsPointHistoryBinding)bind(component, view, R.layout.dialog_terms_and_conditions_point_history);
  }
}
