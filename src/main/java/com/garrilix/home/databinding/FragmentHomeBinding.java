/*
 * Gives typed access to the fragment_home layout: each public final field holds one view of that
 * layout found by its id, is filled once by the constructor and is never null. The static inflate
 * methods create the view tree and its binding together, while bind wraps a view tree that already
 * exists. Both reach the concrete FragmentHomeBindingImpl through the module's mapper, keyed by
 * R.layout.fragment_home.
 */
package com.garrilix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.home.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_home: the search header with the bell, the delivery line, the top-level category tabs, the widget list with its shimmers and the notifications tooltip.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The fields follow the layout's view ids in alphabetical order, which is also the order of the
   * constructor's view parameters.
   */
  @NonNull
  public final Button btnPlp;

  @NonNull
  public final Button buttonLocale;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final FrameLayout layoutBellView;

  @NonNull
  public final FrameLayout layoutNotifications;

  @NonNull
  public final FrameLayout layoutNotificationsTutorial;

  @NonNull
  public final TabLayout mTabTopLevelCategoryContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutTopLevelCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutWidgetList;

  @NonNull
  public final FrameLayout tabsView;

  @NonNull
  public final View tooltipUnreadView;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvSelectDeliveryLocation;

  @NonNull
  public final View unreadView;

  /**
   * The concrete binding calls this with views it has already looked up, and passes 0 for
   * _localFieldCount.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPlp, Button buttonLocale, Button buttonLogin, ConstraintLayout clHeader, RecyclerView homeRecyclerView, FrameLayout layoutBellView, FrameLayout layoutNotifications, FrameLayout layoutNotificationsTutorial, TabLayout mTabTopLevelCategoryContainer, ShimmerFrameLayout shimmerFrameLayoutTopLevelCategories, ShimmerFrameLayout shimmerFrameLayoutWidgetList, FrameLayout tabsView, View tooltipUnreadView, TextView tvGotIt, TextView tvSelectDeliveryLocation, View unreadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlp = btnPlp;
    this.buttonLocale = buttonLocale;
    this.buttonLogin = buttonLogin;
    this.clHeader = clHeader;
    this.homeRecyclerView = homeRecyclerView;
    this.layoutBellView = layoutBellView;
    this.layoutNotifications = layoutNotifications;
    this.layoutNotificationsTutorial = layoutNotificationsTutorial;
    this.mTabTopLevelCategoryContainer = mTabTopLevelCategoryContainer;
    this.shimmerFrameLayoutTopLevelCategories = shimmerFrameLayoutTopLevelCategories;
    this.shimmerFrameLayoutWidgetList = shimmerFrameLayoutWidgetList;
    this.tabsView = tabsView;
    this.tooltipUnreadView = tooltipUnreadView;
    this.tvGotIt = tvGotIt;
    this.tvSelectDeliveryLocation = tvSelectDeliveryLocation;
    this.unreadView = unreadView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. root supplies layout params and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, so the returned binding already has every view
    // field assigned.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller places the returned root view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that are already inflated. The mapper throws RuntimeException when the root has
    // no tag and IllegalArgumentException when the tag is not layout/fragment_home_0.
    // FragmentHomeBindingImpl clears that tag after binding, so binding the same root a second
    // time fails.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
