/*
 * Holds typed references to the views of the fragment_bag layout, so cart code can reach its
 * widgets without looking them up one by one. The static inflate overloads build the view tree
 * from R.layout.fragment_bag, and bind wraps a tree that already exists. Each path ends in
 * ViewDataBinding, which creates a concrete subclass that passes the located views to the
 * protected constructor. Fields typed as other binding classes, such as announcementBlack and
 * layoutTabbySnippet, give access to the views inside included layouts. Every field is final and
 * set once in the constructor, so the references stay fixed for the life of the binding.
 */
package com.example.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.example.cart.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.databinding.AnnouncementBlackBinding;
import com.garrilix.libsbaselibrary.databinding.AnnouncementBlackWithoutClosebtnBinding;
import com.garrilix.libsbaselibrary.databinding.AnnouncementPinkBinding;
import com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding;
import com.garrilix.libsbaselibrary.presentation.custom.FooterBarLayout;
import com.garrilix.libsbaselibrary.presentation.custom.OrderSummaryView;
import com.garrilix.libsbaselibrary.presentation.view.TamaraTabbyView;

import io.huannguyen.swipeablerv.view.SWRecyclerView;

/**
 * Abstract, so callers never construct it directly: they get an instance only from inflate or
 * bind, which return a concrete subclass, and use only these fields and the ViewDataBinding API.
 */
public abstract class FragmentBagBinding extends ViewDataBinding {
  @NonNull
  public final View ViewDevider;

  @NonNull
  public final TextView addButton;

  /**
   * A binding object rather than a View: the views inside this included announcement layout are
   * reached through its own fields, for example announcementBlack's fields, not through this
   * class.
   */
  @NonNull
  public final AnnouncementBlackBinding announcementBlack;

  @NonNull
  public final AnnouncementBlackWithoutClosebtnBinding announcementBlackWithoutClosebtn;

  @NonNull
  public final AnnouncementPinkBinding announcementPinkWithoutClosebtn;

  @NonNull
  public final AnnouncementRedWithRoundedCornerAndShimmerBinding announcementRedWithShimmer;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView btnShopMore;

  @NonNull
  public final LinearLayout buttonShopping;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final TextView chargesLabel;

  @NonNull
  public final TextView checkoutBtn;

  @NonNull
  public final View dividerTabbySnippet;

  @NonNull
  public final FooterBarLayout footerLayout;

  @NonNull
  public final FooterBarLayout footerLayoutShop;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView invalidPromoText;

  @NonNull
  public final AppCompatTextView itemCountText;

  /**
   * Also a nested binding, so the widgets of the tabby snippet are reached through
   * layoutTabbySnippet's own fields.
   */
  @NonNull
  public final LayoutTabbySnippetCartBinding layoutTabbySnippet;

  @NonNull
  public final CardView llCashbackEarner;

  @NonNull
  public final LinearLayoutCompat llcHeaderToolBar;

  @NonNull
  public final View loaderLayout;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final LinearLayoutCompat mEmptyCartContent;

  @NonNull
  public final LinearLayout mLinearHorizontalPromoProductsShimmer;

  @NonNull
  public final FrameLayout mainFrameContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final OrderSummaryView orderSummaryView;

  @NonNull
  public final AppCompatTextView pointEarnerView;

  @NonNull
  public final EditText promoField;

  @NonNull
  public final LinearLayout promoProductsLayout;

  @NonNull
  public final TextView promoProductsTitle;

  @NonNull
  public final CardView rlvPointEarner;

  /**
   * Typed as SWRecyclerView, not a plain RecyclerView, so code that sets up the cart item list can
   * use that subclass's API; changing the type here would break those callers.
   */
  @NonNull
  public final SWRecyclerView rvCartItems;

  @NonNull
  public final RecyclerView rvOrderSummary;

  @NonNull
  public final RecyclerView rvPromoProductsHorizontal;

  @NonNull
  public final ShimmerFrameLayout shimmerCartLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutPromoProducts;

  @NonNull
  public final LinearLayout supportLinksLayout;

  @NonNull
  public final TamaraTabbyView tabbyTamaraView;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCashbackInfo;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSuccessMessage;

  /**
   * The type is ShimmerRecyclerView despite the pager in its name, so callers configure it as a
   * recycler view with an adapter, not as a pager.
   */
  @NonNull
  public final ShimmerRecyclerView youMayItemsViewPager;

  @NonNull
  public final LinearLayout youMayLayout;

  @NonNull
  public final TextView youmayTitle;

