/*
 * Gives typed access to the three views of the featured_category_placeholder layout: its root, an
 * image and a title text view. Instances come from inflating the layout or from wrapping an
 * already inflated tree. Each shorter overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload calls ViewDataBinding's inflateInternal or bind
 * with this layout's id. The fields are final and assigned once in the constructor.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrilix.plp.R;

public abstract class FeaturedCategoryPlaceholderBinding extends ViewDataBinding {
  /**
   * Root view, which the subclass passes from slot 0 of its binding array.
   */
  @NonNull
  public final ConstraintLayout clCategoryItem;

  @NonNull
  public final ShapeableImageView imageViewCategory;

  /**
   * Text view resolved through the tvProductTitle id, slot 2 of the subclass's array.
   */
  @NonNull
  public final AppCompatTextView tvProductTitle;

  /**
   * A subclass passes 0 for _localFieldCount because no observable field is watched.
   */
  protected FeaturedCategoryPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCategoryItem, ShapeableImageView imageViewCategory,
      AppCompatTextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategoryItem = clCategoryItem;
    this.imageViewCategory = imageViewCategory;
    this.tvProductTitle = tvProductTitle;
  }

  /**
   * Produces an unparented tree; a null root means the root's layout_ attributes are dropped at
   * inflation.
   */
  @NonNull
  public static FeaturedCategoryPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false the result is not added to root, which only shapes layout params.
   */
  @NonNull
  public static FeaturedCategoryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedCategoryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturedCategoryPlaceholderBinding>inflateInternal(inflater, R.layout.featured_category_placeholder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeaturedCategoryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturedCategoryPlaceholderBinding>inflateInternal(inflater, R.layout.featured_category_placeholder, null, false, component);
  }

  /**
   * Attaches to a tree inflated from featured_category_placeholder; nothing is inflated here.
   */
  public static FeaturedCategoryPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedCategoryPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeaturedCategoryPlaceholderBinding)bind(component, view, R.layout.featured_category_placeholder);
  }
}
