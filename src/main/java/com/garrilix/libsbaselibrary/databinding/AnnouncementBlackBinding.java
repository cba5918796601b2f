/*
 * Gives typed access to the close icon and error text of the announcement_black layout. Callers
 * get it by inflating the layout, into an optional parent or detached, or by binding a view
 * already inflated. Shorter overloads add DataBindingUtil's default component and forward to the
 * deprecated overload that takes one, which passes this layout's id to ViewDataBinding.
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

public abstract class AnnouncementBlackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView errorView;

  /**
   * Keeps the views the subclass found in the layout; the subclass passes 0 as the count of
   * observable fields to track.
   */
  protected AnnouncementBlackBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView close, AppCompatTextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.errorView = errorView;
  }

  @NonNull
  public static AnnouncementBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AnnouncementBlackBinding>inflateInternal(inflater, R.layout.announcement_black, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnnouncementBlackBinding>inflateInternal(inflater, R.layout.announcement_black, null, false, component);
  }

  public static AnnouncementBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding to build the announcement_black binding from this view
    // before the cast.
    return (AnnouncementBlackBinding)bind(component, view, R.layout.announcement_black);
  }
}
