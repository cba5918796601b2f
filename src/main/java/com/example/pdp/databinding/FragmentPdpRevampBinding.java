/*
 * Gives typed access to the views of the fragment_pdp_revamp layout: each public final field holds
 * one view or one nested include binding, and the protected constructor sets them all once.
 * Instances come only through the static inflate and bind overloads. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_pdp_revamp. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Because the
 * class is abstract, the object those calls return is a concrete subclass that the data binding
 * library supplies, and the calls cast it back to this type.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdp.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding;
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton;
import com.garrilix.libsbaselibrary.presentation.custom.VerticalScrollView;
import com.garrilix.libsbaselibrary.presentation.view.TamaraTabbyView;
import com.garrilix.widgetprovider.customview.RtlViewPagerFixed;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Extends ViewDataBinding, so getRoot() returns the inflated root view, and the base class holds
 * the component and tracks the observable count passed in as _localFieldCount. This class declares
 * no binding variables, setters or listeners, so any text, visibility or adapter on these views
 * has to be set by the code that holds the binding.
 */
public abstract class FragmentPdpRevampBinding extends ViewDataBinding {
  /**
   * The fields, and the constructor parameters that mirror them, are sorted by name in ASCII
   * order. That is why the capitalised ReturnsWeb comes before every lowercase name. This is one
   * of five WebView fields, along with deliveryOptionsWeb, descWeb, termsConditionWeb and
   * webClickCollect. Nothing here loads content into them, so each stays empty until a caller
   * loads a URL or HTML.
   */
  @NonNull
  public final WebView ReturnsWeb;

  @NonNull
  public final MovableButton addToBag;

  /**
   * This is a nested binding for an included layout rather than a view. Its own views are reached
   * through its fields, and its root view through its getRoot().
   */
  @NonNull
  public final AnnouncementYellowPdpBinding announcementYellowPDP;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bestPriceLayout;

  @NonNull
  public final TextView bestPriceMessage;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final AppCompatButton btnGotoHome;

  @NonNull
  public final LinearLayout bundlingLayout;

  @NonNull
  public final RecyclerView bundlingRecyclerView;

  @NonNull
  public final TextView bundlingTitle;

  /**
   * Typed as a TabLayout. Any tabs it shows must be added by the caller or come from a pager the
   * caller links to it, because this class adds none.
   */
  @NonNull
  public final TabLayout circleIndicator;

  /**
   * This is one of five fields of type ItemExpandableHeaderBinding, along with
   * deliveryOptionsHeader, prodDescHeader, returnsHeader and tcHeader. They share a type, so the
   * compiler cannot catch two of them passed in the wrong constructor positions. Only the argument
   * order keeps each header tied to the right part of the layout.
   */
  @NonNull
  public final ItemExpandableHeaderBinding clickCollectHeader;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final ItemExpandableHeaderBinding deliveryOptionsHeader;

  @NonNull
  public final WebView deliveryOptionsWeb;

  @NonNull
  public final WebView descWeb;

  /**
   * Typed only as a plain View, like the other divider and indicator fields. Only generic View
   * calls such as setVisibility or setBackground apply without a cast.
   */
  @NonNull
  public final View dividerNoResult;

  @NonNull
  public final View dividerReturnExchange;

  @NonNull
  public final View dividerSearchBar;

  @NonNull
  public final View dividerSize;

  @NonNull
  public final View dividerllTermsAndCondition;

  /**
   * This is one of five ExpandableLayout fields from the net.cachapa library. Whether each one is
   * expanded or collapsed is held by the view itself, not by this binding. After a configuration
   * change, the state comes back from the library view's own saved state, if it keeps one, or from
   * the caller.
   */
  @NonNull
  public final ExpandableLayout expandableClickCollect;

  @NonNull
  public final ExpandableLayout expandableDescription;

  @NonNull
  public final ExpandableLayout expandableOptions;

  @NonNull
  public final ExpandableLayout expandableReturns;

  @NonNull
  public final ExpandableLayout expandableTermsCondition;

  /**
   * This is one of eight ShimmerFrameLayout fields, the others being mShimmerSize and the six
   * shimmerFrameLayout fields. This class never starts or stops them. Callers drive the animation
   * with the library's startShimmer and stopShimmer, and usually hide the placeholder once real
   * content is shown.
   */
  @NonNull
  public final ShimmerFrameLayout expressShimmerFrameLayout;

