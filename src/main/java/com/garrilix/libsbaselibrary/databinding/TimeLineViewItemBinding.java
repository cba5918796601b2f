/*
 * Holds typed references to the six views of the time_line_view_item layout and offers static
 * factories that either inflate that layout or bind an existing view of it. The overloads without
 * a component argument look up the default component and forward to the deprecated overloads.
 * Those call inflateInternal or bind with this layout's id, and the concrete subclass supplies the
 * views through the protected constructor.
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

public abstract class TimeLineViewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bonousMultiplierTv;

  @NonNull
  public final AppCompatTextView dayTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewUpper;

  @NonNull
  public final AppCompatTextView moreDaysToGoTv;

  @NonNull
  public final AppCompatImageView statusImageView;

  /**
   * Parameters follow alphabetical field order rather than layout order. The fields are final and
   * are assigned once here.
   */
  protected TimeLineViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView bonousMultiplierTv, AppCompatTextView dayTv, View lineView, View lineViewUpper, AppCompatTextView moreDaysToGoTv, AppCompatImageView statusImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonousMultiplierTv = bonousMultiplierTv;
    this.dayTv = dayTv;
    this.lineView = lineView;
    this.lineViewUpper = lineViewUpper;
    this.moreDaysToGoTv = moreDaysToGoTv;
    this.statusImageView = statusImageView;
  }

  @NonNull
  public static TimeLineViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeLineViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimeLineViewItemBinding>inflateInternal(inflater, R.layout.time_line_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static TimeLineViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeLineViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimeLineViewItemBinding>inflateInternal(inflater, R.layout.time_line_view_item, null, false, component);
  }

  public static TimeLineViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeLineViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of time_line_view_item; the binding found for that
    // layout id is cast to this type.
    return (TimeLineViewItemBinding)bind(component, view, R.layout.time_line_view_item);
  }
}
