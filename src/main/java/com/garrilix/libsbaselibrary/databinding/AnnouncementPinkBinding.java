/*
 * Gives typed access to the error text of the announcement_pink layout. Callers get it by
 * inflating the layout, into an optional parent or detached, or by binding a view already
 * inflated. Shorter overloads add DataBindingUtil's default component and forward to the
 * deprecated overload that takes one, which passes this layout's id to ViewDataBinding.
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

public abstract class AnnouncementPinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView errorView;

  /**
   * Keeps the one text view the subclass found; the subclass passes 0 observable fields to track.
   */
  protected AnnouncementPinkBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
  }

  @NonNull
  public static AnnouncementPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<AnnouncementPinkBinding>inflateInternal(inflater, R.layout.announcement_pink, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementPinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnnouncementPinkBinding>inflateInternal(inflater, R.layout.announcement_pink, null, false, component);
  }

  public static AnnouncementPinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementPinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the announcement_pink binding that is built from the view.
    return (AnnouncementPinkBinding)bind(component, view, R.layout.announcement_pink);
  }
}