  @NonNull
  public final FrameLayout flfrequentlyBought;

  @NonNull
  public final FrameLayout flyouMay;

  @NonNull
  public final FrameLayout flyouMayNoResult;

  @NonNull
  public final View frequentlyBoughtDivider;

  @NonNull
  public final LinearLayout frequentlyBoughtLayout;

  /**
   * Despite its name, this is typed as a RecyclerView, not a pager. Like the other twelve
   * RecyclerView fields, it draws no items until a caller gives it a LayoutManager and an adapter.
   */
  @NonNull
  public final RecyclerView frequentlyBoughtViewPager;

  @NonNull
  public final TextView frequentlyTitle;

  @NonNull
  public final TextView galleryLabel;

  @NonNull
  public final AppCompatImageView ivSearchClose;

  /**
   * Its binding class lives in a different package from the other nested bindings. If that
   * included layout changes, this field's type changes, and this class must change with it.
   */
  @NonNull
  public final LayoutBigTimerBinding layoutCountDownTimer;

  /**
   * These nested bindings, together with layoutExpressSnippet and layoutTabbySnippet, are final
   * references just like the view fields. Replacing one means inflating a new
   * FragmentPdpRevampBinding, not reassigning the field.
   */
  @NonNull
  public final LayoutDeliveryDateBinding layoutDeliveryDate;

  @NonNull
  public final LayoutExpressSnippetBinding layoutExpressSnippet;

  @NonNull
  public final LayoutTabbySnippetBinding layoutTabbySnippet;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final LinearLayout llClickCollect;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llTermsAndCondition;

  @NonNull
  public final LinearLayoutCompat llToolbarWithSearch;

  @NonNull
  public final LinearLayoutCompat llcSportsContainer;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final ConstraintLayout lnrQuantity;

  @NonNull
  public final View loaderLayout;

  /**
   * Declared as a plain View, not an ImageView. Setting a drawable on it needs a cast, which fails
   * at runtime if the layout holds some other kind of view.
   */
  @NonNull
  public final View mImageViewStock;

  @NonNull
  public final View mIndicatorEu;

  @NonNull
  public final View mIndicatorUk;

  @NonNull
  public final View mIndicatorUs;

  @NonNull
  public final LinearLayout mLinearExpand;

  @NonNull
  public final LinearLayout mLinearHintLimitedStock;

  @NonNull
  public final LinearLayout mLinearHorizontalBoughtShimmer;

  @NonNull
  public final LinearLayout mLinearHorizontalPromoProductsShimmer;

  @NonNull
  public final LinearLayout mLinearHorizontalRecentlyVieweShimmer;

  @NonNull
  public final LinearLayout mLinearHorizontalYouMayLikeShimmer;

  @NonNull
  public final LinearLayout mLinearHorizontalYouMayLikeShimmerNoResult;

  @NonNull
  public final LinearLayout mLinearVerticalBoughtShimmer;

  @NonNull
  public final LinearLayout mLinearVerticalBundlingShimmer;

  @NonNull
  public final LinearLayout mLinearVerticalPromoProductsShimmer;

  @NonNull
  public final LinearLayout mLinearVerticalRecentlyViewShimmer;

  @NonNull
  public final LinearLayout mLinearVerticalYouMayLikeShimmer;

  /**
   * This is a RecyclerView like the rv-prefixed fields. None of them shares an adapter or layout
   * manager through this class, so each one has to be set up on its own.
   */
  @NonNull
  public final RecyclerView mRecycleViewProductAttributes;

  @NonNull
  public final ShimmerFrameLayout mShimmerSize;

  @NonNull
  public final TextView mTextViewEUSize;

  @NonNull
  public final TextView mTextViewHintText;

  @NonNull
  public final TextView mTextViewSize;

  @NonNull
  public final TextView mTextViewSizeGuide;

  @NonNull
  public final TextView mTextViewUKSize;

  @NonNull
  public final TextView mTextViewUSSize;

  @NonNull
  public final ConstraintLayout noResultViewContainer;

  @NonNull
  public final TextView oldPrice;

  /**
   * Typed as the custom VerticalScrollView, so calls specific to that class are available on this
   * field without a cast.
   */
  @NonNull
  public final VerticalScrollView pdpScroll;

  @NonNull
  public final CoordinatorLayout pdpTopLayout;

