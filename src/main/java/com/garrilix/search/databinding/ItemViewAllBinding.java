/*
 * Binding type for the item_view_all layout, which exposes no view fields of its own. It only
 * offers factories that inflate R.layout.item_view_all or bind an existing root, and the short
 * overloads supply the default DataBindingComponent.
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

/**
 * Binding class for the <code>item_view_all.xml</code> layout file.
 */
public abstract class ItemViewAllBinding extends ViewDataBinding {
  /**
   * Takes no views, only the observable-field count, since the subclass maps nothing but the root.
   */
  protected ItemViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ItemViewAllBinding>inflateInternal(inflater, R.layout.item_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewAllBinding>inflateInternal(inflater, R.layout.item_view_all, null, false, component);
  }

  public static ItemViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be an item_view_all root, because the layout id selects which
    // binding the base class builds.
    return (ItemViewAllBinding)bind(component, view, R.layout.item_view_all);
  }
}
