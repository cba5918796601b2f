/*
 * Declares the data-binding holder for the circle image with text item, exposing its image and
 * name views to callers. Every factory ends in ViewDataBinding, which inflates or binds the item
 * layout and builds the concrete subclass that supplies the two views. The variants without a
 * component argument pass DataBindingUtil's default component.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.R;

public abstract class ItemCategoryCircleImageWithTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * The local field count is passed through to ViewDataBinding unchanged; the subclass in this
   * package passes zero because it observes no fields.
   */
  protected ItemCategoryCircleImageWithTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgProduct, AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemCategoryCircleImageWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCategoryCircleImageWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout under root and, when attachToRoot is true, attaches
    // it before creating the binding instance.
    return ViewDataBinding.<ItemCategoryCircleImageWithTextBinding>inflateInternal(inflater, R.layout.item_category_circle_image_with_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryCircleImageWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCategoryCircleImageWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemCategoryCircleImageWithTextBinding>inflateInternal(inflater, R.layout.item_category_circle_image_with_text, null, false, component);
  }

  public static ItemCategoryCircleImageWithTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCategoryCircleImageWithTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for the item layout from the given
    // view; the cast holds because that layout's binding class extends this one.
    return (ItemCategoryCircleImageWithTextBinding)bind(component, view, R.layout.item_category_circle_image_with_text);
  }
}
