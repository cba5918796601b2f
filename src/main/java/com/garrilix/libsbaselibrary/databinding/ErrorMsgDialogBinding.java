/*
 * Exposes the close image and message text of the error_msg_dialog layout as final fields. The
 * inflate overloads create the view tree and the binding together, while bind wraps a view already
 * inflated from that layout. The overloads without a component argument pass the library's default
 * component to the others.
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

public abstract class ErrorMsgDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Both view references are fixed at construction. The subclass supplies them from the slots it
   * finds in the layout.
   */
  protected ErrorMsgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgClose, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ErrorMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorMsgDialogBinding>inflateInternal(inflater, R.layout.error_msg_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must place the returned root
    // into a container.
    return ViewDataBinding.<ErrorMsgDialogBinding>inflateInternal(inflater, R.layout.error_msg_dialog, null, false, component);
  }

  public static ErrorMsgDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorMsgDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from error_msg_dialog, since the lookup is by
    // that layout id.
    return (ErrorMsgDialogBinding)bind(component, view, R.layout.error_msg_dialog);
  }
}
