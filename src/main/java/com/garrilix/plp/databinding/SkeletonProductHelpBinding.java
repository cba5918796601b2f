/*
 * Typed handle for the product help skeleton layout. It exposes no views or variables, so an
 * instance serves only to inflate the placeholder tree and reach its root through getRoot. The
 * component-free factories pass DataBindingUtil's default component to the deprecated overloads,
 * which inflate or bind R.layout.skeleton_product_help.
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
 * Grey placeholder rows shown while the product help content of the no-result page loads.
 */
public abstract class SkeletonProductHelpBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign; only the component, root and local field count are passed
   * up.
   */
  protected SkeletonProductHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SkeletonProductHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null only when attachToRoot is false. The return value is this binding, not the
   * parent group.
   */
  @NonNull
  @Deprecated
  public static SkeletonProductHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonProductHelpBinding>inflateInternal(inflater, R.layout.skeleton_product_help, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonProductHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonProductHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonProductHelpBinding>inflateInternal(inflater, R.layout.skeleton_product_help, null, false, component);
  }

  public static SkeletonProductHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a skeleton_product_help tree. The binding found or created for it
   * is cast to this type.
   */
  @Deprecated
  public static SkeletonProductHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkeletonProductHelpBinding)bind(component, view, R.layout.skeleton_product_help);
  }
}
