/*
 * Holds the image, root container and name text of the adapter_category_item layout, and provides
 * static ways to get a binding for it. The inflate overloads create new views through
 * inflateInternal, and the bind overloads attach to a view that already exists. Each overload
 * without a component delegates with DataBindingUtil.getDefaultComponent(). The three final fields
 * are set only by the protected constructor, which AdapterCategoryItemBindingImpl calls.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.R;

/**
 * Binding for adapter_category_item: one cell of the category grid.
 */
public abstract class AdapterCategoryItemBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the implementing class.
   */
  @NonNull
  public final ImageView imageViewCategory;

  /**
   * Set from slot 0 of the implementing class, which makes it the root view.
   */
  @NonNull
  public final LinearLayout rlCategoryItem;

  /**
   * Set from slot 2 of the implementing class.
   */
  @NonNull
  public final TextView textViewCategoryName;

  /**
   * Parameter order is image, root, name, while the implementing class passes its slots in the
   * order 1, 0, 2.
   */
  protected AdapterCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewCategory, LinearLayout rlCategoryItem, TextView textViewCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCategory = imageViewCategory;
    this.rlCategoryItem = rlCategoryItem;
    this.textViewCategoryName = textViewCategoryName;
  }

  @NonNull
  public static AdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; with attachToRoot false the view is returned
    // without being added to root.
    return ViewDataBinding.<AdapterCategoryItemBinding>inflateInternal(inflater, R.layout.adapter_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<AdapterCategoryItemBinding>inflateInternal(inflater, R.layout.adapter_category_item, null, false, component);
  }

  public static AdapterCategoryItemBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and casts the result to this type.
    return (AdapterCategoryItemBinding)bind(component, view, R.layout.adapter_category_item);
  }
}
