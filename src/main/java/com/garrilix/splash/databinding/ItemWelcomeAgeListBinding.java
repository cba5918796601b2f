/*
 * Holds the age list row's views as public final fields set once in the constructor: a plain View
 * named imgBorder, the RelativeLayout rlView and the TextView txtAgeLabel. Callers get an instance
 * through the static inflate or bind methods. These fill in DataBindingUtil's default component
 * when none is given, then inflate or bind item_welcome_age_list.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.R;

public abstract class ItemWelcomeAgeListBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View imgBorder;

  @NonNull
  public final android.widget.RelativeLayout rlView;

  @NonNull
  public final android.widget.TextView txtAgeLabel;

  protected ItemWelcomeAgeListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View imgBorder, android.widget.RelativeLayout rlView, android.widget.TextView txtAgeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBorder = imgBorder;
    this.rlView = rlView;
    this.txtAgeLabel = txtAgeLabel;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the row to root, and false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ItemWelcomeAgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelcomeAgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelcomeAgeListBinding>inflateInternal(inflater, R.layout.item_welcome_age_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelcomeAgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelcomeAgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWelcomeAgeListBinding>inflateInternal(inflater, R.layout.item_welcome_age_list, null, false, component);
  }

  /**
   * Binds an already inflated item_welcome_age_list root; if that view already has a binding, that
   * binding is returned instead of a new one.
   */
  public static ItemWelcomeAgeListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelcomeAgeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWelcomeAgeListBinding)bind(component, view, R.layout.item_welcome_age_list);
  }
}
