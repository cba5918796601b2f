/*
 * Exposes typed references to the views of the fragment_plp layout, two nested bindings for
 * included layouts, and one bindable callback variable. Instances come only from the static
 * inflate and bind factories, which resolve through ViewDataBinding with R.layout.fragment_plp. A
 * concrete subclass then passes the mapped views to the protected constructor, which stores them
 * unchanged in final fields. The callback is read through getCallback and written through the
 * abstract setCallback, so any rebinding after a new callback depends on the subclass's
 * implementation.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding;
import com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding;
import com.garrilix.plp.R;
import com.garrilix.plp.presentation.view.PLPFragment;
import com.garrilix.widgetprovider.customview.RtlViewPagerFixed;

/**
 * Abstract, so this type only fixes the fields, the callback variable and the factories; view
 * lookup and expression binding belong to a subclass.
 */
public abstract class FragmentPlpBinding extends ViewDataBinding {
  @NonNull
  public final AnnouncementYellowBinding announcementYellow;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatTextView categoryBtn;

  @NonNull
  public final TabLayout categoryTabLayout;

  @NonNull
  public final ChipGroup chipGroupPopularSearches;

  @NonNull
  public final ConstraintLayout clFeaturedCategory;

  @NonNull
  public final AppCompatTextView filterBtn;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final AppCompatImageView ivSearchClose;

  @NonNull
  public final AppCompatImageView ivTopBanner;

  /**
   * Also a nested binding from another package rather than a View, typed as LayoutBigTimerBinding.
   */
  @NonNull
  public final LayoutBigTimerBinding layoutCountDownTimerMain;

  /**
   * Typed as NestedScrollView despite its ll prefix, so scroll-view methods apply here and
   * LinearLayout ones do not.
   */
  @NonNull
  public final NestedScrollView llNoResult;

  @NonNull
  public final LinearLayoutCompat llPopularSearch;

  @NonNull
  public final LinearLayoutCompat llProductHelp;

  @NonNull
  public final LinearLayout llProductHelpShimmer;

  /**
   * A ConstraintLayout, not a linear layout, whatever its prefix says.
   */
  @NonNull
  public final ConstraintLayout llSearchTitleAndProdctCount;

  @NonNull
  public final LinearLayoutCompat llTipsSearch;

  @NonNull
  public final LinearLayout llTipsSearchShimmer;

  @NonNull
  public final LinearLayoutCompat llToolbarWithSearch;

  @NonNull
  public final LinearLayoutCompat llTopBrands;

  @NonNull
  public final LinearLayoutCompat llTrendingCategory;

  @NonNull
  public final LinearLayout llTrendingCategoryShimmer;

  @NonNull
  public final LinearLayoutCompat llcFilter;

  @NonNull
  public final ConstraintLayout lnrSortFilter;

  /**
   * Only a plain View, so no layout-specific methods are available on it without a cast.
   */
  @NonNull
  public final View loaderLayout;

  /**
   * ShimmerRecyclerView rather than a plain RecyclerView, so this list comes from the shimmer
   * library and carries that library's placeholder support.
   */
  @NonNull
  public final ShimmerRecyclerView plpFilterCategory;

  /**
   * The ShimmerFrameLayout fields are shimmer-library containers; their types matter when starting
   * or stopping a shimmer on them.
   */
  @NonNull
  public final ShimmerFrameLayout plpFilterCategoryShimmer;

  @NonNull
  public final ShimmerRecyclerView plpRecyclerView;

  @NonNull
  public final ProgressBar productLoader;

  @NonNull
  public final TextView productNoToolbar;

  @NonNull
  public final LinearLayout recentlyViewedLayout;

  @NonNull
  public final RecyclerView recentlyViewedRecyclerView;

  /**
   * A custom pager type from a separate widget package, not a platform ViewPager.
   */
  @NonNull
  public final RtlViewPagerFixed recentlyViewedViewPager;

  @NonNull
  public final RelativeLayout rlDeliveryLocation;

  @NonNull
  public final RelativeLayout rlToolbarWithoutSearch;

  @NonNull
  public final RecyclerView rvFeaturedCategory;

  @NonNull
  public final ShimmerFrameLayout rvFeaturedCategoryShimmer;

  @NonNull
  public final RecyclerView rvTopBrands;

  @NonNull
  public final RecyclerView rvTrendingCategory;

  /**
   * Three separate error text views (searchError, searchError1, searchError2), each bound
   * independently.
   */
  @NonNull
  public final AppCompatTextView searchError;

  @NonNull
  public final AppCompatTextView searchError1;

  @NonNull
  public final AppCompatTextView searchError2;

  @NonNull
  public final TextView searchProductNoToolbar;

  @NonNull
  public final TextView searchTitleToolbar;

  @NonNull
  public final ShimmerFrameLayout searchbarAnimation;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutProductHelp;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutTipsSearch;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutTrendingCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerPopularSearches;

  @NonNull
  public final ShimmerFrameLayout shimmersortFilter;

  @NonNull
  public final AppCompatImageView sortIcon;

  @NonNull
  public final LinearLayoutCompat sortLayout;

