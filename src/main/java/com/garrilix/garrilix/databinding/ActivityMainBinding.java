/*
 * Declares the binding for activity_main: two included layouts exposed as fields, plus static
 * factories that either inflate the layout or attach to an existing view. Every factory ends in
 * the data binding library with R.layout.activity_main.
 */
package com.garrilix.garrilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.garrilix.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Binding of the included content_main layout, filled from slot 1 by the implementation.
   */
  @NonNull
  public final com.garrilix.garrilix.databinding.ContentMainBinding contentMain;

  /**
   * Binding of the maintenance layout from the base library, filled from slot 2.
   */
  @NonNull
  public final com.garrilix.libsbaselibrary.databinding.LayoutUnderMaintenanceBinding includeLayoutUnderMaintenance;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garrilix.garrilix.databinding.ContentMainBinding contentMain, com.garrilix.libsbaselibrary.databinding.LayoutUnderMaintenanceBinding includeLayoutUnderMaintenance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.includeLayoutUnderMaintenance = includeLayoutUnderMaintenance;
  }

  /**
   * Overloads without a component use DataBindingUtil's default one.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, so the view must carry the tag layout/activity_main_0 or
    // DataBinderMapperImpl throws.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
