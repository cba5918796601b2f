/*
 * Declares the four views of the app update nudge dialog layout and supplies static factories that
 * return a binding for that layout. The four views are an update button, a close icon, a title and
 * a subtitle. Inflate overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call inflateInternal with
 * R.layout.app_update_nudge_dialog, and bind does the same lookup for an already inflated view.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class AppUpdateNudgeDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters come in alphabetical field order, which the subclass must match when it passes
   * views out of its bindings array. Swapping the two text views would still compile but would
   * bind the title and subtitle the wrong way round.
   */
  protected AppUpdateNudgeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnUpdate, AppCompatImageView imgClose, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.imgClose = imgClose;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppUpdateNudgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * LayoutInflater ignores attachToRoot when root is null.
   */
  @NonNull
  @Deprecated
  public static AppUpdateNudgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppUpdateNudgeDialogBinding>inflateInternal(inflater, R.layout.app_update_nudge_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppUpdateNudgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpdateNudgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppUpdateNudgeDialogBinding>inflateInternal(inflater, R.layout.app_update_nudge_dialog, null, false, component);
  }

  public static AppUpdateNudgeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUpdateNudgeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppUpdateNudgeDialogBinding)bind(component, view, R.layout.app_update_nudge_dialog);
  }
}
