/*
 * Exposes the category preference screen's views as public final fields: a RecyclerView, a logo
 * ImageView, the main LinearLayout, a ProgressBar and a title TextView. The static inflate methods
 * create the layout_cateory_preference hierarchy, and bind wraps one that already exists.
 * Overloads without a component use DataBindingUtil's default component, then delegate to the
 * deprecated ones.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.R;

public abstract class LayoutCateoryPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryPrefrecycleView;

  @NonNull
  public final android.widget.ImageView mImageViewLogo;

  @NonNull
  public final android.widget.LinearLayout mainLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Each field is assigned once from views the subclass has located; the subclass's casts must
   * follow this parameter order.
   */
  protected LayoutCateoryPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView categoryPrefrecycleView, android.widget.ImageView mImageViewLogo, android.widget.LinearLayout mainLayout, android.widget.ProgressBar progressBar, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryPrefrecycleView = categoryPrefrecycleView;
    this.mImageViewLogo = mImageViewLogo;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.title = title;
  }

  /**
   * root may be null, in which case attachToRoot has no effect, as in LayoutInflater.
   */
  @NonNull
  public static LayoutCateoryPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCateoryPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCateoryPreferenceBinding>inflateInternal(inflater, R.layout.layout_cateory_preference, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so no container layout parameters are applied to the root.
   */
  @NonNull
  public static LayoutCateoryPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCateoryPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCateoryPreferenceBinding>inflateInternal(inflater, R.layout.layout_cateory_preference, null, false, component);
  }

  public static LayoutCateoryPreferenceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so view must be the root of layout_cateory_preference; component is handed
   * on to ViewDataBinding unchanged.
   */
  @Deprecated
  public static LayoutCateoryPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCateoryPreferenceBinding)bind(component, view, R.layout.layout_cateory_preference);
  }
}
