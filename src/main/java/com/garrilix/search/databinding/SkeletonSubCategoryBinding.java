/*
 * Binding for the skeleton_sub_category layout, holding one handle, the SkeletonViewGroup with id
 * skeletonSubCategory. Inflate overloads pass R.layout.skeleton_sub_category to
 * ViewDataBinding.inflateInternal, and bind overloads pass the same id to the base bind. Overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent(), and those with
 * one are marked deprecated.
 */
package com.garrilix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.search.R;
import io.rmiri.skeleton.SkeletonViewGroup;

/**
 * Binding class for the <code>skeleton_sub_category.xml</code> layout file.
 */
public abstract class SkeletonSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final SkeletonViewGroup skeletonSubCategory;

  /**
   * Protected, so construction goes through a subclass that has already found the
   * SkeletonViewGroup.
   */
  protected SkeletonSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkeletonViewGroup skeletonSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonSubCategory = skeletonSubCategory;
  }

  @NonNull
  public static SkeletonSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent's layout parameters are applied either way; only attachToRoot decides whether the
    // root is also added to it.
    return ViewDataBinding.<SkeletonSubCategoryBinding>inflateInternal(inflater, R.layout.skeleton_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters, and the returned root is detached.
    return ViewDataBinding.<SkeletonSubCategoryBinding>inflateInternal(inflater, R.layout.skeleton_sub_category, null, false, component);
  }

  public static SkeletonSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.skeleton_sub_category selecting this binding class.
    return (SkeletonSubCategoryBinding)bind(component, view, R.layout.skeleton_sub_category);
  }
}
