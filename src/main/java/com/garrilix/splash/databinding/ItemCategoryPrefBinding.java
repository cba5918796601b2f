/*
 * Gives typed access to the views of item_category_pref: a frame container, an image and a
 * category text view. Instances are made by the inflate overloads or by bind on a view that is
 * already inflated, and all of them go through the data binding library. The library builds the
 * concrete subclass, which passes the located views to the protected constructor.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.R;

public abstract class ItemCategoryPrefBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ImageView mImageViewPref;

  @NonNull
  public final android.widget.TextView mTextViewCategory;

  /**
   * Keeps each view as the subclass passes it, and forwards the local field count to the base
   * class.
   */
  protected ItemCategoryPrefBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, android.widget.ImageView mImageViewPref, android.widget.TextView mTextViewCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mImageViewPref = mImageViewPref;
    this.mTextViewCategory = mTextViewCategory;
  }

  @NonNull
  public static ItemCategoryPrefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryPrefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_category_pref. With attachToRoot false, the parent only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCategoryPrefBinding>inflateInternal(inflater, R.layout.item_category_pref, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryPrefBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryPrefBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot.
    return ViewDataBinding.<ItemCategoryPrefBinding>inflateInternal(inflater, R.layout.item_category_pref, null, false, component);
  }

  public static ItemCategoryPrefBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryPrefBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding, so the view should come from item_category_pref.
    return (ItemCategoryPrefBinding)bind(component, view, R.layout.item_category_pref);
  }
}
