/*
 * Exposes the message text view and the RecyclerView of the timeline_view layout. It gives static
 * ways to obtain a binding, either by inflating that layout or by binding a view already inflated
 * from it. Non-deprecated overloads fetch the default component and delegate, and every path ends
 * in inflateInternal or bind with the timeline_view layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.R;

public abstract class TimelineViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activityMessageTv;

  @NonNull
  public final RecyclerView timeLineRecyclerView;

  /**
   * Only the subclass calls this, after it has located both views.
   */
  protected TimelineViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView activityMessageTv, RecyclerView timeLineRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMessageTv = activityMessageTv;
    this.timeLineRecyclerView = timeLineRecyclerView;
  }

  @NonNull
  public static TimelineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root serves as the parent for the inflated layout; attachToRoot decides whether the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineViewBinding>inflateInternal(inflater, R.layout.timeline_view, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimelineViewBinding>inflateInternal(inflater, R.layout.timeline_view, null, false, component);
  }

  public static TimelineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding chosen for the timeline_view layout id, narrowed to this type.
    return (TimelineViewBinding)bind(component, view, R.layout.timeline_view);
  }
}
