/*
 * Holds typed references to the container, selection image, label and rvView of
 * R.layout.item_change_category_preference. It offers static factories that inflate that layout or
 * attach to a view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id, and the concrete subclass passes the located views
 * to the protected constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemChangeCategoryPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout categoryPreferenceLayout;

  @NonNull
  public final android.widget.ImageView mImageViewSelectedCategory;

  @NonNull
  public final android.widget.TextView mTextViewCategorylabel;

  /**
   * Typed only as View, so layout-specific methods need a cast.
   */
  @NonNull
  public final android.view.View rvView;

  /**
   * Reached only from the concrete subclass once the four views are found; _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected ItemChangeCategoryPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout categoryPreferenceLayout,
      android.widget.ImageView mImageViewSelectedCategory,
      android.widget.TextView mTextViewCategorylabel,
      android.view.View rvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryPreferenceLayout = categoryPreferenceLayout;
    this.mImageViewSelectedCategory = mImageViewSelectedCategory;
    this.mTextViewCategorylabel = mTextViewCategorylabel;
    this.rvView = rvView;
  }

  @NonNull
  public static ItemChangeCategoryPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChangeCategoryPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; with false it stays detached and root supplies
    // layout parameters only.
    return ViewDataBinding.<ItemChangeCategoryPreferenceBinding>inflateInternal(inflater, R.layout.item_change_category_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeCategoryPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChangeCategoryPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the item gets no container layout parameters.
    return ViewDataBinding.<ItemChangeCategoryPreferenceBinding>inflateInternal(inflater, R.layout.item_change_category_preference, null, false, component);
  }

  public static ItemChangeCategoryPreferenceBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeCategoryPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing item_change_category_preference tree rather than
    // inflating a new one.
    return (ItemChangeCategoryPreferenceBinding)bind(component, view, R.layout.item_change_category_preference);
  }
}
