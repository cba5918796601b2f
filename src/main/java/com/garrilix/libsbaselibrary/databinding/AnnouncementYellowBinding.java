/*
 * Declares the two views of the yellow announcement layout, a close icon and a text view, and
 * offers static factories that produce a binding for that layout. Every inflate overload funnels
 * into inflateInternal with R.layout.announcement_yellow. Every bind overload goes to the base
 * class lookup for the same layout, so callers get typed view fields.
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

public abstract class AnnouncementYellowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView errorView;

  /**
   * Called by the subclass after it has located the views. It stores them so callers can reach
   * them as public final fields.
   */
  protected AnnouncementYellowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView close, AppCompatTextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.errorView = errorView;
  }

  /**
   * Passes the process-wide default component from DataBindingUtil; the four-argument overload
   * does the actual inflating.
   */
  @NonNull
  public static AnnouncementYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnouncementYellowBinding>inflateInternal(inflater, R.layout.announcement_yellow, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root is inflated unattached, because the overload below passes
   * null and false.
   */
  @NonNull
  public static AnnouncementYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnnouncementYellowBinding>inflateInternal(inflater, R.layout.announcement_yellow, null, false, component);
  }

  public static AnnouncementYellowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementYellowBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnnouncementYellowBinding)bind(component, view, R.layout.announcement_yellow);
  }
}
