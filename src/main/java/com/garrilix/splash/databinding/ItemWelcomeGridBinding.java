/*
 * Gives typed access to the welcome grid item's views through public final fields: two ImageViews,
 * the RelativeLayout rlImage and the TextView txtLabel. Instances come from the static inflate
 * methods, which inflate item_welcome_grid, or from bind, which attaches to a view already
 * inflated from it. Overloads lacking a component use DataBindingUtil's default one.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.R;

public abstract class ItemWelcomeGridBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBorder;

  @NonNull
  public final android.widget.ImageView imgCircle;

  @NonNull
  public final android.widget.RelativeLayout rlImage;

  @NonNull
  public final android.widget.TextView txtLabel;

  protected ItemWelcomeGridBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBorder, android.widget.ImageView imgCircle, android.widget.RelativeLayout rlImage, android.widget.TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBorder = imgBorder;
    this.imgCircle = imgCircle;
    this.rlImage = rlImage;
    this.txtLabel = txtLabel;
  }

  /**
   * With attachToRoot false, the view is returned unattached but sized by root's layout
   * parameters.
   */
  @NonNull
  public static ItemWelcomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelcomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelcomeGridBinding>inflateInternal(inflater, R.layout.item_welcome_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelcomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelcomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWelcomeGridBinding>inflateInternal(inflater, R.layout.item_welcome_grid, null, false, component);
  }

  public static ItemWelcomeGridBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from item_welcome_grid; component is passed through to
   * ViewDataBinding.bind.
   */
  @Deprecated
  public static ItemWelcomeGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWelcomeGridBinding)bind(component, view, R.layout.item_welcome_grid);
  }
}
