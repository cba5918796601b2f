/*
 * Exposes the views of the fragment_search layout as public final fields, three of them nested
 * bindings of included layouts, and offers static factories that inflate the layout or wrap a view
 * already inflated from it. Each factory ends in a ViewDataBinding helper called with
 * R.layout.fragment_search, which hands the views it found to the protected constructor in that
 * constructor's parameter order. Fields are assigned once there and never change, so a caller that
 * keeps the binding keeps the same view instances for as long as the layout lives.
 */
package com.garrilix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.search.R;
import com.garrilix.widgetprovider.customview.RtlViewPagerFixed;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding class for the <code>fragment_search.xml</code> layout file.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * No listener, adapter or text is set on any view by this class; whoever holds the binding does
   * all of that wiring.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout categoryRevampView;

  /**
   * A Material ChipGroup; chips are its child views, and this class neither adds nor removes any.
   */
  @NonNull
  public final ChipGroup chipGroupPopularSearches;

  @NonNull
  public final AppCompatImageView clear;

  /**
   * defaultRecyclerView and defaultSearchRecyclerView are separate RecyclerViews, and each needs
   * its own adapter and layout manager before it shows rows.
   */
  @NonNull
  public final RecyclerView defaultRecyclerView;

  @NonNull
  public final RecyclerView defaultSearchRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView dividerSpinner;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frmCategory;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final ImageView imgSearch1;

  /**
   * Nested binding of an included layout; show or hide it through its getRoot(), since it is not
   * itself a View.
   */
  @NonNull
  public final SkeletonRecentlyViewedBinding includeRecentlyViewed;

  /**
   * Same binding type as includeYouMayLikeBottom, so one layout is included twice and each copy is
   * a separate object with its own views.
   */
  @NonNull
  public final SkeletonYoumayLikeSearchBinding includeYouMayLike;

  @NonNull
  public final SkeletonYoumayLikeSearchBinding includeYouMayLikeBottom;

  @NonNull
  public final AppCompatImageView ivSearchNew;

  /**
   * A NestedScrollView, so it may host only one direct child.
   */
  @NonNull
  public final NestedScrollView llNoResult;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayout llSearchCategoryRevamp;

  @NonNull
  public final LinearLayout llTopBrands;

  @NonNull
  public final LinearLayoutCompat llcPopularSearchesContainer;

  @NonNull
  public final LinearLayoutCompat llcPopularSearchesLayout;

  /**
   * loaderLayout and loaderLayout1 are typed only as View, so only generic calls such as
   * setVisibility work on them without a cast.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final View loaderLayout1;

  /**
   * Declared as RecyclerView; it shows nothing until given an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView mTabTopLevelCategory;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library; its animation runs through the view's
   * own start and stop calls, which this binding never makes.
   */
  @NonNull
  public final ShimmerFrameLayout mTopLevelCategoryShimmerLayout;

  /**
   * A second NestedScrollView besides llNoResult; the two scroll independently of each other.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recentSearchRecyclerView;

  @NonNull
  public final LinearLayout recentlyViewedLayout;

  @NonNull
  public final RecyclerView recentlyViewedRecyclerView;

  /**
   * Typed with the widgetprovider module's own pager class, so any code that reads this field
   * depends on that module.
   */
  @NonNull
  public final RtlViewPagerFixed recentlyViewedViewPager;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvMainCategory;

  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final RecyclerView rvTopBrands;

  /**
   * searchField and searchField1 are two separate EditText instances; this class does not copy
   * text between them.
   */
  @NonNull
  public final EditText searchField;

  @NonNull
  public final EditText searchField1;

  @NonNull
  public final RelativeLayout searchFieldLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * One of four ShimmerFrameLayout fields, with mTopLevelCategoryShimmerLayout,
   * shimmerPopularSearches and shimmerSubCategoryLayout; each one animates on its own.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerMainCategoryLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerPopularSearches;

  @NonNull
  public final ShimmerFrameLayout shimmerSubCategoryLayout;

  /**
   * Declared as TextView, so it carries no adapter or selection state of its own.
   */
  @NonNull
  public final TextView spinner;

  @NonNull
  public final LinearLayout supportLinksLayout;

  @NonNull
  public final ConstraintLayout tabsView;

  @NonNull
  public final RelativeLayout topLevelCategoryView;

  /**
   * AppCompatTextView is a TextView subclass; the field has that exact type, so AppCompat-only
   * methods are available without a cast.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView txtPopularTitle;

  @NonNull
  public final TextView txtSearch1;

  @NonNull
  public final AppCompatTextView txtSearchCategoryRevamp;

  @NonNull
  public final TextView txtTopBrands;

  @NonNull
  public final TextView txtTopSuggestions;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final View viewHeaderBottomLine;

  @NonNull
  public final View viewMainCategory;

  /**
   * Declared as RecyclerView, so how it scrolls or snaps depends on the layout manager and helpers
   * attached to it.
   */
  @NonNull
  public final RecyclerView youMayItemsViewPager;

  @NonNull
  public final RecyclerView youMayItemsViewPagerCategoryBottom;

  /**
   * youMayLayout and youMayLayoutCategoryBottom are separate LinearLayouts, as are their titles
   * and lists; changing one set leaves the other untouched.
   */
  @NonNull
  public final LinearLayout youMayLayout;

  @NonNull
  public final LinearLayout youMayLayoutCategoryBottom;

  @NonNull
  public final TextView youmayTitle;

  @NonNull
  public final TextView youmayTitleCategoryBottom;

  /**
   * Arguments are matched by position and many share a type, such as the RecyclerViews, so
   * swapping two arguments of the same type still compiles but puts views into the wrong fields.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ConstraintLayout categoryRevampView,
      ChipGroup chipGroupPopularSearches,
      AppCompatImageView clear,
      RecyclerView defaultRecyclerView,
      RecyclerView defaultSearchRecyclerView,
      View divider,
      AppCompatImageView dividerSpinner,
      FrameLayout frameLayout,
      FrameLayout frmCategory,
      ImageView imgLogo,
      AppCompatImageView imgSearch,
      ImageView imgSearch1,
      SkeletonRecentlyViewedBinding includeRecentlyViewed,
      SkeletonYoumayLikeSearchBinding includeYouMayLike,
      SkeletonYoumayLikeSearchBinding includeYouMayLikeBottom,
      AppCompatImageView ivSearchNew,
      NestedScrollView llNoResult,
      LinearLayoutCompat llSearch,
      LinearLayout llSearchCategoryRevamp,
      LinearLayout llTopBrands,
      LinearLayoutCompat llcPopularSearchesContainer,
      LinearLayoutCompat llcPopularSearchesLayout,
      View loaderLayout,
      View loaderLayout1,
      RecyclerView mTabTopLevelCategory,
      ShimmerFrameLayout mTopLevelCategoryShimmerLayout,
      NestedScrollView nestedScroll,
      RecyclerView recentSearchRecyclerView,
      LinearLayout recentlyViewedLayout,
      RecyclerView recentlyViewedRecyclerView,
      RtlViewPagerFixed recentlyViewedViewPager,
      FrameLayout rootLayout,
      RecyclerView rvMainCategory,
      RecyclerView rvSubCategory,
      RecyclerView rvTopBrands,
      EditText searchField,
      EditText searchField1,
      RelativeLayout searchFieldLayout,
      LinearLayout searchLayout,
      ShimmerFrameLayout shimmerMainCategoryLayout,
      ShimmerFrameLayout shimmerPopularSearches,
      ShimmerFrameLayout shimmerSubCategoryLayout,
      TextView spinner,
      LinearLayout supportLinksLayout,
      ConstraintLayout tabsView,
      RelativeLayout topLevelCategoryView,
      AppCompatTextView tvCancel,
      AppCompatTextView txtPopularTitle,
      TextView txtSearch1,
      AppCompatTextView txtSearchCategoryRevamp,
      TextView txtTopBrands,
      TextView txtTopSuggestions,
      TextView viewAll,
      View viewHeaderBottomLine,
      View viewMainCategory,
      RecyclerView youMayItemsViewPager,
      RecyclerView youMayItemsViewPagerCategoryBottom,
      LinearLayout youMayLayout,
      LinearLayout youMayLayoutCategoryBottom,
      TextView youmayTitle,
      TextView youmayTitleCategoryBottom) {
    // The base class takes the component, root and local field count; every view field is then
    // assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.categoryRevampView = categoryRevampView;
    this.chipGroupPopularSearches = chipGroupPopularSearches;
    this.clear = clear;
    this.defaultRecyclerView = defaultRecyclerView;
    this.defaultSearchRecyclerView = defaultSearchRecyclerView;
    this.divider = divider;
    this.dividerSpinner = dividerSpinner;
    this.frameLayout = frameLayout;
    this.frmCategory = frmCategory;
    this.imgLogo = imgLogo;
    this.imgSearch = imgSearch;
    this.imgSearch1 = imgSearch1;
    this.includeRecentlyViewed = includeRecentlyViewed;
    this.includeYouMayLike = includeYouMayLike;
    this.includeYouMayLikeBottom = includeYouMayLikeBottom;
    this.ivSearchNew = ivSearchNew;
    this.llNoResult = llNoResult;
    this.llSearch = llSearch;
    this.llSearchCategoryRevamp = llSearchCategoryRevamp;
    this.llTopBrands = llTopBrands;
    this.llcPopularSearchesContainer = llcPopularSearchesContainer;
    this.llcPopularSearchesLayout = llcPopularSearchesLayout;
    this.loaderLayout = loaderLayout;
    this.loaderLayout1 = loaderLayout1;
    this.mTabTopLevelCategory = mTabTopLevelCategory;
    this.mTopLevelCategoryShimmerLayout = mTopLevelCategoryShimmerLayout;
    this.nestedScroll = nestedScroll;
    this.recentSearchRecyclerView = recentSearchRecyclerView;
    this.recentlyViewedLayout = recentlyViewedLayout;
    this.recentlyViewedRecyclerView = recentlyViewedRecyclerView;
    this.recentlyViewedViewPager = recentlyViewedViewPager;
    this.rootLayout = rootLayout;
    this.rvMainCategory = rvMainCategory;
    this.rvSubCategory = rvSubCategory;
    this.rvTopBrands = rvTopBrands;
    this.searchField = searchField;
    this.searchField1 = searchField1;
    this.searchFieldLayout = searchFieldLayout;
    this.searchLayout = searchLayout;
    this.shimmerMainCategoryLayout = shimmerMainCategoryLayout;
    this.shimmerPopularSearches = shimmerPopularSearches;
    this.shimmerSubCategoryLayout = shimmerSubCategoryLayout;
    this.spinner = spinner;
    this.supportLinksLayout = supportLinksLayout;
    this.tabsView = tabsView;
    this.topLevelCategoryView = topLevelCategoryView;
    this.tvCancel = tvCancel;
    this.txtPopularTitle = txtPopularTitle;
    this.txtSearch1 = txtSearch1;
    this.txtSearchCategoryRevamp = txtSearchCategoryRevamp;
    this.txtTopBrands = txtTopBrands;
    this.txtTopSuggestions = txtTopSuggestions;
    this.viewAll = viewAll;
    this.viewHeaderBottomLine = viewHeaderBottomLine;
    this.viewMainCategory = viewMainCategory;
    this.youMayItemsViewPager = youMayItemsViewPager;
    this.youMayItemsViewPagerCategoryBottom = youMayItemsViewPagerCategoryBottom;
    this.youMayLayout = youMayLayout;
    this.youMayLayoutCategoryBottom = youMayLayoutCategoryBottom;
    this.youmayTitle = youmayTitle;
    this.youmayTitleCategoryBottom = youmayTitleCategoryBottom;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree joins root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_search and returns the binding for it as this
    // type.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the layout root's own layout_ attributes are dropped until a container
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_search instead of inflating a new tree.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout id.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
