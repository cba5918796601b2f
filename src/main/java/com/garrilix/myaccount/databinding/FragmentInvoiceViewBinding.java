/*
 * Typed handle to the invoice view layout. It holds four final view references (back icon, toolbar
 * container, title text and WebView), and the constructor assigns each exactly once. The inflate
 * overloads create R.layout.fragment_invoice_view through ViewDataBinding.inflateInternal, while
 * the bind overloads wrap a view tree that is already inflated. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public abstract class FragmentInvoiceViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout titleToolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks. The four views
   * arrive already cast, in this parameter order.
   */
  protected FragmentInvoiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, ConstraintLayout titleToolbar, AppCompatTextView toolbarTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.titleToolbar = titleToolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @NonNull
  public static FragmentInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // the layout parameters for the view's root element.
    return ViewDataBinding.<FragmentInvoiceViewBinding>inflateInternal(inflater, R.layout.fragment_invoice_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes on the root element have
    // no parent to build LayoutParams from.
    return ViewDataBinding.<FragmentInvoiceViewBinding>inflateInternal(inflater, R.layout.fragment_invoice_view, null, false, component);
  }

  public static FragmentInvoiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from fragment_invoice_view.
    return (FragmentInvoiceViewBinding)bind(component, view, R.layout.fragment_invoice_view);
  }
}
