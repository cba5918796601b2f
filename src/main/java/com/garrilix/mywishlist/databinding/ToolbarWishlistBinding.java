package com.garrilix.mywishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.mywishlist.R;

/**
 * Binding for toolbar_wishlist, the wishlist's title bar with its share icon and share text.
 */
public abstract class ToolbarWishlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView toolbarTitle;

  protected ToolbarWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareIcon, TextView shareText, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.toolbarTitle = toolbarTitle;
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
    return ViewDataBinding.<ToolbarWishlistBinding>inflateInternal(inflater, R.layout.toolbar_wishlist, null, false, component);
  }

  public static ToolbarWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarWishlistBinding)bind(component, view, R.layout.toolbar_wishlist);
  }
}
