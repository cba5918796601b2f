/*
 * Exposes the back image view and title text view of the toolbar_revemp layout. The binding is
 * created by inflating the layout or by binding a root that already exists. Each inflate overload
 * funnels into ViewDataBinding.inflateInternal with R.layout.toolbar_revemp, and each bind
 * overload into ViewDataBinding.bind. The concrete subclass passes the located views to the
 * protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ToolbarRevempBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Stores the back view and title as supplied; the field count is forwarded to ViewDataBinding
   * unchanged.
   */
  protected ToolbarRevempBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView back, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Adds the default binding component and delegates. With attachToRoot true, the new view is
   * placed under root.
   */
  @NonNull
  public static ToolbarRevempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarRevempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarRevempBinding>inflateInternal(inflater, R.layout.toolbar_revemp, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarRevempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must insert the returned view.
   */
  @NonNull
  @Deprecated
  public static ToolbarRevempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarRevempBinding>inflateInternal(inflater, R.layout.toolbar_revemp, null, false, component);
  }

  public static ToolbarRevempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires the root of a toolbar_revemp layout, because the result is cast to this type.
   */
  @Deprecated
  public static ToolbarRevempBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarRevempBinding)bind(component, view, R.layout.toolbar_revemp);
  }
}
