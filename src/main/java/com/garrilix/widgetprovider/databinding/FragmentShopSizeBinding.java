/*
 * Wraps fragment_shop_size, which exposes no child views, so the class adds only factory methods
 * to ViewDataBinding. Callers either inflate the layout or bind a view already built from it. The
 * non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass the shop size layout id to the base helpers.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.R;

/**
 * Binding for fragment_shop_size: an empty page of the size pager.
 */
public abstract class FragmentShopSizeBinding extends ViewDataBinding {
  /**
   * Has no view parameters because the layout has no views with ids. It only forwards the
   * component, root and local field count.
   */
  protected FragmentShopSizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShopSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the page is added to root. Otherwise root only supplies layout
    // params, or nothing when it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopSizeBinding>inflateInternal(inflater, R.layout.fragment_shop_size, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach. The caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentShopSizeBinding>inflateInternal(inflater, R.layout.fragment_shop_size, null, false, component);
  }

  public static FragmentShopSizeBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that already holds the page.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_shop_size, or the resulting binding is not of this type.
    return (FragmentShopSizeBinding)bind(component, view, R.layout.fragment_shop_size);
  }
}
