/*
 * Typed holder for the item_reason layout that exposes a text view, a LinearLayout and a tick
 * image as final fields, with static factories to inflate item_reason or wrap a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated versions. Those versions call inflateInternal or bind with
 * R.layout.item_reason. The library returns the concrete subclass, whose constructor provides the
 * three views.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView reasonText;

  @NonNull
  public final LinearLayout reasonlayout;

  @NonNull
  public final AppCompatImageView tick;

  /**
   * The order reasonText, reasonlayout, tick follows the field names, and the subclass maps slots
   * 1, 0 and 2 onto these parameters.
   */
  protected ItemReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView reasonText, LinearLayout reasonlayout, AppCompatImageView tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonText = reasonText;
    this.reasonlayout = reasonlayout;
    this.tick = tick;
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReasonBinding>inflateInternal(inflater, R.layout.item_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the root to a container.
    return ViewDataBinding.<ItemReasonBinding>inflateInternal(inflater, R.layout.item_reason, null, false, component);
  }

  public static ItemReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReasonBinding)bind(component, view, R.layout.item_reason);
  }
}
