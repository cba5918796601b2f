/*
 * Exposes the image view and the parent LinearLayout of one cell of the three-image home row, with
 * static factories to obtain them. The inflate overloads build a new tree for this layout, while
 * bind wraps an existing one. Overloads that take no component fill in DataBindingUtil's default
 * and forward to the overload that takes one. The Impl subclass locates the views and stores them
 * once through the protected constructor.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.R;

/**
 * Binding for item_widget_type_home_three_image_row: one image of the three-image row.
 */
public abstract class ItemWidgetTypeHomeThreeImageRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThreeImageRowHome;

  @NonNull
  public final LinearLayout llParentView;

  protected ItemWidgetTypeHomeThreeImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThreeImageRowHome, LinearLayout llParentView) {
    // Only the ImageView and the root layout are exposed; the count given to the base class sizes
    // its observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThreeImageRowHome = ivThreeImageRowHome;
    this.llParentView = llParentView;
  }

  @NonNull
  public static ItemWidgetTypeHomeThreeImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWidgetTypeHomeThreeImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_widget_type_home_three_image_row and attaches it to root only if attachToRoot
    // is true.
    return ViewDataBinding.<ItemWidgetTypeHomeThreeImageRowBinding>inflateInternal(inflater, R.layout.item_widget_type_home_three_image_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetTypeHomeThreeImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWidgetTypeHomeThreeImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree is returned unattached.
    return ViewDataBinding.<ItemWidgetTypeHomeThreeImageRowBinding>inflateInternal(inflater, R.layout.item_widget_type_home_three_image_row, null, false, component);
  }

  public static ItemWidgetTypeHomeThreeImageRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetTypeHomeThreeImageRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id over view, which is expected to be the layout's
    // root.
    return (ItemWidgetTypeHomeThreeImageRowBinding)bind(component, view, R.layout.item_widget_type_home_three_image_row);
  }
}