  @NonNull
  public final LinearLayout supportLinksLayout;

  @NonNull
  public final ShimmerFrameLayout tabAnimation;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * This is the appcompat Toolbar, not android.widget.Toolbar; code that hands it to
   * setSupportActionBar relies on that type.
   */
  @NonNull
  public final Toolbar toolbarCategory;

  @NonNull
  public final AppCompatImageView toolbarSearch;

  @NonNull
  public final AppCompatTextView tvSearchText;

  @NonNull
  public final AppCompatTextView tvSelectDeliveryLocation;

  @NonNull
  public final AppCompatTextView txtPopularSearch;

  @NonNull
  public final AppCompatTextView txtProductHelp;

  @NonNull
  public final AppCompatTextView txtProductHelpDescription;

  @NonNull
  public final AppCompatTextView txtTipsDescription;

  @NonNull
  public final AppCompatTextView txtTipsSearch;

  @NonNull
  public final AppCompatTextView txtTopBrands;

  @NonNull
  public final AppCompatTextView txtTrendingCategory;

  @NonNull
  public final AppCompatTextView txtTryAnotherSearch;

  /**
   * These view fields are typed only as View, so nothing beyond base View methods is available
   * without a cast.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view2;

  /**
   * Typed as a RecyclerView despite its name, so adapter code must use the RecyclerView API.
   */
  @NonNull
  public final RecyclerView youMayItemsViewPager;

  @NonNull
  public final LinearLayout youMayLayout;

  @NonNull
  public final AppCompatTextView youmayTitle;

  @Bindable
  protected PLPFragment mCallback;

