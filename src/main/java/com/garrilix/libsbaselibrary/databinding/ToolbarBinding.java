/*
 * Wraps the toolbar layout, giving typed access to its title text view and back image view. A
 * binding can come from inflating the layout or from binding an existing root. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.toolbar, and both bind overloads
 * end in ViewDataBinding.bind, where a concrete subclass supplies the views to the protected
 * constructor.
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

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  /**
   * Takes the title before the back view. The subclass passes its bindings in this order even
   * though their slot numbers run the other way.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleToolbar, AppCompatImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleToolbar = titleToolbar;
    this.toolbarBack = toolbarBack;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the result under root.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attach, so the returned view is standalone until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a toolbar layout, because the result is cast to ToolbarBinding.
   */
  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
