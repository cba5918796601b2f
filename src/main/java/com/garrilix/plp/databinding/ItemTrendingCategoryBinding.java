/*
 * Typed access to the trending category item layout. inflate and bind turn a LayoutInflater or an
 * existing view into an instance exposing the category image and its title text. Each factory
 * without a component reaches its deprecated twin with DataBindingUtil's default component, and
 * those twins call ViewDataBinding with R.layout.item_trending_category, so every route ends on
 * that layout.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.plp.R;

/**
 * One trending category: picture and title.
 */
public abstract class ItemTrendingCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewCategory;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  /**
   * The fields are final and set once here. The views come from the implementation's constructor
   * in image, then title, order.
   */
  protected ItemTrendingCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageViewCategory, AppCompatTextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCategory = imageViewCategory;
    this.tvProductTitle = tvProductTitle;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root, which then must not be null.
   * When it is false, root is used only to resolve layout parameters.
   */
  @NonNull
  public static ItemTrendingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendingCategoryBinding>inflateInternal(inflater, R.layout.item_trending_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrendingCategoryBinding>inflateInternal(inflater, R.layout.item_trending_category, null, false, component);
  }

  /**
   * Reuses the binding already stored on the view if one exists, otherwise creates one for
   * item_trending_category.
   */
  public static ItemTrendingCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendingCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrendingCategoryBinding)bind(component, view, R.layout.item_trending_category);
  }
}
