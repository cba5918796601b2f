/*
 * Holds typed references to the views of the fragment_pdp layout and offers static factories that
 * inflate that layout or wrap an existing view. A subclass constructor passes every view to the
 * protected constructor, which stores each one in a public final field. Callers then read fields
 * such as addToBag or viewPager directly instead of calling findViewById. The inflate overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call inflateInternal with R.layout.fragment_pdp, and bind works the same way for a view
 * that is already inflated. The fields are fixed after construction, so a binding always points at
 * the views of one inflation.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdp.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton;
import com.garrilix.libsbaselibrary.presentation.custom.VerticalScrollView;
import com.garrilix.widgetprovider.customview.RtlViewPagerFixed;

import me.relex.circleindicator.CircleIndicator;

import net.cachapa.expandablelayout.ExpandableLayout;

@SuppressWarnings("all")
public abstract class FragmentPdpBinding extends ViewDataBinding {
  @NonNull
  public final WebView ReturnsWeb;

  @NonNull
  public final MovableButton addToBag;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final CircleIndicator circleIndicator;

  /**
   * Typed as ItemExpandableHeaderBinding rather than a View, so the header's own views are reached
   * through this object. deliveryOptionsHeader, prodDescHeader and returnsHeader follow the same
   * pattern.
   */
  @NonNull
  public final ItemExpandableHeaderBinding clickCollectHeader;

  @NonNull
  public final TextView colorText;

  /**
   * currentPrice, oldPrice and salePrice are three separate TextViews, and this class sets no text
   * on any of them, so which ones show a value is up to the code holding the binding.
   */
  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final ItemExpandableHeaderBinding deliveryOptionsHeader;

  @NonNull
  public final WebView deliveryOptionsWeb;

  @NonNull
  public final WebView descWeb;

  /**
   * The ExpandableLayout sections are stored apart from the header bindings, and nothing in this
   * class links a header to a section; any pairing is done by the code that uses the binding.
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
  public final View frequentlyBoughtDivider;

  @NonNull
  public final LinearLayout frequentlyBoughtLayout;

  /**
   * One of several RecyclerView fields, along with rvFrequentlyBought, rvRecentlyViewed,
   * rvVariants, rvYouMayItem and youMayItemsViewPager. Each needs its own adapter and layout
   * manager from the caller before it can show items.
   */
  @NonNull
  public final RecyclerView frequentlyBoughtViewPager;

  @NonNull
  public final TextView frequentlyTitle;

  @NonNull
  public final TextView galleryLabel;

  @NonNull
  public final LinearLayout llClickCollect;

  @NonNull
  public final LinearLayout lnrQuantity;

  /**
   * Typed only as View, so callers can change its visibility but need a cast for anything more
   * specific.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final TextView mTextViewSize;

  @NonNull
  public final TextView mTextViewSizeGuide;

  @NonNull
  public final TextView oldPrice;

  /**
   * The field type requires the layout to declare this VerticalScrollView class for the view, just
   * as addToBag requires MovableButton.
   */
  @NonNull
  public final VerticalScrollView pdpScroll;

  @NonNull
  public final CoordinatorLayout pdpTopLayout;

  /**
   * PlayerView only displays playback; the binding holds no player, so one must be attached by
   * whichever code owns playback.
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
  public final LinearLayout promoLayout;

  @NonNull
  public final TextView promoMessage;

  @NonNull
  public final LinearLayout recentlyViewedLayout;

  /**
   * Like viewPager, this field uses the RtlViewPagerFixed pager type. circleIndicator is stored
   * separately and is not connected to any pager in this class.
   */
  @NonNull
  public final RtlViewPagerFixed recentlyViewedViewPager;

  @NonNull
  public final ItemExpandableHeaderBinding returnsHeader;

  @NonNull
  public final RelativeLayout rlGalleryThree;

  @NonNull
  public final RelativeLayout rlYoutube;

  @NonNull
  public final RecyclerView rvFrequentlyBought;

  @NonNull
  public final RecyclerView rvRecentlyViewed;

  @NonNull
  public final RecyclerView rvVariants;

  @NonNull
  public final RecyclerView rvYouMayItem;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView selectSizeBox;

  @NonNull
  public final View separator;

  /**
   * shareIcon and wishlistIcon are plain ImageViews, and this class attaches no click handling to
   * them.
   */
  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final LinearLayout supportLinksLayout;

  @NonNull
  public final TextView threeSixtyLabel;

  @NonNull
  public final TextView txtDeliveryDate;

  @NonNull
  public final View viewClickCollect;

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

  @NonNull
  public final RecyclerView youMayItemsViewPager;

  @NonNull
  public final LinearLayout youMayLayout;

  @NonNull
  public final TextView youmayTitle;

  @NonNull
  public final View youtubeDivider;

  protected FragmentPdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView ReturnsWeb, MovableButton addToBag, TextView brandName, CircleIndicator circleIndicator,
      ItemExpandableHeaderBinding clickCollectHeader, TextView colorText, TextView currentPrice,
      ItemExpandableHeaderBinding deliveryOptionsHeader, WebView deliveryOptionsWeb, WebView descWeb,
      ExpandableLayout expandableClickCollect, ExpandableLayout expandableDescription,
      ExpandableLayout expandableOptions, ExpandableLayout expandableReturns,
      View frequentlyBoughtDivider, LinearLayout frequentlyBoughtLayout,
      RecyclerView frequentlyBoughtViewPager, TextView frequentlyTitle, TextView galleryLabel,
      LinearLayout llClickCollect, LinearLayout lnrQuantity, View loaderLayout,
      TextView mTextViewSize, TextView mTextViewSizeGuide, TextView oldPrice,
      VerticalScrollView pdpScroll, CoordinatorLayout pdpTopLayout, PlayerView playerView,
      ItemExpandableHeaderBinding prodDescHeader, TextView productCode, TextView productName,
      LinearLayout promoLayout, TextView promoMessage, LinearLayout recentlyViewedLayout,
      RtlViewPagerFixed recentlyViewedViewPager, ItemExpandableHeaderBinding returnsHeader,
      RelativeLayout rlGalleryThree, RelativeLayout rlYoutube, RecyclerView rvFrequentlyBought,
      RecyclerView rvRecentlyViewed, RecyclerView rvVariants, RecyclerView rvYouMayItem,
      TextView salePrice, TextView selectSizeBox, View separator, ImageView shareIcon,
      TextView stockText, LinearLayout supportLinksLayout, TextView threeSixtyLabel,
      TextView txtDeliveryDate, View viewClickCollect, RtlViewPagerFixed viewPager,
      View viewPlayPause, WebView webClickCollect, ImageView wishlistIcon, View youMayDivider,
      RecyclerView youMayItemsViewPager, LinearLayout youMayLayout, TextView youmayTitle,
      View youtubeDivider) {
    // super registers the root and binding component and allocates observer slots for
    // _localFieldCount fields before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ReturnsWeb = ReturnsWeb;
    this.addToBag = addToBag;
    this.brandName = brandName;
    this.circleIndicator = circleIndicator;
    this.clickCollectHeader = clickCollectHeader;
    this.colorText = colorText;
    this.currentPrice = currentPrice;
    this.deliveryOptionsHeader = deliveryOptionsHeader;
    this.deliveryOptionsWeb = deliveryOptionsWeb;
    this.descWeb = descWeb;
    this.expandableClickCollect = expandableClickCollect;
    this.expandableDescription = expandableDescription;
    this.expandableOptions = expandableOptions;
    this.expandableReturns = expandableReturns;
    this.frequentlyBoughtDivider = frequentlyBoughtDivider;
    this.frequentlyBoughtLayout = frequentlyBoughtLayout;
    this.frequentlyBoughtViewPager = frequentlyBoughtViewPager;
    this.frequentlyTitle = frequentlyTitle;
    this.galleryLabel = galleryLabel;
    this.llClickCollect = llClickCollect;
    this.lnrQuantity = lnrQuantity;
    this.loaderLayout = loaderLayout;
    this.mTextViewSize = mTextViewSize;
    this.mTextViewSizeGuide = mTextViewSizeGuide;
    this.oldPrice = oldPrice;
    this.pdpScroll = pdpScroll;
    this.pdpTopLayout = pdpTopLayout;
    this.playerView = playerView;
    this.prodDescHeader = prodDescHeader;
    this.productCode = productCode;
    this.productName = productName;
    this.promoLayout = promoLayout;
    this.promoMessage = promoMessage;
    this.recentlyViewedLayout = recentlyViewedLayout;
    this.recentlyViewedViewPager = recentlyViewedViewPager;
    this.returnsHeader = returnsHeader;
    this.rlGalleryThree = rlGalleryThree;
    this.rlYoutube = rlYoutube;
    this.rvFrequentlyBought = rvFrequentlyBought;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.rvVariants = rvVariants;
    this.rvYouMayItem = rvYouMayItem;
    this.salePrice = salePrice;
    this.selectSizeBox = selectSizeBox;
    this.separator = separator;
    this.shareIcon = shareIcon;
    this.stockText = stockText;
    this.supportLinksLayout = supportLinksLayout;
    this.threeSixtyLabel = threeSixtyLabel;
    this.txtDeliveryDate = txtDeliveryDate;
    this.viewClickCollect = viewClickCollect;
    this.viewPager = viewPager;
    this.viewPlayPause = viewPlayPause;
    this.webClickCollect = webClickCollect;
    this.wishlistIcon = wishlistIcon;
    this.youMayDivider = youMayDivider;
    this.youMayItemsViewPager = youMayItemsViewPager;
    this.youMayLayout = youMayLayout;
    this.youmayTitle = youmayTitle;
    this.youtubeDivider = youtubeDivider;
  }

  /**
   * When attachToParent is true, the root is added to parent; when false, parent is used only for
   * layout params, the usual choice inside a fragment's onCreateView.
   */
  @NonNull
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pdp and returns the binding created for its root,
    // cast to FragmentPdpBinding.
    return ViewDataBinding.<FragmentPdpBinding>inflateInternal(inflater, R.layout.fragment_pdp, parent, attachToParent, component);
  }

  /**
   * With no parent, the root is inflated without layout params from any container.
   */
  @NonNull
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdpBinding>inflateInternal(inflater, R.layout.fragment_pdp, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_pdp, such as an existing fragment root; the
   * layout id passed on lets the library select the matching binding subclass.
   */
  @NonNull
  public static FragmentPdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to the abstract type; the object returned is whichever subclass the library maps
    // to R.layout.fragment_pdp.
    return (FragmentPdpBinding)bind(component, view, R.layout.fragment_pdp);
  }
}
