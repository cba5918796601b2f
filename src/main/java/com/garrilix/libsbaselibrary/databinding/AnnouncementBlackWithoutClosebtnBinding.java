/*
 * Gives typed access to the error text and total-savings text of the
 * announcement_black_without_closebtn layout. Callers get it by inflating the layout, into an
 * optional parent or detached, or by binding a view already inflated. Shorter overloads add
 * DataBindingUtil's default component and forward to the deprecated overload that takes one, which
 * passes this layout's id to ViewDataBinding.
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

public abstract class AnnouncementBlackWithoutClosebtnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView errorView;

  @NonNull
  public final AppCompatTextView tvTotalSavingsView;

  /**
   * Keeps the two text views the subclass found in the layout; the subclass passes 0 observable
   * fields to track.
   */
  protected AnnouncementBlackWithoutClosebtnBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView errorView, AppCompatTextView tvTotalSavingsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.tvTotalSavingsView = tvTotalSavingsView;
  }

  @NonNull
  public static AnnouncementBlackWithoutClosebtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementBlackWithoutClosebtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<AnnouncementBlackWithoutClosebtnBinding>inflateInternal(inflater, R.layout.announcement_black_without_closebtn, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementBlackWithoutClosebtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementBlackWithoutClosebtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root gets no layout parameters from one.
    return ViewDataBinding.<AnnouncementBlackWithoutClosebtnBinding>inflateInternal(inflater, R.layout.announcement_black_without_closebtn, null, false, component);
  }

  public static AnnouncementBlackWithoutClosebtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementBlackWithoutClosebtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds from the view before the cast.
    return (AnnouncementBlackWithoutClosebtnBinding)bind(component, view, R.layout.announcement_black_without_closebtn);
  }
}
