/*
 * Binds the widget_type_my_account_links layout, whose only exposed view is the RecyclerView
 * rvMyAccountLinks. Each inflate and bind overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its twin. That twin passes
 * R.layout.widget_type_my_account_links to ViewDataBinding's inflateInternal or bind.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.myaccount.R;

public abstract class WidgetTypeMyAccountLinksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyAccountLinks;

  /**
   * The RecyclerView is set once here; _localFieldCount is passed through to ViewDataBinding
   * unchanged.
   */
  protected WidgetTypeMyAccountLinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMyAccountLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyAccountLinks = rvMyAccountLinks;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static WidgetTypeMyAccountLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static WidgetTypeMyAccountLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetTypeMyAccountLinksBinding>inflateInternal(inflater, R.layout.widget_type_my_account_links, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, so no parent supplies layout
   * params.
   */
  @NonNull
  public static WidgetTypeMyAccountLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static WidgetTypeMyAccountLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetTypeMyAccountLinksBinding>inflateInternal(inflater, R.layout.widget_type_my_account_links, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static WidgetTypeMyAccountLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static WidgetTypeMyAccountLinksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the static bind returns ViewDataBinding.
    return (WidgetTypeMyAccountLinksBinding)bind(component, view, R.layout.widget_type_my_account_links);
  }
}
