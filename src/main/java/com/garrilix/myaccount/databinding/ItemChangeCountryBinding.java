/*
 * Exposes the three views of item_change_country that callers use (countryLayout, label, rvView)
 * and the static ways to get a binding for that layout. Every inflate and bind overload ends in
 * the library with R.layout.item_change_country. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent(), which may be null.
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

public abstract class ItemChangeCountryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout countryLayout;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.view.View rvView;

  /**
   * Takes views the subclass already found; _localFieldCount tells ViewDataBinding how many
   * observable fields to watch, and the Impl passes 0.
   */
  protected ItemChangeCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout countryLayout,
      android.widget.TextView label,
      android.view.View rvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryLayout = countryLayout;
    this.label = label;
    this.rvView = rvView;
  }

  @NonNull
  public static ItemChangeCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component instead of taking one from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChangeCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; only when attachToRoot is true is the new tree also added
    // to it.
    return ViewDataBinding.<ItemChangeCountryBinding>inflateInternal(inflater, R.layout.item_change_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChangeCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached and without a container's
    // layout parameters, so the caller must add it.
    return ViewDataBinding.<ItemChangeCountryBinding>inflateInternal(inflater, R.layout.item_change_country, null, false, component);
  }

  public static ItemChangeCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_change_country tree; what the library returns is
    // cast to this type.
    return (ItemChangeCountryBinding)bind(component, view, R.layout.item_change_country);
  }
}