  /**
   * An ExoPlayer PlayerView. It shows only the player a caller attaches with setPlayer. Creating
   * and releasing that player is left to the caller, because this binding holds no player.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ItemExpandableHeaderBinding prodDescHeader;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final TextView productName;

  @NonNull
  public final LinearLayoutCompat promoLayout;

  @NonNull
  public final TextView promoMessage;

  @NonNull
  public final LinearLayout promoProductsLayout;

  @NonNull
  public final TextView promoProductsTitle;

  @NonNull
  public final View recentlyViewedDivider;

  @NonNull
  public final LinearLayout recentlyViewedLayout;

  @NonNull
  public final TextView recentlyViewedTitle;

  /**
   * This is one of two RtlViewPagerFixed fields, along with viewPager. Each one needs its own
   * adapter from the caller.
   */
  @NonNull
  public final RtlViewPagerFixed recentlyViewedViewPager;

  @NonNull
  public final ItemExpandableHeaderBinding returnsHeader;

  @NonNull
  public final RelativeLayout rlGalleryThree;

  /**
   * A RelativeLayout container, separate from the youtubePlayerView field below. Hiding this
   * container hides its children but leaves the player view field still set and reachable.
   */
  @NonNull
  public final RelativeLayout rlYoutube;

  @NonNull
  public final RecyclerView rvFrequentlyBought;

  @NonNull
  public final RecyclerView rvPromoProductsHorizontal;

  @NonNull
  public final RecyclerView rvPromoProductsVertical;

  @NonNull
  public final RecyclerView rvPromotionTiles;

  @NonNull
  public final RecyclerView rvRecentlyViewed;

  @NonNull
  public final RecyclerView rvSizesBox;

  @NonNull
  public final RecyclerView rvVariants;

  @NonNull
  public final RecyclerView rvYouMayItem;

  @NonNull
  public final AppCompatTextView salePercentage;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final AppCompatImageView searchBackButton;

  @NonNull
  public final TextView selectSizeBox;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutBought;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutBundling;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutPromoProducts;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutRecentlyView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutYouMayLike;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutYouMayLikeNoResult;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final LinearLayout supportLinksLayout;

  @NonNull
  public final TamaraTabbyView tabbyTamaraView;

  @NonNull
  public final ItemExpandableHeaderBinding tcHeader;

  @NonNull
  public final WebView termsConditionWeb;

  @NonNull
  public final TextView threeSixtyLabel;

  @NonNull
  public final LinearLayoutCompat timerContainer;

  @NonNull
  public final TextView tvBundlingOriginalPrice;

  @NonNull
  public final TextView tvBundlingTotalPrice;

  @NonNull
  public final TextView tvBuyItems;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final TextView tvLblProductCode;

  @NonNull
  public final TextView tvLblSport;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final AppCompatTextView tvNoResultMessage;

  @NonNull
  public final AppCompatTextView tvSavePercentage;

  @NonNull
  public final AppCompatTextView tvSearchText;

  @NonNull
  public final TextView tvSportValue;

  @NonNull
  public final TextView tvbestPrice;

  @NonNull
  public final TextView txtAddToBagBundling;

  @NonNull
  public final TextView txtDeliveryDate;

  @NonNull
  public final View viewClickCollect;

  @NonNull
  public final View viewDividerPromoProducts;

  @NonNull
  public final LinearLayout viewMoreProductsLayout;

  /**
   * This field and recentlyViewedViewPager are the only pager-typed fields. Fields such as
   * frequentlyBoughtViewPager and youMayItemsViewPager have pager-like names but are
   * RecyclerViews.
   */
  @NonNull
  public final RtlViewPagerFixed viewPager;

  @NonNull
  public final View viewPlayPause;

  @NonNull
  public final WebView webClickCollect;

  @NonNull
  public final ImageView wishlistIcon;

  @NonNull
  public final View youMayDivider;

  /**
   * Typed as a RecyclerView, as is youMayItemsViewPagerNoResult below it. The two are separate
   * instances, so filling one leaves the other empty.
   */
  @NonNull
  public final RecyclerView youMayItemsViewPager;

  @NonNull
  public final RecyclerView youMayItemsViewPagerNoResult;

  @NonNull
  public final LinearLayout youMayLayout;

  @NonNull
  public final LinearLayout youMayLayoutNoResult;

  @NonNull
  public final TextView youmayTitle;

  @NonNull
  public final TextView youmayTitleNoResult;

