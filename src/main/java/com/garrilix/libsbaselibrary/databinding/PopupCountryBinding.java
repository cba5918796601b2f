/*
 * Wraps the country popup layout, whose only exposed view is rvCountry. The static inflate methods
 * create a binding from R.layout.popup_country, and bind wraps an existing view. Overloads without
 * a component forward to the deprecated ones with DataBindingUtil's default component.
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

public abstract class PopupCountryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCountry;

  /**
   * Stores the list view once; a subclass supplies it after locating it in the tree.
   */
  protected PopupCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountry = rvCountry;
  }

  @NonNull
  public static PopupCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_country into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<PopupCountryBinding>inflateInternal(inflater, R.layout.popup_country, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<PopupCountryBinding>inflateInternal(inflater, R.layout.popup_country, null, false, component);
  }

  public static PopupCountryBinding bind(@NonNull View view) {
    // Forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from popup_country for the cast to hold.
    return (PopupCountryBinding)bind(component, view, R.layout.popup_country);
  }
}
