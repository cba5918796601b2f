/*
 * Holds the one view with an id, ccRecyclerView, from R.layout.fragment_country_code_dialog, and
 * offers static inflate and bind entry points. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with this
 * layout id, while bind wraps a root view that is already inflated.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.R;

public abstract class FragmentCountryCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ccRecyclerView;

  /**
   * Only a subclass calls this; _localFieldCount sizes the base class's table of observed objects.
   */
  protected FragmentCountryCodeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ccRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccRecyclerView = ccRecyclerView;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and does not get the view as a
   * child.
   */
  public static FragmentCountryCodeDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryCodeDialogBinding>inflateInternal(inflater, R.layout.fragment_country_code_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  public static FragmentCountryCodeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryCodeDialogBinding>inflateInternal(inflater, R.layout.fragment_country_code_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentCountryCodeDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryCodeDialogBinding bind(View view, Object component) {
    // The cast narrows the base helper's ViewDataBinding result to this type.
    return (FragmentCountryCodeDialogBinding)bind(component, view, R.layout.fragment_country_code_dialog);
  }
}
