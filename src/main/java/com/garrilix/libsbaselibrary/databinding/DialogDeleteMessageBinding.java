/*
 * Exposes the emoji image, the close image and the message text of the dialog_delete_message
 * layout as final public fields. Static factories are the only way to create it: the inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * reach ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent() is
 * filled in. The concrete subclass finds the views and passes them through the protected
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

public abstract class DialogDeleteMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emoji;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Takes views already found in the inflated tree; once set, the final fields cannot be replaced.
   */
  protected DialogDeleteMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView emoji, AppCompatImageView imgClose, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoji = emoji;
    this.imgClose = imgClose;
    this.tvMessage = tvMessage;
  }

  /**
   * With attachToParent false, the caller must add the returned root to its container.
   */
  @NonNull
  public static DialogDeleteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDeleteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteMessageBinding>inflateInternal(inflater, R.layout.dialog_delete_message, parent, attachToParent, component);
  }

  /**
   * With no parent, the root gets no layout parameters from a container.
   */
  @NonNull
  public static DialogDeleteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDeleteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteMessageBinding>inflateInternal(inflater, R.layout.dialog_delete_message, null, false, component);
  }

  /**
   * The view must be the root of dialog_delete_message, since that layout id is passed on to build
   * the binding.
   */
  public static DialogDeleteMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDeleteMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteMessageBinding)bind(component, view, R.layout.dialog_delete_message);
  }
}
