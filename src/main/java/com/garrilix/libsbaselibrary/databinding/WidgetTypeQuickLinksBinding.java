/*
 * Gives typed access to the one RecyclerView of the widget_type_quick_links layout. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.widget_type_quick_links, and both
 * bind overloads hand that id to ViewDataBinding.bind. The concrete
 * WidgetTypeQuickLinksBindingImpl passes the mapped list into the protected constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.R;

public abstract class WidgetTypeQuickLinksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvQuickLinks;

  protected WidgetTypeQuickLinksBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvQuickLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuickLinks = rvQuickLinks;
  }

  @NonNull
  public static WidgetTypeQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<WidgetTypeQuickLinksBinding>inflateInternal(inflater, R.layout.widget_type_quick_links, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTypeQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTypeQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches getRoot() itself.
    return ViewDataBinding.<WidgetTypeQuickLinksBinding>inflateInternal(inflater, R.layout.widget_type_quick_links, null, false, component);
  }

  public static WidgetTypeQuickLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTypeQuickLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a widget_type_quick_links layout, since the result is cast to
    // this type.
    return (WidgetTypeQuickLinksBinding)bind(component, view, R.layout.widget_type_quick_links);
  }
}
