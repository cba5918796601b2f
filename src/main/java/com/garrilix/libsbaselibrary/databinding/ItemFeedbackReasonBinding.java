/*
 * Gives typed access to the item_feedback_reason layout: its LinearLayoutCompat root, exposed as
 * mainLayout, and a text label. Instances come from the inflate overloads, which inflate the
 * layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component, and every path reaches a ViewDataBinding
 * helper with the item_feedback_reason layout id. The concrete subclass supplies the two views to
 * the protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemFeedbackReasonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * mainLayout is the layout's root view and tvLabel is a child found by id. Both references are
   * final and stay fixed for the binding's lifetime.
   */
  protected ItemFeedbackReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat mainLayout, AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view must be
    // added by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackReasonBinding>inflateInternal(inflater, R.layout.item_feedback_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached with no parent layout
    // parameters.
    return ViewDataBinding.<ItemFeedbackReasonBinding>inflateInternal(inflater, R.layout.item_feedback_reason, null, false, component);
  }

  public static ItemFeedbackReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_feedback_reason, since bind selects the
    // binding class by layout id.
    return (ItemFeedbackReasonBinding)bind(component, view, R.layout.item_feedback_reason);
  }
}
