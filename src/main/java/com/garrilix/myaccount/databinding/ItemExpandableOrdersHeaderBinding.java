/*
 * Holds the three views of item_expandable_orders_header and the static entry points that inflate
 * that layout or bind to an inflated copy. The factories without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call the library with
 * R.layout.item_expandable_orders_header. The fields are final and set once by the protected
 * constructor.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.myaccount.R;

/**
 * Header row that opens and closes an expandable section of an order (its items).
 */
public abstract class ItemExpandableOrdersHeaderBinding extends ViewDataBinding {

  /**
   * The arrow image; the binding never changes it, so any open or closed look is set by callers.
   */
  @NonNull
  public final AppCompatImageView ivHeaderArrow;

  /**
   * Root of the layout; the Impl reads it from bindings[0].
   */
  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  /**
   * Parameters come in field-name order: ivHeaderArrow is first although the Impl reads it from
   * bindings[2].
   */
  protected ItemExpandableOrdersHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivHeaderArrow, LinearLayoutCompat llHeader, AppCompatTextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderArrow = ivHeaderArrow;
    this.llHeader = llHeader;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static ItemExpandableOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandableOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to root at once; false only takes root's layout
    // parameters.
    return ViewDataBinding.<ItemExpandableOrdersHeaderBinding>inflateInternal(inflater, R.layout.item_expandable_orders_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpandableOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandableOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the header is returned detached.
    return ViewDataBinding.<ItemExpandableOrdersHeaderBinding>inflateInternal(inflater, R.layout.item_expandable_orders_header, null, false, component);
  }

  public static ItemExpandableOrdersHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandableOrdersHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; view should be the root of an item_expandable_orders_header
    // tree.
    return (ItemExpandableOrdersHeaderBinding)bind(component, view, R.layout.item_expandable_orders_header);
  }
}
