/*
 * Exposes typed references to the views of the
 * adapter_category_horizontal_scroll_wo_clipping_widget layout, together with static factories for
 * it. The inflate overloads pass this layout to inflateInternal, either with a caller's parent and
 * attach flag or with no parent at all. The bind overloads wrap a view that already exists.
 * Wherever no component is given, DataBindingUtil.getDefaultComponent() is used.
 * AdapterCategoryHorizontalScrollWoClippingWidgetBindingImpl fills the four final fields through
 * the protected constructor once, at creation.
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
 * Binding for adapter_category_horizontal_scroll_wo_clipping_widget: a category image with its name either over the centre or below.
 */
public abstract class AdapterCategoryHorizontalScrollWoClippingWidgetBinding extends ViewDataBinding {
  /**
   * Receives slot 1 from the implementing class.
   */
  @NonNull
  public final ImageView imageViewCategory;

  /**
   * Filled from slot 0 of the implementing class, so this is the layout's root view.
   */
  @NonNull
  public final LinearLayout rlCategoryItem;

  /**
   * Comes from slot 3 of the implementing class, while the centre name comes from slot 2.
   */
  @NonNull
  public final TextView textViewCategoryNameBottom;

  @NonNull
  public final TextView textViewCategoryNameCenter;

  /**
   * Arguments arrive in field order; the implementing class reorders its slots 1, 0, 3 and 2 to
   * fit this order.
   */
  protected AdapterCategoryHorizontalScrollWoClippingWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewCategory, LinearLayout rlCategoryItem, TextView textViewCategoryNameBottom, TextView textViewCategoryNameCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCategory = imageViewCategory;
    this.rlCategoryItem = rlCategoryItem;
    this.textViewCategoryNameBottom = textViewCategoryNameBottom;
    this.textViewCategoryNameCenter = textViewCategoryNameCenter;
  }

  @NonNull
  public static AdapterCategoryHorizontalScrollWoClippingWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCategoryHorizontalScrollWoClippingWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // provides layout params, and it may be null.
    return ViewDataBinding.<AdapterCategoryHorizontalScrollWoClippingWidgetBinding>inflateInternal(inflater, R.layout.adapter_category_horizontal_scroll_wo_clipping_widget, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCategoryHorizontalScrollWoClippingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCategoryHorizontalScrollWoClippingWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without any parent, so the caller must attach the view and give it layout params.
    return ViewDataBinding.<AdapterCategoryHorizontalScrollWoClippingWidgetBinding>inflateInternal(inflater, R.layout.adapter_category_horizontal_scroll_wo_clipping_widget, null, false, component);
  }

  public static AdapterCategoryHorizontalScrollWoClippingWidgetBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCategoryHorizontalScrollWoClippingWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated under this layout and casts the result to this class.
    return (AdapterCategoryHorizontalScrollWoClippingWidgetBinding)bind(component, view, R.layout.adapter_category_horizontal_scroll_wo_clipping_widget);
  }
}
