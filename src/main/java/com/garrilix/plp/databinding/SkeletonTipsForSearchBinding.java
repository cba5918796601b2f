/*
 * Typed handle for the search tips skeleton layout, with no view fields or variables. Callers
 * inflate it to place the placeholder rows and use getRoot to reach the tree. Overloads without a
 * component argument add DataBindingUtil's default component and forward to the deprecated ones,
 * which inflate or bind R.layout.skeleton_tips_for_search through ViewDataBinding.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.plp.R;

/**
 * Grey placeholder rows shown while the search tips of the no-result page load.
 */
public abstract class SkeletonTipsForSearchBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass; nothing else is stored.
   */
  protected SkeletonTipsForSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing the eventual parent with attachToRoot false keeps the root's layout_ attributes
   * without adding the view to the parent yet.
   */
  @NonNull
  public static SkeletonTipsForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonTipsForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonTipsForSearchBinding>inflateInternal(inflater, R.layout.skeleton_tips_for_search, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonTipsForSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonTipsForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonTipsForSearchBinding>inflateInternal(inflater, R.layout.skeleton_tips_for_search, null, false, component);
  }

  /**
   * The view must be the root of a skeleton_tips_for_search tree. A binding already stored on it
   * is returned.
   */
  public static SkeletonTipsForSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonTipsForSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkeletonTipsForSearchBinding)bind(component, view, R.layout.skeleton_tips_for_search);
  }
}
