/*
 * Exposes the single heading text view of item_success_summary_header and the static ways to get a
 * binding for it. The inflate overloads create a new tree from
 * R.layout.item_success_summary_header, and the bind overloads wrap a root that already exists.
 * Each overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component. The twins call ViewDataBinding's shared helpers.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.checkout.R;

/**
 * Holds the views of item_success_summary_header, the heading over an order's item list. The layout observes no data.
 */
public abstract class ItemSuccessSummaryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView viewHeaderText;

  /**
   * Only the implementing subclass calls this, handing over the text view it found;
   * _localFieldCount counts the observable fields to track.
   */
  protected ItemSuccessSummaryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView viewHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHeaderText = viewHeaderText;
  }

  @NonNull
  public static ItemSuccessSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuccessSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemSuccessSummaryHeaderBinding>inflateInternal(inflater, R.layout.item_success_summary_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuccessSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuccessSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree without parent layout params,
    // which the caller must add.
    return ViewDataBinding.<ItemSuccessSummaryHeaderBinding>inflateInternal(inflater, R.layout.item_success_summary_header, null, false, component);
  }

  public static ItemSuccessSummaryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuccessSummaryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_success_summary_header tree.
    return (ItemSuccessSummaryHeaderBinding)bind(component, view, R.layout.item_success_summary_header);
  }
}
