/*
 * Exposes the five views of the small two-column category block layout as public final fields,
 * together with static factories. The inflate overloads create a new view tree and its binding,
 * while bind wraps a tree that already exists. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to the overload that takes one. The Impl
 * subclass locates the views and hands them to the protected constructor, so the fields are set
 * once and never change afterwards.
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
 * Binding for item_category_revamp_two_column_block_small: a small category tile of the two-column grid.
 */
public abstract class ItemCategoryRevampTwoColumnBlockSmallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgContains;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView txtNameInner;

  @NonNull
  public final TextView txtNameOuter;

  protected ItemCategoryRevampTwoColumnBlockSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bgContains, ImageView imgBg, LinearLayout mainContainer, TextView txtNameInner, TextView txtNameOuter) {
    // Passes the observed-field count to ViewDataBinding before the views are stored; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContains = bgContains;
    this.imgBg = imgBg;
    this.mainContainer = mainContainer;
    this.txtNameInner = txtNameInner;
    this.txtNameOuter = txtNameOuter;
  }

  @NonNull
  public static ItemCategoryRevampTwoColumnBlockSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRevampTwoColumnBlockSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the small block layout; with attachToRoot false, root only supplies layout params
    // and the tree is not added to it.
    return ViewDataBinding.<ItemCategoryRevampTwoColumnBlockSmallBinding>inflateInternal(inflater, R.layout.item_category_revamp_two_column_block_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryRevampTwoColumnBlockSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRevampTwoColumnBlockSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach leaves the inflated tree detached for the caller to place.
    return ViewDataBinding.<ItemCategoryRevampTwoColumnBlockSmallBinding>inflateInternal(inflater, R.layout.item_category_revamp_two_column_block_small, null, false, component);
  }

  public static ItemCategoryRevampTwoColumnBlockSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryRevampTwoColumnBlockSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the lookup by layout id to produce this type.
    return (ItemCategoryRevampTwoColumnBlockSmallBinding)bind(component, view, R.layout.item_category_revamp_two_column_block_small);
  }
}
