/*
 * Exposes the list, loader, shimmer, view-more row, empty container and included empty-state
 * binding as final fields. It also offers static factories that inflate
 * R.layout.fragment_return_history or bind to a tree already built from it. All factories reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the concrete
 * subclass supplies the located views to the protected constructor. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.myaccount.R;

/**
 * Typed holder for R.layout.fragment_return_history: the return history list, its loading rows and its empty state.
 */
public abstract class FragmentReturnHistoryBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Binding object of an included layout, not a View; its views are reached through it.
   */
  @NonNull
  public final EmptyReturnExchangesLayoutBinding emptyReturnExchangesLayout;

  @NonNull
  public final LinearLayout llViewMore;

  /**
   * Typed only as View, so layout-specific methods need a cast.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final RecyclerView rvReturnOrders;

  @NonNull
  public final ShimmerFrameLayout shimmerOrderLayout;

  /**
   * Called only by the concrete subclass after view lookup; _localFieldCount sets how many
   * observed fields the base class tracks.
   */
  protected FragmentReturnHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyLayout, EmptyReturnExchangesLayoutBinding emptyReturnExchangesLayout,
      LinearLayout llViewMore, View loaderLayout, RecyclerView rvReturnOrders,
      ShimmerFrameLayout shimmerOrderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyReturnExchangesLayout = emptyReturnExchangesLayout;
    this.llViewMore = llViewMore;
    this.loaderLayout = loaderLayout;
    this.rvReturnOrders = rvReturnOrders;
    this.shimmerOrderLayout = shimmerOrderLayout;
  }

  @NonNull
  public static FragmentReturnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; with false, root only lends layout parameters.
    return ViewDataBinding.<FragmentReturnHistoryBinding>inflateInternal(inflater, R.layout.fragment_return_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReturnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and gets no container layout
    // parameters.
    return ViewDataBinding.<FragmentReturnHistoryBinding>inflateInternal(inflater, R.layout.fragment_return_history, null, false, component);
  }

  public static FragmentReturnHistoryBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing fragment_return_history tree instead of inflating a new one.
    return (FragmentReturnHistoryBinding)bind(component, view, R.layout.fragment_return_history);
  }
}
