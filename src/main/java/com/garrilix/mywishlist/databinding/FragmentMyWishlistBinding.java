/*
 * Declares the typed view handles of the wishlist screen and the static entry points that create
 * them. The inflate overloads inflate R.layout.fragment_my_wishlist through
 * ViewDataBinding.inflateInternal, and bind attaches to an already inflated root; the overloads
 * without a component fill in DataBindingUtil's default one. The fields are set once in the
 * constructor from the view array that FragmentMyWishlistBindingImpl collects, so they stay final
 * and non-null for the binding's life.
 */
package com.garrilix.mywishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.garrilix.libsbaselibrary.databinding.ToolbarWishlistBinding;
import com.garrilix.mywishlist.R;

/**
 * Binding for fragment_my_wishlist: the paged wishlist grid, the empty state with its shop button,
 * the item count, the loader and the included toolbar.
 */
public abstract class FragmentMyWishlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView itemsCount;

  /**
   * Typed only as View, so callers can change its visibility but get no subtype-specific calls.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShimmerRecyclerView rvWishListItems;

  @NonNull
  public final TextView shopButton;

  /**
   * The included toolbar is a nested binding; its share views are reached through its fields.
   */
  @NonNull
  public final ToolbarWishlistBinding titleToolbar;

  @NonNull
  public final LinearLayout wishListLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FragmentMyWishlistBindingImpl passes 1, for the toolbar binding.
   */
  protected FragmentMyWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, TextView itemsCount, View loaderLayout,
      NestedScrollView nestedScrollView, ShimmerRecyclerView rvWishListItems, TextView shopButton,
      ToolbarWishlistBinding titleToolbar, LinearLayout wishListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.itemsCount = itemsCount;
    this.loaderLayout = loaderLayout;
    this.nestedScrollView = nestedScrollView;
    this.rvWishListItems = rvWishListItems;
    this.shopButton = shopButton;
    this.titleToolbar = titleToolbar;
    this.wishListLayout = wishListLayout;
  }

  @NonNull
  public static FragmentMyWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWishlistBinding>inflateInternal(inflater, R.layout.fragment_my_wishlist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root carries no layout params
   * from a container.
   */
  @NonNull
  public static FragmentMyWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWishlistBinding>inflateInternal(inflater, R.layout.fragment_my_wishlist, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_my_wishlist: the lookup runs through
   * DataBinderMapperImpl.getDataBinder, which throws on a missing or foreign tag.
   */
  public static FragmentMyWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyWishlistBinding)bind(component, view, R.layout.fragment_my_wishlist);
  }
}
