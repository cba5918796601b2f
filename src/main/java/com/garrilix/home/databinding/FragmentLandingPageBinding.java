/*
 * Gives typed access to the fragment_landing_page layout: its three views with ids, loaderLayout,
 * rvWidgets and titleToolbar, are assigned once by the constructor and are never null. inflate
 * creates the view tree and the binding together, and bind wraps an existing tree. Both resolve to
 * FragmentLandingPageBindingImpl through the mapper keyed by R.layout.fragment_landing_page.
 */
package com.garrilix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.home.R;

/**
 * Binding for fragment_landing_page: the title bar, the widget list and the loader.
 */
public abstract class FragmentLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final RecyclerView rvWidgets;

  @NonNull
  public final TextView titleToolbar;

  /**
   * The views arrive in alphabetical id order, matching the fields, and the concrete binding
   * passes 0 for _localFieldCount.
   */
  protected FragmentLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout loaderLayout, RecyclerView rvWidgets, TextView titleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderLayout = loaderLayout;
    this.rvWidgets = rvWidgets;
    this.titleToolbar = titleToolbar;
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLandingPageBinding>inflateInternal(inflater, R.layout.fragment_landing_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<FragmentLandingPageBinding>inflateInternal(inflater, R.layout.fragment_landing_page, null, false, component);
  }

  public static FragmentLandingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must still carry its layout/fragment_landing_page_0 tag.
    // FragmentLandingPageBindingImpl clears it after binding, so a second bind on the same view
    // throws from the mapper.
    return (FragmentLandingPageBinding)bind(component, view, R.layout.fragment_landing_page);
  }
}
