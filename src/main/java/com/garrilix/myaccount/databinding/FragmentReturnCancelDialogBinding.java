/*
 * Offers typed access to the list and title of R.layout.fragment_return_cancel_dialog, with static
 * factories that inflate that layout or bind to a tree already inflated from it. Each factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The concrete
 * subclass then passes the located views to the protected constructor. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garrilix.myaccount.R;

/**
 * Reasons a return request can be cancelled for.
 */
public abstract class FragmentReturnCancelDialogBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvCancelReason;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only the concrete subclass calls this, after finding rvCancelReason and tvTitle;
   * _localFieldCount tells the base class how many observed fields exist.
   */
  protected FragmentReturnCancelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCancelReason, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCancelReason = rvCancelReason;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentReturnCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the view detached, with root giving layout parameters only.
    return ViewDataBinding.<FragmentReturnCancelDialogBinding>inflateInternal(inflater, R.layout.fragment_return_cancel_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReturnCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply.
    return ViewDataBinding.<FragmentReturnCancelDialogBinding>inflateInternal(inflater, R.layout.fragment_return_cancel_dialog, null, false, component);
  }

  public static FragmentReturnCancelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnCancelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing fragment_return_cancel_dialog tree instead of inflating.
    return (FragmentReturnCancelDialogBinding)bind(component, view, R.layout.fragment_return_cancel_dialog);
  }
}
