/*
 * Holds typed references to the title and description text views of the custom_info_window_item
 * layout, and offers static factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. When the caller gives no component, DataBindingUtil.getDefaultComponent()
 * is filled in. The concrete subclass finds the views and passes them through the protected
 * constructor, so callers use only the factories and the two public fields.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class CustomInfoWindowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass views already found in the inflated tree; the fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected CustomInfoWindowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the caller must add
   * the returned root itself.
   */
  @NonNull
  public static CustomInfoWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomInfoWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CustomInfoWindowItemBinding>inflateInternal(inflater, R.layout.custom_info_window_item, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from any container.
   */
  @NonNull
  public static CustomInfoWindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomInfoWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomInfoWindowItemBinding>inflateInternal(inflater, R.layout.custom_info_window_item, null, false, component);
  }

  /**
   * Meant for a view already inflated from custom_info_window_item; the layout id passed on is
   * what builds the binding for that layout.
   */
  public static CustomInfoWindowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomInfoWindowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomInfoWindowItemBinding)bind(component, view, R.layout.custom_info_window_item);
  }
}
