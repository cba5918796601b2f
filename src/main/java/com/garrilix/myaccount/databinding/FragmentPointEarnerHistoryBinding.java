/*
 * Gives typed access to the views of fragment_point_earner_history: a back image, a RecyclerView,
 * a loader frame and six text views. Instances come from the inflate overloads, which inflate that
 * layout, or from bind over a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component on to ViewDataBinding. The concrete subclass
 * assigns each final field once through the protected constructor, and the layout has no includes,
 * so the fields refer to the same views for the life of the binding.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public abstract class FragmentPointEarnerHistoryBinding extends ViewDataBinding {
  /**
   * Showing or hiding this frame is left to the caller; nothing here touches its visibility.
   */
  @NonNull
  public final android.widget.FrameLayout loaderLayout;

  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPointHistory;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView tvMorePointsRedeem;

  @NonNull
  public final android.widget.TextView tvPointHistoryContent;

  @NonNull
  public final android.widget.TextView tvPointRedeemContent;

  @NonNull
  public final android.widget.TextView tvPoints;

  @NonNull
  public final android.widget.TextView tvRedeemCashBack;

  @NonNull
  public final android.widget.TextView txtTC;

  /**
   * Parameters are in alphabetical order by field name, not in slot order, so the subclass passes
   * slots 9, 8, 1, 4, 7, 5, 2, 3 and 6 in that sequence.
   */
  protected FragmentPointEarnerHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout loaderLayout,
      androidx.recyclerview.widget.RecyclerView rvPointHistory,
      android.widget.ImageView toolbarBack,
      android.widget.TextView tvMorePointsRedeem,
      android.widget.TextView tvPointHistoryContent,
      android.widget.TextView tvPointRedeemContent,
      android.widget.TextView tvPoints,
      android.widget.TextView tvRedeemCashBack,
      android.widget.TextView txtTC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderLayout = loaderLayout;
    this.rvPointHistory = rvPointHistory;
    this.toolbarBack = toolbarBack;
    this.tvMorePointsRedeem = tvMorePointsRedeem;
    this.tvPointHistoryContent = tvPointHistoryContent;
    this.tvPointRedeemContent = tvPointRedeemContent;
    this.tvPoints = tvPoints;
    this.tvRedeemCashBack = tvRedeemCashBack;
    this.txtTC = txtTC;
  }

  @NonNull
  public static FragmentPointEarnerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload; the component is only passed through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointEarnerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointEarnerHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_earner_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointEarnerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointEarnerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is left detached and gets no parent-derived layout params.
    return ViewDataBinding.<FragmentPointEarnerHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_earner_history, null, false, component);
  }

  public static FragmentPointEarnerHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointEarnerHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for this layout id over the given view.
    return (FragmentPointEarnerHistoryBinding)bind(component, view, R.layout.fragment_point_earner_history);
  }
}
