/*
 * Gives typed access to the one view with an id in fragment_recently_viewed, a
 * ShimmerRecyclerView. Instances come from the inflate overloads, which inflate that layout, or
 * from bind over a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component, and the concrete subclass sets the field once through the
 * protected constructor.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public abstract class FragmentRecentlyViewedBinding extends ViewDataBinding {
  /**
   * A RecyclerView subclass from the shimmer library, so adapter and layout manager calls work as
   * on RecyclerView; nothing here configures it.
   */
  @NonNull
  public final com.cooltechworks.views.shimmer.ShimmerRecyclerView rvRecentlyViewed;

  protected FragmentRecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cooltechworks.views.shimmer.ShimmerRecyclerView rvRecentlyViewed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentlyViewed = rvRecentlyViewed;
  }

  @NonNull
  public static FragmentRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches ViewDataBinding here or in the root-less variant, with this
    // layout id.
    return ViewDataBinding.<FragmentRecentlyViewedBinding>inflateInternal(inflater, R.layout.fragment_recently_viewed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentlyViewedBinding>inflateInternal(inflater, R.layout.fragment_recently_viewed, null, false, component);
  }

  public static FragmentRecentlyViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentlyViewedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding built over the given view for this layout id.
    return (FragmentRecentlyViewedBinding)bind(component, view, R.layout.fragment_recently_viewed);
  }
}
