/*
 * Exposes the guest tab layout's loader view, tab strip, pager and included toolbar binding as
 * final fields. It provides inflate and bind factories that all resolve to
 * R.layout.fragment_guest_tab_layout. The non-deprecated factories supply the default binding
 * component and delegate to the deprecated overloads, which take an explicit component.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garrilix.checkout.R;
import com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding;

public abstract class FragmentGuestTabLayoutBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers can toggle its visibility but need a cast for anything
   * specific to its real type.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for the included toolbar layout; its views are reached through its own fields.
   */
  @NonNull
  public final ToolbarCheckoutBinding titleToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow field order; _localFieldCount sizes the base class's table of observed
   * objects.
   */
  protected FragmentGuestTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View loaderLayout, TabLayout tabLayout,
      ToolbarCheckoutBinding titleToolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderLayout = loaderLayout;
    this.tabLayout = tabLayout;
    this.titleToolbar = titleToolbar;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentGuestTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGuestTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guest_tab_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout attributes are not resolved until the view is added to
   * a container.
   */
  @NonNull
  public static FragmentGuestTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGuestTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guest_tab_layout, null, false, component);
  }

  /**
   * Binds to an existing view inflated from this layout rather than creating a new one.
   */
  public static FragmentGuestTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestTabLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGuestTabLayoutBinding)bind(component, view, R.layout.fragment_guest_tab_layout);
  }
}
