/*
 * Inflates or attaches the popup_change_country_confirmation layout and returns a typed binding
 * for it that exposes no child views. Every entry point ends in ViewDataBinding, either
 * inflateInternal with this layout's id or the inherited bind lookup. The shorter overloads only
 * add DataBindingUtil's default component before they delegate.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.garrilix.checkout.R;

/**
 * Holds popup_change_country_confirmation; no screen reads its views, so it has none of its own.
 */
public abstract class PopupChangeCountryConfirmationBinding extends ViewDataBinding {
  /**
   * Only subclasses build this. The local field count tells ViewDataBinding how many observable
   * slots to track, and the concrete subclass passes zero.
   */
  protected PopupChangeCountryConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
   * called. With attachToRoot false, a non-null root still supplies layout params, but the view is
   * not added to it.
   */
  @NonNull
  public static PopupChangeCountryConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChangeCountryConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupChangeCountryConfirmationBinding>inflateInternal(inflater, R.layout.popup_change_country_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static PopupChangeCountryConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChangeCountryConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is always detached.
    return ViewDataBinding.<PopupChangeCountryConfirmationBinding>inflateInternal(inflater, R.layout.popup_change_country_confirmation, null, false, component);
  }

  /**
   * Expects the root view of an already inflated popup_change_country_confirmation layout.
   */
  public static PopupChangeCountryConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChangeCountryConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupChangeCountryConfirmationBinding)bind(component, view, R.layout.popup_change_country_confirmation);
  }
}
