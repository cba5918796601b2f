/*
 * Creates or attaches the binding for item_divider_view. The inflate overloads build a new view
 * tree from that layout, and bind wraps a view that already exists. The forms without a component
 * fill in DataBindingUtil's default component and forward to the deprecated forms, which do the
 * work through ViewDataBinding. This binding declares no view fields, so it holds only its root.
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
 * Binding class for the <code>item_divider_view.xml</code> layout file.
 */
public abstract class ItemDividerViewBinding extends ViewDataBinding {
  protected ItemDividerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the caller adds the view later.
    return ViewDataBinding.<ItemDividerViewBinding>inflateInternal(inflater, R.layout.item_divider_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDividerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without layout parameters from any
    // container.
    return ViewDataBinding.<ItemDividerViewBinding>inflateInternal(inflater, R.layout.item_divider_view, null, false, component);
  }

  public static ItemDividerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDividerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view; the cast narrows
    // its ViewDataBinding result to this type.
    return (ItemDividerViewBinding)bind(component, view, R.layout.item_divider_view);
  }
}
