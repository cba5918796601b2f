/*
 * Declares the two views of the cart quantity popup layout, a FrameLayout and a RecyclerView, and
 * provides static factories that produce a binding for that layout. Overloads without a component
 * supply DataBindingUtil's default component and delegate to the deprecated ones. Those inflate
 * R.layout.cart_popup_quantity through inflateInternal or look up a binding for an existing view.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.R;

public abstract class CartPopupQuantityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView rvQuantity;

  /**
   * Invoked by the subclass with the views it has already cast from its bindings array, in this
   * parameter order.
   */
  protected CartPopupQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, RecyclerView rvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.rvQuantity = rvQuantity;
  }

  @NonNull
  public static CartPopupQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPopupQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartPopupQuantityBinding>inflateInternal(inflater, R.layout.cart_popup_quantity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the returned root to a
   * container itself, and the XML root's layout params are not applied.
   */
  @NonNull
  public static CartPopupQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPopupQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartPopupQuantityBinding>inflateInternal(inflater, R.layout.cart_popup_quantity, null, false, component);
  }

  public static CartPopupQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartPopupQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartPopupQuantityBinding)bind(component, view, R.layout.cart_popup_quantity);
  }
}
