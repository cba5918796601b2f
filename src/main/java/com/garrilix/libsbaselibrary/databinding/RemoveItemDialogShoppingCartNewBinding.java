/*
 * Binds the remove_item_dialog_shopping_cart_new layout, exposing its move-to-wishlist button,
 * close image and remove text view as final fields. Callers read these fields to attach listeners
 * and text. Static factories either inflate the layout, optionally under a parent, or bind an
 * already inflated root, all through ViewDataBinding with that layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class RemoveItemDialogShoppingCartNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMoveToWishlist;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvRemove;

  /**
   * The subclass supplies the views in btnMoveToWishlist, imgClose, tvRemove order, each already
   * cast from its mapped array.
   */
  protected RemoveItemDialogShoppingCartNewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnMoveToWishlist, AppCompatImageView imgClose, AppCompatTextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoveToWishlist = btnMoveToWishlist;
    this.imgClose = imgClose;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static RemoveItemDialogShoppingCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoveItemDialogShoppingCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<RemoveItemDialogShoppingCartNewBinding>inflateInternal(inflater, R.layout.remove_item_dialog_shopping_cart_new, root, attachToRoot, component);
  }

  @NonNull
  public static RemoveItemDialogShoppingCartNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoveItemDialogShoppingCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, as needed when the caller sets the root as a dialog's content view.
    return ViewDataBinding.<RemoveItemDialogShoppingCartNewBinding>inflateInternal(inflater, R.layout.remove_item_dialog_shopping_cart_new, null, false, component);
  }

  public static RemoveItemDialogShoppingCartNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoveItemDialogShoppingCartNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a remove_item_dialog_shopping_cart_new root, because the layout id chooses the
    // binding class.
    return (RemoveItemDialogShoppingCartNewBinding)bind(component, view, R.layout.remove_item_dialog_shopping_cart_new);
  }
}
