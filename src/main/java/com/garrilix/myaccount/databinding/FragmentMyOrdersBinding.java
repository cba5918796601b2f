/*
 * Typed handle to the my-orders layout. Its fields reference a back icon, toolbar container and
 * title, the orders RecyclerView, a shimmer placeholder, a loader view and an empty-state
 * container. An included empty returns/exchanges layout is exposed as a nested binding. The
 * constructor assigns each field once. The inflate and bind overloads resolve
 * R.layout.fragment_my_orders, and those without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.myaccount.R;

public abstract class FragmentMyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  /**
   * Nested binding for the included empty-state layout, so its views are reached through this
   * object.
   */
  @NonNull
  public final EmptyReturnExchangesLayoutBinding emptyReturnExchangesLayoutMain;

  /**
   * Typed as plain View, so only View methods are guaranteed.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final RecyclerView rvMyOrders;

  @NonNull
  public final ShimmerFrameLayout shimmerOrderLayout;

  @NonNull
  public final ConstraintLayout titleToolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * _localFieldCount is the number of observed fields. It reflects the nested empty-state binding
   * if the subclass observes it. The other arguments arrive already cast, in this order.
   */
  protected FragmentMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, LinearLayoutCompat emptyLayout,
      EmptyReturnExchangesLayoutBinding emptyReturnExchangesLayoutMain, View loaderLayout,
      RecyclerView rvMyOrders, ShimmerFrameLayout shimmerOrderLayout,
      ConstraintLayout titleToolbar, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyLayout = emptyLayout;
    this.emptyReturnExchangesLayoutMain = emptyReturnExchangesLayoutMain;
    this.loaderLayout = loaderLayout;
    this.rvMyOrders = rvMyOrders;
    this.shimmerOrderLayout = shimmerOrderLayout;
    this.titleToolbar = titleToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creation goes through inflateInternal for this layout id. With attachToRoot false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<FragmentMyOrdersBinding>inflateInternal(inflater, R.layout.fragment_my_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the root element's layout_ attributes get no parent to build LayoutParams from.
    return ViewDataBinding.<FragmentMyOrdersBinding>inflateInternal(inflater, R.layout.fragment_my_orders, null, false, component);
  }

  public static FragmentMyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view is the root of a fragment_my_orders tree, as the cast requires.
    return (FragmentMyOrdersBinding)bind(component, view, R.layout.fragment_my_orders);
  }
}
