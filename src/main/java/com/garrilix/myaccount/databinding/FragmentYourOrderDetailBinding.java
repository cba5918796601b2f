/*
 * Declares the typed view references for the order-detail fragment layout, together with the
 * static factories that create the binding. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads call ViewDataBinding.inflateInternal with R.layout.fragment_your_order_detail. bind
 * wraps a view that already exists, using the same layout id. The superclass receives each field
 * from its subclass constructor, and the fields are never reassigned.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.databinding.ToolbarWishlistBinding;
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton;
import com.garrilix.myaccount.R;

public abstract class FragmentYourOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final MovableButton btnCreateRequest;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final TextView lblSelectItemForReturnExchange;

  @NonNull
  public final View loaderLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerItemLayout;

  @NonNull
  public final ToolbarWishlistBinding toolbar;

  /**
   * The subclass passes views already taken from its binding array; _localFieldCount sets how many
   * observed fields the base class tracks.
   */
  protected FragmentYourOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MovableButton btnCreateRequest, RecyclerView itemsRecyclerView,
      TextView lblSelectItemForReturnExchange, View loaderLayout, NestedScrollView nestedScrollView,
      ShimmerFrameLayout shimmerItemLayout, ToolbarWishlistBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateRequest = btnCreateRequest;
    this.itemsRecyclerView = itemsRecyclerView;
    this.lblSelectItemForReturnExchange = lblSelectItemForReturnExchange;
    this.loaderLayout = loaderLayout;
    this.nestedScrollView = nestedScrollView;
    this.shimmerItemLayout = shimmerItemLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentYourOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which stays null when none has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentYourOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_your_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater cannot resolve the root's layout_* attributes
    // against a container.
    return ViewDataBinding.<FragmentYourOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_your_order_detail, null, false, component);
  }

  public static FragmentYourOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_your_order_detail; any other view does not
    // yield this binding type.
    return (FragmentYourOrderDetailBinding)bind(component, view, R.layout.fragment_your_order_detail);
  }
}
