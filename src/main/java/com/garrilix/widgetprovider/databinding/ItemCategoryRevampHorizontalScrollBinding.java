/*
 * Exposes a horizontally scrolling category tile as public final views. The tile has a
 * LinearLayout root, a FrameLayout holding a background image, and two name TextViews, one inside
 * the frame and one outside. Static methods inflate the tile layout or wrap a view already built
 * from it. The overloads without a component use DataBindingUtil's default and delegate to
 * deprecated versions, which pass the tile layout id to the ViewDataBinding helpers.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.R;

/**
 * Binding for item_category_revamp_horizontal_scroll: a category tile with its name inside or below.
 */
public abstract class ItemCategoryRevampHorizontalScrollBinding extends ViewDataBinding {
  /**
   * Frames the background image and holds txtNameInner.
   */
  @NonNull
  public final FrameLayout bgContains;

  @NonNull
  public final ImageView imgBg;

  /**
   * mainContainer is the tile layout's root view.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView txtNameInner;

  /**
   * The name shown outside the frame. Which of the two names is used is left to the caller.
   */
  @NonNull
  public final TextView txtNameOuter;

  /**
   * Parameters follow name order, so bgContains comes first even though the root, mainContainer,
   * occupies slot 0. _localFieldCount counts watched observable fields.
   */
  protected ItemCategoryRevampHorizontalScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bgContains, ImageView imgBg, LinearLayout mainContainer, TextView txtNameInner, TextView txtNameOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContains = bgContains;
    this.imgBg = imgBg;
    this.mainContainer = mainContainer;
    this.txtNameInner = txtNameInner;
    this.txtNameOuter = txtNameOuter;
  }

  @NonNull
  public static ItemCategoryRevampHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tile is added to root. Otherwise a non-null root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRevampHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tile layout and returns the binding for it in one step.
    return ViewDataBinding.<ItemCategoryRevampHorizontalScrollBinding>inflateInternal(inflater, R.layout.item_category_revamp_horizontal_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryRevampHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRevampHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so an adapter can attach the tile later.
    return ViewDataBinding.<ItemCategoryRevampHorizontalScrollBinding>inflateInternal(inflater, R.layout.item_category_revamp_horizontal_scroll, null, false, component);
  }

  public static ItemCategoryRevampHorizontalScrollBinding bind(@NonNull View view) {
    // Wraps an existing tile view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryRevampHorizontalScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from the tile layout yields this binding type.
    return (ItemCategoryRevampHorizontalScrollBinding)bind(component, view, R.layout.item_category_revamp_horizontal_scroll);
  }
}