  /**
   * Protected, so only subclasses call it, passing the views they have already located in the
   * inflated or bound tree, in the same order as the fields.
   */
  protected FragmentBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ViewDevider, TextView addButton, AnnouncementBlackBinding announcementBlack,
      AnnouncementBlackWithoutClosebtnBinding announcementBlackWithoutClosebtn,
      AnnouncementPinkBinding announcementPinkWithoutClosebtn,
      AnnouncementRedWithRoundedCornerAndShimmerBinding announcementRedWithShimmer,
      ImageView arrow, TextView btnShopMore, LinearLayout buttonShopping, LinearLayout cartLayout,
      TextView chargesLabel, TextView checkoutBtn, View dividerTabbySnippet,
      FooterBarLayout footerLayout, FooterBarLayout footerLayoutShop, ImageView imgInfo,
      TextView invalidPromoText, AppCompatTextView itemCountText,
      LayoutTabbySnippetCartBinding layoutTabbySnippet, CardView llCashbackEarner,
      LinearLayoutCompat llcHeaderToolBar, View loaderLayout, TextView loginButton,
      LinearLayoutCompat mEmptyCartContent,
      LinearLayout mLinearHorizontalPromoProductsShimmer, FrameLayout mainFrameContainer,
      NestedScrollView nestedScroll, OrderSummaryView orderSummaryView,
      AppCompatTextView pointEarnerView, EditText promoField, LinearLayout promoProductsLayout,
      TextView promoProductsTitle, CardView rlvPointEarner, SWRecyclerView rvCartItems,
      RecyclerView rvOrderSummary, RecyclerView rvPromoProductsHorizontal,
      ShimmerFrameLayout shimmerCartLayout, ShimmerFrameLayout shimmerFrameLayoutPromoProducts,
      LinearLayout supportLinksLayout, TamaraTabbyView tabbyTamaraView, TextView totalLabel,
      TextView totalValue, AppCompatTextView tvAmount, AppCompatTextView tvCashbackInfo,
      AppCompatTextView tvHeading, AppCompatTextView tvSuccessMessage,
      ShimmerRecyclerView youMayItemsViewPager, LinearLayout youMayLayout, TextView youmayTitle) {
    // Hands the binding component, the root view and the local field count to ViewDataBinding,
    // which keeps them for its own binding work before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed, with no null check and no copy, so these fields point
    // at the live views on screen.
    this.ViewDevider = ViewDevider;
    this.addButton = addButton;
    this.announcementBlack = announcementBlack;
    this.announcementBlackWithoutClosebtn = announcementBlackWithoutClosebtn;
    this.announcementPinkWithoutClosebtn = announcementPinkWithoutClosebtn;
    this.announcementRedWithShimmer = announcementRedWithShimmer;
    this.arrow = arrow;
    this.btnShopMore = btnShopMore;
    this.buttonShopping = buttonShopping;
    this.cartLayout = cartLayout;
    this.chargesLabel = chargesLabel;
    this.checkoutBtn = checkoutBtn;
    this.dividerTabbySnippet = dividerTabbySnippet;
    this.footerLayout = footerLayout;
    this.footerLayoutShop = footerLayoutShop;
    this.imgInfo = imgInfo;
    this.invalidPromoText = invalidPromoText;
    this.itemCountText = itemCountText;
    this.layoutTabbySnippet = layoutTabbySnippet;
    this.llCashbackEarner = llCashbackEarner;
    this.llcHeaderToolBar = llcHeaderToolBar;
    this.loaderLayout = loaderLayout;
    this.loginButton = loginButton;
    this.mEmptyCartContent = mEmptyCartContent;
    this.mLinearHorizontalPromoProductsShimmer = mLinearHorizontalPromoProductsShimmer;
    this.mainFrameContainer = mainFrameContainer;
    this.nestedScroll = nestedScroll;
    this.orderSummaryView = orderSummaryView;
    this.pointEarnerView = pointEarnerView;
    this.promoField = promoField;
    this.promoProductsLayout = promoProductsLayout;
    this.promoProductsTitle = promoProductsTitle;
    this.rlvPointEarner = rlvPointEarner;
    this.rvCartItems = rvCartItems;
    this.rvOrderSummary = rvOrderSummary;
    this.rvPromoProductsHorizontal = rvPromoProductsHorizontal;
    this.shimmerCartLayout = shimmerCartLayout;
    this.shimmerFrameLayoutPromoProducts = shimmerFrameLayoutPromoProducts;
    this.supportLinksLayout = supportLinksLayout;
    this.tabbyTamaraView = tabbyTamaraView;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.tvAmount = tvAmount;
    this.tvCashbackInfo = tvCashbackInfo;
    this.tvHeading = tvHeading;
    this.tvSuccessMessage = tvSuccessMessage;
    this.youMayItemsViewPager = youMayItemsViewPager;
    this.youMayLayout = youMayLayout;
    this.youmayTitle = youmayTitle;
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component, so callers of this overload need not pass one;
    // the result matches the four-argument call with that default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bag and returns the binding. The parent and
    // attachToParent flag behave as in LayoutInflater: with attachToParent true, the new root is
    // added to parent at once. With a parent and false, the parent only supplies layout params.
    return ViewDataBinding.<FragmentBagBinding>inflateInternal(inflater, R.layout.fragment_bag, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and defers to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the new root is attached nowhere.
    // LayoutInflater then has no parent from which to build the root's XML layout params, and the
    // caller must add the root to a container itself.
    return ViewDataBinding.<FragmentBagBinding>inflateInternal(inflater, R.layout.fragment_bag, null, false, component);
  }

  @NonNull
  public static FragmentBagBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component; the view passed in
    // should be the root of a fragment_bag tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.fragment_bag so ViewDataBinding picks the binding class for that layout,
    // then casts the result; the cast holds because that layout's binding is a subclass of this
    // class.
    return (FragmentBagBinding)bind(component, view, R.layout.fragment_bag);
  }
}
