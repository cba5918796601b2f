/*
 * Gives typed access to the views of the util_view_notification layout: a settings button, a close
 * icon, a message text and container. The subclass maps container to the layout's root, so it is
 * the same view as getRoot(). Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.util_view_notification, and both bind overloads pass that id to ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class UtilViewNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAppSettings;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView textViewMessage;

  /**
   * The parameter order matches the subclass casts: bindings[2], then bindings[0], bindings[3] and
   * bindings[1].
   */
  protected UtilViewNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAppSettings, LinearLayoutCompat container, AppCompatImageView ivClose, AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppSettings = btnAppSettings;
    this.container = container;
    this.ivClose = ivClose;
    this.textViewMessage = textViewMessage;
  }

  @NonNull
  public static UtilViewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilViewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<UtilViewNotificationBinding>inflateInternal(inflater, R.layout.util_view_notification, root, attachToRoot, component);
  }

  @NonNull
  public static UtilViewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtilViewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so container carries no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<UtilViewNotificationBinding>inflateInternal(inflater, R.layout.util_view_notification, null, false, component);
  }

  public static UtilViewNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtilViewNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a util_view_notification layout, since the result is cast to
    // this type.
    return (UtilViewNotificationBinding)bind(component, view, R.layout.util_view_notification);
  }
}
