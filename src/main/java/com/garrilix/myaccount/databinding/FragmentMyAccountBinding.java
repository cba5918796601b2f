/*
 * Typed handle to the account screen layout. Its fields give direct access to the collapsing app
 * bar, the tab strip with its ViewPager2, the links and bottom bar rows, a loader view, the
 * version label and the toolbar. The toolbar is held as a nested ToolbarAccountBinding, not as a
 * plain view. The constructor assigns each field once. The inflate and bind overloads resolve
 * R.layout.fragment_my_account, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garrilix.myaccount.R;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * Typed only as View, so callers can rely on no widget-specific methods here.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final LinearLayout mToolbarContent;

  @NonNull
  public final LinearLayout myAccountLinksLayout;

  /**
   * Binding of the included toolbar layout. Its own views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final ToolbarAccountBinding titleToolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCategory;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final ViewPager2 viewPagerAccount;

  /**
   * _localFieldCount counts observed fields. In this layout the nested toolbar binding is one of
   * them, so a subclass passes at least 1.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout llBottomBar,
      View loaderLayout, TabLayout mTabLayout, LinearLayout mToolbarContent,
      LinearLayout myAccountLinksLayout, ToolbarAccountBinding titleToolbar,
      CollapsingToolbarLayout toolbarCategory, AppCompatTextView tvVersion,
      ViewPager2 viewPagerAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.llBottomBar = llBottomBar;
    this.loaderLayout = loaderLayout;
    this.mTabLayout = mTabLayout;
    this.mToolbarContent = mToolbarContent;
    this.myAccountLinksLayout = myAccountLinksLayout;
    this.titleToolbar = titleToolbar;
    this.toolbarCategory = toolbarCategory;
    this.tvVersion = tvVersion;
    this.viewPagerAccount = viewPagerAccount;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation runs through inflateInternal, which produces the concrete subclass for this layout
    // id. When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are not turned into LayoutParams.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  public static FragmentMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_my_account tree. The cast assumes that
    // layout.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }
}
