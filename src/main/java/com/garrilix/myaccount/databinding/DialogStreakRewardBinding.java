/*
 * Gives typed access to the four views of the dialog_streak_reward layout: a button, a close image
 * and two text views. An instance comes from an inflate overload, which inflates that layout, or
 * from bind, which wraps a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil's default component, and every path ends in ViewDataBinding's shared
 * inflate or bind logic keyed by the same layout id. The concrete subclass supplies the views
 * through the protected constructor.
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

public abstract class DialogStreakRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRcSubmit;

  @NonNull
  public final android.widget.ImageView imgRcClose;

  @NonNull
  public final android.widget.TextView tvRcSubText;

  @NonNull
  public final android.widget.TextView tvRcTitle;

  /**
   * Stores the views the subclass took from the inflated tree; the parent receives the component,
   * the root and the number of observed local fields.
   */
  protected DialogStreakRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnRcSubmit,
      android.widget.ImageView imgRcClose,
      android.widget.TextView tvRcSubText,
      android.widget.TextView tvRcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRcSubmit = btnRcSubmit;
    this.imgRcClose = imgRcClose;
    this.tvRcSubText = tvRcSubText;
    this.tvRcTitle = tvRcTitle;
  }

  @NonNull
  public static DialogStreakRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which stays null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStreakRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStreakRewardBinding>inflateInternal(inflater, R.layout.dialog_streak_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStreakRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStreakRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return ViewDataBinding.<DialogStreakRewardBinding>inflateInternal(inflater, R.layout.dialog_streak_reward, null, false, component);
  }

  public static DialogStreakRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStreakRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and builds it over the given view, which should be
    // the root of an inflated dialog_streak_reward layout.
    return (DialogStreakRewardBinding)bind(component, view, R.layout.dialog_streak_reward);
  }
}