  @NonNull
  public final View youtubeDivider;

  /**
   * A view from the android-youtube-player library. This binding does not tie it to any lifecycle,
   * so initialising and releasing the player stays with the caller.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Takes the root view, the component and one argument for each field, in the same ASCII-sorted
   * order as the field list. Many arguments share a type: 13 RecyclerView, 8 ShimmerFrameLayout, 5
   * WebView, 5 ExpandableLayout and 5 ItemExpandableHeaderBinding. Swapping two of the same type
   * still compiles but wires each field to the wrong view, so the order must stay in step with the
   * field list.
   */
  protected FragmentPdpRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView ReturnsWeb, MovableButton addToBag, AnnouncementYellowPdpBinding announcementYellowPDP,
      ImageView backBtn, LinearLayout bestPriceLayout, TextView bestPriceMessage, TextView brandName,
      AppCompatButton btnGotoHome, LinearLayout bundlingLayout, RecyclerView bundlingRecyclerView,
      TextView bundlingTitle, TabLayout circleIndicator, ItemExpandableHeaderBinding clickCollectHeader,
      TextView colorText, TextView currentPrice, ItemExpandableHeaderBinding deliveryOptionsHeader,
      WebView deliveryOptionsWeb, WebView descWeb, View dividerNoResult, View dividerReturnExchange,
      View dividerSearchBar, View dividerSize, View dividerllTermsAndCondition,
      ExpandableLayout expandableClickCollect, ExpandableLayout expandableDescription,
      ExpandableLayout expandableOptions, ExpandableLayout expandableReturns,
      ExpandableLayout expandableTermsCondition, ShimmerFrameLayout expressShimmerFrameLayout,
      FrameLayout flfrequentlyBought, FrameLayout flyouMay, FrameLayout flyouMayNoResult,
      View frequentlyBoughtDivider, LinearLayout frequentlyBoughtLayout,
      RecyclerView frequentlyBoughtViewPager, TextView frequentlyTitle, TextView galleryLabel,
      AppCompatImageView ivSearchClose, LayoutBigTimerBinding layoutCountDownTimer,
      LayoutDeliveryDateBinding layoutDeliveryDate, LayoutExpressSnippetBinding layoutExpressSnippet,
      LayoutTabbySnippetBinding layoutTabbySnippet, TextView learnMore, LinearLayout llClickCollect,
      LinearLayoutCompat llSearch, LinearLayout llSize, LinearLayout llTermsAndCondition,
      LinearLayoutCompat llToolbarWithSearch, LinearLayoutCompat llcSportsContainer,
      LinearLayout llmain, ConstraintLayout lnrQuantity, View loaderLayout, View mImageViewStock,
      View mIndicatorEu, View mIndicatorUk, View mIndicatorUs, LinearLayout mLinearExpand,
      LinearLayout mLinearHintLimitedStock, LinearLayout mLinearHorizontalBoughtShimmer,
      LinearLayout mLinearHorizontalPromoProductsShimmer,
      LinearLayout mLinearHorizontalRecentlyVieweShimmer,
      LinearLayout mLinearHorizontalYouMayLikeShimmer,
      LinearLayout mLinearHorizontalYouMayLikeShimmerNoResult,
      LinearLayout mLinearVerticalBoughtShimmer, LinearLayout mLinearVerticalBundlingShimmer,
      LinearLayout mLinearVerticalPromoProductsShimmer,
      LinearLayout mLinearVerticalRecentlyViewShimmer,
      LinearLayout mLinearVerticalYouMayLikeShimmer,
      RecyclerView mRecycleViewProductAttributes, ShimmerFrameLayout mShimmerSize,
      TextView mTextViewEUSize, TextView mTextViewHintText, TextView mTextViewSize,
      TextView mTextViewSizeGuide, TextView mTextViewUKSize, TextView mTextViewUSSize,
      ConstraintLayout noResultViewContainer, TextView oldPrice, VerticalScrollView pdpScroll,
      CoordinatorLayout pdpTopLayout, PlayerView playerView,
      ItemExpandableHeaderBinding prodDescHeader, TextView productCode, TextView productName,
      LinearLayoutCompat promoLayout, TextView promoMessage, LinearLayout promoProductsLayout,
      TextView promoProductsTitle, View recentlyViewedDivider, LinearLayout recentlyViewedLayout,
      TextView recentlyViewedTitle, RtlViewPagerFixed recentlyViewedViewPager,
      ItemExpandableHeaderBinding returnsHeader, RelativeLayout rlGalleryThree, RelativeLayout rlYoutube,
      RecyclerView rvFrequentlyBought, RecyclerView rvPromoProductsHorizontal,
      RecyclerView rvPromoProductsVertical, RecyclerView rvPromotionTiles,
      RecyclerView rvRecentlyViewed, RecyclerView rvSizesBox, RecyclerView rvVariants,
      RecyclerView rvYouMayItem, AppCompatTextView salePercentage, TextView salePrice,
      AppCompatImageView searchBackButton, TextView selectSizeBox, View separator, ImageView shareIcon,
      ShimmerFrameLayout shimmerFrameLayoutBought, ShimmerFrameLayout shimmerFrameLayoutBundling,
      ShimmerFrameLayout shimmerFrameLayoutPromoProducts,
      ShimmerFrameLayout shimmerFrameLayoutRecentlyView, ShimmerFrameLayout shimmerFrameLayoutYouMayLike,
      ShimmerFrameLayout shimmerFrameLayoutYouMayLikeNoResult, TextView stockText,
      LinearLayout supportLinksLayout, TamaraTabbyView tabbyTamaraView,
      ItemExpandableHeaderBinding tcHeader, WebView termsConditionWeb, TextView threeSixtyLabel,
      LinearLayoutCompat timerContainer, TextView tvBundlingOriginalPrice, TextView tvBundlingTotalPrice,
      TextView tvBuyItems, AppCompatTextView tvHeading, TextView tvLblProductCode, TextView tvLblSport,
      TextView tvMoreInfo, AppCompatTextView tvNoResultMessage, AppCompatTextView tvSavePercentage,
      AppCompatTextView tvSearchText, TextView tvSportValue, TextView tvbestPrice,
      TextView txtAddToBagBundling, TextView txtDeliveryDate, View viewClickCollect,
      View viewDividerPromoProducts, LinearLayout viewMoreProductsLayout,
      RtlViewPagerFixed viewPager, View viewPlayPause, WebView webClickCollect,
      ImageView wishlistIcon, View youMayDivider, RecyclerView youMayItemsViewPager,
      RecyclerView youMayItemsViewPagerNoResult, LinearLayout youMayLayout,
      LinearLayout youMayLayoutNoResult, TextView youmayTitle, TextView youmayTitleNoResult,
      View youtubeDivider, YouTubePlayerView youtubePlayerView) {
    // Must come first, as Java requires. It hands the component, the root view and the number of
    // tracked observable fields to ViewDataBinding before any field of this class is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only copies a reference and looks nothing up. Whatever creates the subclass
    // must already have found every view in the inflated hierarchy. A null passed here would break
    // the @NonNull promise on the field without any check catching it.
    this.ReturnsWeb = ReturnsWeb;
    this.addToBag = addToBag;
    this.announcementYellowPDP = announcementYellowPDP;
    this.backBtn = backBtn;
    this.bestPriceLayout = bestPriceLayout;
    this.bestPriceMessage = bestPriceMessage;
    this.brandName = brandName;
    this.btnGotoHome = btnGotoHome;
    this.bundlingLayout = bundlingLayout;
    this.bundlingRecyclerView = bundlingRecyclerView;
    this.bundlingTitle = bundlingTitle;
    this.circleIndicator = circleIndicator;
    this.clickCollectHeader = clickCollectHeader;
    this.colorText = colorText;
    this.currentPrice = currentPrice;
    this.deliveryOptionsHeader = deliveryOptionsHeader;
    this.deliveryOptionsWeb = deliveryOptionsWeb;
    this.descWeb = descWeb;
    this.dividerNoResult = dividerNoResult;
    this.dividerReturnExchange = dividerReturnExchange;
    this.dividerSearchBar = dividerSearchBar;
    this.dividerSize = dividerSize;
    this.dividerllTermsAndCondition = dividerllTermsAndCondition;
    this.expandableClickCollect = expandableClickCollect;
    this.expandableDescription = expandableDescription;
    this.expandableOptions = expandableOptions;
    this.expandableReturns = expandableReturns;
    this.expandableTermsCondition = expandableTermsCondition;
    this.expressShimmerFrameLayout = expressShimmerFrameLayout;
    this.flfrequentlyBought = flfrequentlyBought;
    this.flyouMay = flyouMay;
    this.flyouMayNoResult = flyouMayNoResult;
    this.frequentlyBoughtDivider = frequentlyBoughtDivider;
    this.frequentlyBoughtLayout = frequentlyBoughtLayout;
    this.frequentlyBoughtViewPager = frequentlyBoughtViewPager;
    this.frequentlyTitle = frequentlyTitle;
    this.galleryLabel = galleryLabel;
    this.ivSearchClose = ivSearchClose;
    // Nested bindings are stored the same way as plain views. By this point they have already been
    // built, so their own fields are set before this binding is ready.
    this.layoutCountDownTimer = layoutCountDownTimer;
    this.layoutDeliveryDate = layoutDeliveryDate;
    this.layoutExpressSnippet = layoutExpressSnippet;
    this.layoutTabbySnippet = layoutTabbySnippet;
    this.learnMore = learnMore;
    this.llClickCollect = llClickCollect;
    this.llSearch = llSearch;
    this.llSize = llSize;
    this.llTermsAndCondition = llTermsAndCondition;
    this.llToolbarWithSearch = llToolbarWithSearch;
    this.llcSportsContainer = llcSportsContainer;
    this.llmain = llmain;
    this.lnrQuantity = lnrQuantity;
    this.loaderLayout = loaderLayout;
    this.mImageViewStock = mImageViewStock;
    this.mIndicatorEu = mIndicatorEu;
    this.mIndicatorUk = mIndicatorUk;
    this.mIndicatorUs = mIndicatorUs;
    this.mLinearExpand = mLinearExpand;
    this.mLinearHintLimitedStock = mLinearHintLimitedStock;
    this.mLinearHorizontalBoughtShimmer = mLinearHorizontalBoughtShimmer;
    this.mLinearHorizontalPromoProductsShimmer = mLinearHorizontalPromoProductsShimmer;
    this.mLinearHorizontalRecentlyVieweShimmer = mLinearHorizontalRecentlyVieweShimmer;
    this.mLinearHorizontalYouMayLikeShimmer = mLinearHorizontalYouMayLikeShimmer;
    this.mLinearHorizontalYouMayLikeShimmerNoResult = mLinearHorizontalYouMayLikeShimmerNoResult;
    this.mLinearVerticalBoughtShimmer = mLinearVerticalBoughtShimmer;
    this.mLinearVerticalBundlingShimmer = mLinearVerticalBundlingShimmer;
    this.mLinearVerticalPromoProductsShimmer = mLinearVerticalPromoProductsShimmer;
    this.mLinearVerticalRecentlyViewShimmer = mLinearVerticalRecentlyViewShimmer;
    this.mLinearVerticalYouMayLikeShimmer = mLinearVerticalYouMayLikeShimmer;
    this.mRecycleViewProductAttributes = mRecycleViewProductAttributes;
    this.mShimmerSize = mShimmerSize;
    this.mTextViewEUSize = mTextViewEUSize;
    this.mTextViewHintText = mTextViewHintText;
    this.mTextViewSize = mTextViewSize;
    this.mTextViewSizeGuide = mTextViewSizeGuide;
    this.mTextViewUKSize = mTextViewUKSize;
    this.mTextViewUSSize = mTextViewUSSize;
    this.noResultViewContainer = noResultViewContainer;
    this.oldPrice = oldPrice;
    this.pdpScroll = pdpScroll;
    this.pdpTopLayout = pdpTopLayout;
    this.playerView = playerView;
    this.prodDescHeader = prodDescHeader;
    this.productCode = productCode;
    this.productName = productName;
    this.promoLayout = promoLayout;
    this.promoMessage = promoMessage;
    this.promoProductsLayout = promoProductsLayout;
    this.promoProductsTitle = promoProductsTitle;
    this.recentlyViewedDivider = recentlyViewedDivider;
    this.recentlyViewedLayout = recentlyViewedLayout;
    this.recentlyViewedTitle = recentlyViewedTitle;
    this.recentlyViewedViewPager = recentlyViewedViewPager;
    this.returnsHeader = returnsHeader;
    this.rlGalleryThree = rlGalleryThree;
    this.rlYoutube = rlYoutube;
    this.rvFrequentlyBought = rvFrequentlyBought;
    this.rvPromoProductsHorizontal = rvPromoProductsHorizontal;
    this.rvPromoProductsVertical = rvPromoProductsVertical;
    this.rvPromotionTiles = rvPromotionTiles;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.rvSizesBox = rvSizesBox;
    this.rvVariants = rvVariants;
    this.rvYouMayItem = rvYouMayItem;
    this.salePercentage = salePercentage;
    this.salePrice = salePrice;
    this.searchBackButton = searchBackButton;
    this.selectSizeBox = selectSizeBox;
    this.separator = separator;
    this.shareIcon = shareIcon;
    this.shimmerFrameLayoutBought = shimmerFrameLayoutBought;
    this.shimmerFrameLayoutBundling = shimmerFrameLayoutBundling;
    this.shimmerFrameLayoutPromoProducts = shimmerFrameLayoutPromoProducts;
    this.shimmerFrameLayoutRecentlyView = shimmerFrameLayoutRecentlyView;
    this.shimmerFrameLayoutYouMayLike = shimmerFrameLayoutYouMayLike;
    this.shimmerFrameLayoutYouMayLikeNoResult = shimmerFrameLayoutYouMayLikeNoResult;
    this.stockText = stockText;
    this.supportLinksLayout = supportLinksLayout;
    this.tabbyTamaraView = tabbyTamaraView;
    this.tcHeader = tcHeader;
    this.termsConditionWeb = termsConditionWeb;
    this.threeSixtyLabel = threeSixtyLabel;
    this.timerContainer = timerContainer;
    this.tvBundlingOriginalPrice = tvBundlingOriginalPrice;
    this.tvBundlingTotalPrice = tvBundlingTotalPrice;
    this.tvBuyItems = tvBuyItems;
    this.tvHeading = tvHeading;
    this.tvLblProductCode = tvLblProductCode;
    this.tvLblSport = tvLblSport;
    this.tvMoreInfo = tvMoreInfo;
    this.tvNoResultMessage = tvNoResultMessage;
    this.tvSavePercentage = tvSavePercentage;
    this.tvSearchText = tvSearchText;
    this.tvSportValue = tvSportValue;
    this.tvbestPrice = tvbestPrice;
    this.txtAddToBagBundling = txtAddToBagBundling;
    this.txtDeliveryDate = txtDeliveryDate;
    this.viewClickCollect = viewClickCollect;
    this.viewDividerPromoProducts = viewDividerPromoProducts;
    this.viewMoreProductsLayout = viewMoreProductsLayout;
    this.viewPager = viewPager;
    this.viewPlayPause = viewPlayPause;
    this.webClickCollect = webClickCollect;
    this.wishlistIcon = wishlistIcon;
    this.youMayDivider = youMayDivider;
    this.youMayItemsViewPager = youMayItemsViewPager;
    this.youMayItemsViewPagerNoResult = youMayItemsViewPagerNoResult;
    this.youMayLayout = youMayLayout;
    this.youMayLayoutNoResult = youMayLayoutNoResult;
    this.youmayTitle = youmayTitle;
    this.youmayTitleNoResult = youmayTitleNoResult;
    this.youtubeDivider = youtubeDivider;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload. If
   * attachToRoot is true and root is not null, the inflated hierarchy is added to root. Otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPdpRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPdpRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned as this type
    // without a cast. R.layout.fragment_pdp_revamp ties the result to this layout, so the subclass
    // it yields is the one for this layout.
    return ViewDataBinding.<FragmentPdpRevampBinding>inflateInternal(inflater, R.layout.fragment_pdp_revamp, root, attachToRoot, component);
  }

  /**
   * Fills in the default component and forwards to the two-argument overload, which inflates with
   * no parent at all.
   */
  @NonNull
  public static FragmentPdpRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPdpRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot. The caller gets a detached root view with no
    // parent layout parameters applied, and must add getRoot() to a container itself, for example
    // by returning it from a fragment's onCreateView.
    return ViewDataBinding.<FragmentPdpRevampBinding>inflateInternal(inflater, R.layout.fragment_pdp_revamp, null, false, component);
  }

  /**
   * For a view hierarchy inflated elsewhere. It fills in the default component and forwards to the
   * two-argument overload below.
   */
  public static FragmentPdpRevampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPdpRevampBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind, so the view has to be the root of a
    // hierarchy inflated from fragment_pdp_revamp. The cast is checked at runtime and throws a
    // ClassCastException if the returned binding is not of this type.
    return (FragmentPdpRevampBinding)bind(component, view, R.layout.fragment_pdp_revamp);
  }
}