  /**
   * Every argument is stored as received. The subclass must pass views in exactly this parameter
   * order, or fields get the wrong views or fail the casts it makes before the call.
   */
  protected FragmentPlpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnnouncementYellowBinding announcementYellow, AppBarLayout appbarLayout,
      AppCompatTextView categoryBtn, TabLayout categoryTabLayout, ChipGroup chipGroupPopularSearches,
      ConstraintLayout clFeaturedCategory, AppCompatTextView filterBtn,
      AppCompatImageView filterIcon, LinearLayoutCompat filterLayout,
      AppCompatImageView ivSearchClose, AppCompatImageView ivTopBanner,
      LayoutBigTimerBinding layoutCountDownTimerMain, NestedScrollView llNoResult,
      LinearLayoutCompat llPopularSearch, LinearLayoutCompat llProductHelp,
      LinearLayout llProductHelpShimmer, ConstraintLayout llSearchTitleAndProdctCount,
      LinearLayoutCompat llTipsSearch, LinearLayout llTipsSearchShimmer,
      LinearLayoutCompat llToolbarWithSearch, LinearLayoutCompat llTopBrands,
      LinearLayoutCompat llTrendingCategory, LinearLayout llTrendingCategoryShimmer,
      LinearLayoutCompat llcFilter, ConstraintLayout lnrSortFilter, View loaderLayout,
      ShimmerRecyclerView plpFilterCategory, ShimmerFrameLayout plpFilterCategoryShimmer,
      ShimmerRecyclerView plpRecyclerView, ProgressBar productLoader, TextView productNoToolbar,
      LinearLayout recentlyViewedLayout, RecyclerView recentlyViewedRecyclerView,
      RtlViewPagerFixed recentlyViewedViewPager, RelativeLayout rlDeliveryLocation,
      RelativeLayout rlToolbarWithoutSearch, RecyclerView rvFeaturedCategory,
      ShimmerFrameLayout rvFeaturedCategoryShimmer, RecyclerView rvTopBrands,
      RecyclerView rvTrendingCategory, AppCompatTextView searchError, AppCompatTextView searchError1,
      AppCompatTextView searchError2, TextView searchProductNoToolbar, TextView searchTitleToolbar,
      ShimmerFrameLayout searchbarAnimation, ShimmerFrameLayout shimmerFrameLayoutProductHelp,
      ShimmerFrameLayout shimmerFrameLayoutTipsSearch,
      ShimmerFrameLayout shimmerFrameLayoutTrendingCategory,
      ShimmerFrameLayout shimmerPopularSearches, ShimmerFrameLayout shimmersortFilter,
      AppCompatImageView sortIcon, LinearLayoutCompat sortLayout, LinearLayout supportLinksLayout,
      ShimmerFrameLayout tabAnimation, TextView titleToolbar, ImageView toolbarBack,
      Toolbar toolbarCategory, AppCompatImageView toolbarSearch, AppCompatTextView tvSearchText,
      AppCompatTextView tvSelectDeliveryLocation, AppCompatTextView txtPopularSearch,
      AppCompatTextView txtProductHelp, AppCompatTextView txtProductHelpDescription,
      AppCompatTextView txtTipsDescription, AppCompatTextView txtTipsSearch,
      AppCompatTextView txtTopBrands, AppCompatTextView txtTrendingCategory,
      AppCompatTextView txtTryAnotherSearch, View view12, View view13, View view14, View view15,
      View view16, View view2, RecyclerView youMayItemsViewPager, LinearLayout youMayLayout,
      AppCompatTextView youmayTitle) {
    // The parent constructor must run first, and _localFieldCount tells it how many observed
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementYellow = announcementYellow;
    this.appbarLayout = appbarLayout;
    this.categoryBtn = categoryBtn;
    this.categoryTabLayout = categoryTabLayout;
    this.chipGroupPopularSearches = chipGroupPopularSearches;
    this.clFeaturedCategory = clFeaturedCategory;
    this.filterBtn = filterBtn;
    this.filterIcon = filterIcon;
    this.filterLayout = filterLayout;
    this.ivSearchClose = ivSearchClose;
    this.ivTopBanner = ivTopBanner;
    this.layoutCountDownTimerMain = layoutCountDownTimerMain;
    this.llNoResult = llNoResult;
    this.llPopularSearch = llPopularSearch;
    this.llProductHelp = llProductHelp;
    this.llProductHelpShimmer = llProductHelpShimmer;
    this.llSearchTitleAndProdctCount = llSearchTitleAndProdctCount;
    this.llTipsSearch = llTipsSearch;
    this.llTipsSearchShimmer = llTipsSearchShimmer;
    this.llToolbarWithSearch = llToolbarWithSearch;
    this.llTopBrands = llTopBrands;
    this.llTrendingCategory = llTrendingCategory;
    this.llTrendingCategoryShimmer = llTrendingCategoryShimmer;
    this.llcFilter = llcFilter;
    this.lnrSortFilter = lnrSortFilter;
    this.loaderLayout = loaderLayout;
    this.plpFilterCategory = plpFilterCategory;
    this.plpFilterCategoryShimmer = plpFilterCategoryShimmer;
    this.plpRecyclerView = plpRecyclerView;
    this.productLoader = productLoader;
    this.productNoToolbar = productNoToolbar;
    this.recentlyViewedLayout = recentlyViewedLayout;
    this.recentlyViewedRecyclerView = recentlyViewedRecyclerView;
    this.recentlyViewedViewPager = recentlyViewedViewPager;
    this.rlDeliveryLocation = rlDeliveryLocation;
    this.rlToolbarWithoutSearch = rlToolbarWithoutSearch;
    this.rvFeaturedCategory = rvFeaturedCategory;
    this.rvFeaturedCategoryShimmer = rvFeaturedCategoryShimmer;
    this.rvTopBrands = rvTopBrands;
    this.rvTrendingCategory = rvTrendingCategory;
    this.searchError = searchError;
    this.searchError1 = searchError1;
    this.searchError2 = searchError2;
    this.searchProductNoToolbar = searchProductNoToolbar;
    this.searchTitleToolbar = searchTitleToolbar;
    this.searchbarAnimation = searchbarAnimation;
    this.shimmerFrameLayoutProductHelp = shimmerFrameLayoutProductHelp;
    this.shimmerFrameLayoutTipsSearch = shimmerFrameLayoutTipsSearch;
    this.shimmerFrameLayoutTrendingCategory = shimmerFrameLayoutTrendingCategory;
    this.shimmerPopularSearches = shimmerPopularSearches;
    this.shimmersortFilter = shimmersortFilter;
    this.sortIcon = sortIcon;
    this.sortLayout = sortLayout;
    this.supportLinksLayout = supportLinksLayout;
    this.tabAnimation = tabAnimation;
    this.titleToolbar = titleToolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarCategory = toolbarCategory;
    this.toolbarSearch = toolbarSearch;
    this.tvSearchText = tvSearchText;
    this.tvSelectDeliveryLocation = tvSelectDeliveryLocation;
    this.txtPopularSearch = txtPopularSearch;
    this.txtProductHelp = txtProductHelp;
    this.txtProductHelpDescription = txtProductHelpDescription;
    this.txtTipsDescription = txtTipsDescription;
    this.txtTipsSearch = txtTipsSearch;
    this.txtTopBrands = txtTopBrands;
    this.txtTrendingCategory = txtTrendingCategory;
    this.txtTryAnotherSearch = txtTryAnotherSearch;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view2 = view2;
    this.youMayItemsViewPager = youMayItemsViewPager;
    this.youMayLayout = youMayLayout;
    this.youmayTitle = youmayTitle;
  }

  @NonNull
  public static FragmentPlpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, so callers do not touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_plp and returns the binding mapped to that layout id,
    // typed to this class.
    return ViewDataBinding.<FragmentPlpBinding>inflateInternal(inflater, R.layout.fragment_plp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is passed as null with attachToRoot false, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPlpBinding>inflateInternal(inflater, R.layout.fragment_plp, null, false, component);
  }

  public static FragmentPlpBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere; that view must be the root of a fragment_plp
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (FragmentPlpBinding)bind(component, view, R.layout.fragment_plp);
  }

  @Nullable
  public PLPFragment getCallback() {
    // Returns null until setCallback has been called with a value.
    return mCallback;
  }

  /**
   * The subclass decides how assigning mCallback triggers notification or a rebind.
   */
  public abstract void setCallback(@Nullable PLPFragment callback);
}
