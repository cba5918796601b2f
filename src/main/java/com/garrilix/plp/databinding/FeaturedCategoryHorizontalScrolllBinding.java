/*
 * Gives typed access to the four views of the featured_category_horizontal_scrolll layout. An
 * instance comes from inflating that layout fresh or from attaching to a view tree already
 * inflated from it. The two non-deprecated entry points fill in DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those overloads hand the layout's resource id
 * to ViewDataBinding's inflateInternal or bind. The view fields are set only in the protected
 * constructor, so a subclass must resolve every view before calling it.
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

public abstract class FeaturedCategoryHorizontalScrolllBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass takes it from slot 0 of its binding array, and the other
   * three fields come from slots 1 to 3.
   */
  @NonNull
  public final ConstraintLayout clCategoryItem;

  @NonNull
  public final ShapeableImageView imageViewCategory;

  @NonNull
  public final AppCompatTextView tvCategoryTitle;

  @NonNull
  public final View viewSpace;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0
   * because nothing here is observed.
   */
  protected FeaturedCategoryHorizontalScrolllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCategoryItem, ShapeableImageView imageViewCategory,
      AppCompatTextView tvCategoryTitle, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategoryItem = clCategoryItem;
    this.imageViewCategory = imageViewCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.viewSpace = viewSpace;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is unparented and its own
   * layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static FeaturedCategoryHorizontalScrolllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params and the caller must add the view itself.
   */
  @NonNull
  public static FeaturedCategoryHorizontalScrolllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedCategoryHorizontalScrolllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturedCategoryHorizontalScrolllBinding>inflateInternal(inflater, R.layout.featured_category_horizontal_scrolll, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeaturedCategoryHorizontalScrolllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeaturedCategoryHorizontalScrolllBinding>inflateInternal(inflater, R.layout.featured_category_horizontal_scrolll, null, false, component);
  }

  /**
   * Wraps an existing view tree without inflating again; the view must be the root inflated from
   * this layout.
   */
  public static FeaturedCategoryHorizontalScrolllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedCategoryHorizontalScrolllBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeaturedCategoryHorizontalScrolllBinding)bind(component, view, R.layout.featured_category_horizontal_scrolll);
  }
}
