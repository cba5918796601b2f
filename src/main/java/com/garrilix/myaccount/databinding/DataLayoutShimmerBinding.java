/*
 * Typed entry points for the data_layout_shimmer layout, which exposes no child views. Every
 * inflate overload ends in inflateInternal with that layout id, and both bind overloads end in the
 * base bind with it. The shorter overloads only supply DataBindingUtil's default component and
 * forward to the overload that takes one.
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

public abstract class DataLayoutShimmerBinding extends ViewDataBinding {
  protected DataLayoutShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DataLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, though a non-null root still
    // supplies its layout parameters.
    return ViewDataBinding.<DataLayoutShimmerBinding>inflateInternal(inflater, R.layout.data_layout_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static DataLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the layout's root gets no parent layout parameters and stays
    // unattached.
    return ViewDataBinding.<DataLayoutShimmerBinding>inflateInternal(inflater, R.layout.data_layout_shimmer, null, false, component);
  }

  public static DataLayoutShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataLayoutShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is forwarded unchanged, and the base bind's result is cast to this type.
    return (DataLayoutShimmerBinding)bind(component, view, R.layout.data_layout_shimmer);
  }
}
