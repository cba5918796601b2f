/*
 * Declares the typed view holder for the empty_return_exchanges_layout layout: two final view
 * references set once in the constructor, plus static factories that either inflate the layout or
 * attach to a view already inflated from it. Every factory ends in the ViewDataBinding helpers
 * with the same layout id. The overloads without a component fill in DataBindingUtil's default
 * component, so callers normally use inflate with a parent, inflate with only an inflater, or
 * bind(View).
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyReturnExchangesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat shopButton;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Subclasses pass the views in label-then-shopButton order, which differs from the order the
   * fields are declared in; _localFieldCount is forwarded unchanged to the base class.
   */
  protected EmptyReturnExchangesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView label, LinearLayoutCompat shopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopButton = shopButton;
    this.label = label;
  }

  @NonNull
  public static EmptyReturnExchangesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated tree to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyReturnExchangesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyReturnExchangesLayoutBinding>inflateInternal(inflater, com.garrilix.myaccount.R.layout.empty_return_exchanges_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyReturnExchangesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyReturnExchangesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyReturnExchangesLayoutBinding>inflateInternal(inflater, com.garrilix.myaccount.R.layout.empty_return_exchanges_layout, null, false, component);
  }

  public static EmptyReturnExchangesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyReturnExchangesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an empty_return_exchanges_layout tree; the base
    // helper's result is cast to this type.
    return (EmptyReturnExchangesLayoutBinding)bind(component, view, com.garrilix.myaccount.R.layout.empty_return_exchanges_layout);
  }
}
