/*
 * Declares the four view fields of the tab_layout_item layout and the static ways to inflate or
 * bind it. The inflate overloads build the tree from R.layout.tab_layout_item, and the bind
 * overloads wrap an inflated one. The overloads without a component add DataBindingUtil's default
 * component and then call the deprecated overloads that take one. Unlike the other layouts here,
 * the root view itself is exposed as a field, clTopView.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class TabLayoutItemBinding extends ViewDataBinding {
  /**
   * The root of the inflated tree, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes slots 0 to 3 in this order: clTopView, ivImage, spaceView, tvTitle.
   */
  protected TabLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTopView, ShapeableImageView ivImage, Space spaceView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopView = clTopView;
    this.ivImage = ivImage;
    this.spaceView = spaceView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabLayoutItemBinding>inflateInternal(inflater, R.layout.tab_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached, so the caller must add clTopView to its parent.
    return ViewDataBinding.<TabLayoutItemBinding>inflateInternal(inflater, R.layout.tab_layout_item, null, false, component);
  }

  public static TabLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from tab_layout_item; the cast depends on that.
    return (TabLayoutItemBinding)bind(component, view, R.layout.tab_layout_item);
  }
}
