/*
 * Gives typed access to the four views of the toolbar_wishlist layout and the ways to obtain them.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.toolbar_wishlist.
 * Both bind overloads pass the same layout id to ViewDataBinding.bind, so that id is what ties
 * this class to its layout. The object that comes back is a ToolbarWishlistBindingImpl, whose
 * constructor hands the mapped views to the protected constructor here. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ToolbarWishlistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView shareText;

  @NonNull
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  /**
   * The four view parameters arrive in the order the subclass casts them out of its mapped
   * bindings array, so their order here must match those casts.
   */
  protected ToolbarWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView shareIcon, AppCompatTextView shareText, AppCompatTextView titleToolbar, AppCompatImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.titleToolbar = titleToolbar;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ToolbarWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the toolbar; with true,
    // the toolbar is also added to root.
    return ViewDataBinding.<ToolbarWishlistBinding>inflateInternal(inflater, R.layout.toolbar_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, the toolbar is inflated with no parent layout parameters, and the caller
    // adds getRoot() to a parent itself.
    return ViewDataBinding.<ToolbarWishlistBinding>inflateInternal(inflater, R.layout.toolbar_wishlist, null, false, component);
  }

  public static ToolbarWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toolbar_wishlist layout, since the result is cast to this
    // type.
    return (ToolbarWishlistBinding)bind(component, view, R.layout.toolbar_wishlist);
  }
}
