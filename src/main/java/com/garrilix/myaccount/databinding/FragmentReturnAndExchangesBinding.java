/*
 * Gives typed access to the tab strip, pager and included toolbar binding of
 * R.layout.fragment_return_and_exchanges, with static factories that inflate or bind that layout.
 * All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * The concrete subclass found by the runtime then supplies the views to the protected constructor.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding;
import com.garrilix.myaccount.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Returns and exchanges: the delivered-orders and history tabs.
 */
public abstract class FragmentReturnAndExchangesBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding of the included toolbar_revemp layout, not a View.
   */
  @NonNull
  public final ToolbarRevempBinding titleToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from the concrete subclass; _localFieldCount sets how many observed fields the
   * base class tracks.
   */
  protected FragmentReturnAndExchangesBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ToolbarRevempBinding titleToolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleToolbar = titleToolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentReturnAndExchangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnAndExchangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; with false, root only provides layout parameters.
    return ViewDataBinding.<FragmentReturnAndExchangesBinding>inflateInternal(inflater, R.layout.fragment_return_and_exchanges, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReturnAndExchangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnAndExchangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is returned detached and without container layout parameters.
    return ViewDataBinding.<FragmentReturnAndExchangesBinding>inflateInternal(inflater, R.layout.fragment_return_and_exchanges, null, false, component);
  }

  public static FragmentReturnAndExchangesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnAndExchangesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_return_and_exchanges view tree rather than inflating a new one.
    return (FragmentReturnAndExchangesBinding)bind(component, view, R.layout.fragment_return_and_exchanges);
  }
}
