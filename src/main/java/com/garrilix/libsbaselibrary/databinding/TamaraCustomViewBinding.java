/*
 * Declares the eight view fields of the tamara_custom_view layout and the static factories that
 * inflate or bind it. Two FrameLayout groups are exposed with their arrow images and message text
 * views: one set of fields is prefixed tabby and the other tamara, and the tamara set has an extra
 * image view. All of them sit under buyNowPayLaterContainer. The inflate overloads create the tree
 * from R.layout.tamara_custom_view, and the bind overloads wrap an existing one. The overloads
 * without a component use DataBindingUtil's default component and then delegate to the deprecated
 * overloads that take one.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class TamaraCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buyNowPayLaterContainer;

  @NonNull
  public final AppCompatImageView tabbyArrow;

  @NonNull
  public final FrameLayout tabbyFrameLayout;

  @NonNull
  public final AppCompatTextView tabbyMessageTv;

  @NonNull
  public final AppCompatImageView tamaraArrow;

  @NonNull
  public final FrameLayout tamaraFrameLayout;

  @NonNull
  public final AppCompatImageView tamaraImageView;

  @NonNull
  public final AppCompatTextView tamaraMessageTv;

  /**
   * A subclass must pass its cast views in exactly this order. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected TamaraCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat buyNowPayLaterContainer, AppCompatImageView tabbyArrow, FrameLayout tabbyFrameLayout, AppCompatTextView tabbyMessageTv, AppCompatImageView tamaraArrow, FrameLayout tamaraFrameLayout, AppCompatImageView tamaraImageView, AppCompatTextView tamaraMessageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNowPayLaterContainer = buyNowPayLaterContainer;
    this.tabbyArrow = tabbyArrow;
    this.tabbyFrameLayout = tabbyFrameLayout;
    this.tabbyMessageTv = tabbyMessageTv;
    this.tamaraArrow = tamaraArrow;
    this.tamaraFrameLayout = tamaraFrameLayout;
    this.tamaraImageView = tamaraImageView;
    this.tamaraMessageTv = tamaraMessageTv;
  }

  @NonNull
  public static TamaraCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TamaraCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<TamaraCustomViewBinding>inflateInternal(inflater, R.layout.tamara_custom_view, root, attachToRoot, component);
  }

  @NonNull
  public static TamaraCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TamaraCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so parent-dependent layout parameters are not
    // applied.
    return ViewDataBinding.<TamaraCustomViewBinding>inflateInternal(inflater, R.layout.tamara_custom_view, null, false, component);
  }

  public static TamaraCustomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TamaraCustomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to tamara_custom_view.
    return (TamaraCustomViewBinding)bind(component, view, R.layout.tamara_custom_view);
  }
}
