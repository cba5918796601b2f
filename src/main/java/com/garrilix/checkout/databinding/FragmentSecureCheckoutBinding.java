/*
 * Declares final, typed handles to the views and included-layout bindings of the secure checkout
 * screen, so fragment code can reach them without ID lookups. A subclass locates them and passes
 * them all to the protected constructor, which stores them as given. Five fields hold bindings of
 * included layouts rather than views, and their inner views are reached through those bindings'
 * own fields. The inflate and bind overloads mirror each other: those without a component fetch
 * DataBindingUtil's default component and delegate, and all end in ViewDataBinding.inflateInternal
 * or the base bind with fragment_secure_checkout.
 */
package com.garrilix.checkout.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.checkout.R;
import com.garrilix.libsbaselibrary.databinding.AnnouncementBlackWithoutClosebtnBinding;
import com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding;
import com.garrilix.libsbaselibrary.presentation.custom.FooterBarLayout;
import com.garrilix.libsbaselibrary.presentation.custom.KeyboardSensitiveFrameLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class FragmentSecureCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  /**
   * This is the binding of an included layout from the base library, not a View; the
   * announcement's own views are fields of this object.
   */
  @NonNull
  public final AnnouncementRedWithRoundedCornerAndShimmerBinding announcementRedWithShimmer;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView chargesLabel;

  @NonNull
  public final AppCompatTextView checkoutBtn;

  @NonNull
  public final CardView clInStoreReward;

  @NonNull
  public final CardView clLoyalty;

  /**
   * Typed as plain View, so only View methods are available without a cast; loadingOverlay,
   * overlay and spaceRewards are the same.
   */
  @NonNull
  public final View dividerCartItems;

  @NonNull
  public final FooterBarLayout footerLayout;

  @NonNull
  public final FooterBarLayout footerLayoutBottom;

  @NonNull
  public final TextView invalidPromoText;

  @NonNull
  public final AppCompatImageView ivPointEarnerInfo;

  @NonNull
  public final KeyboardSensitiveFrameLayout keyboardSensitiveLayout;

  /**
   * This and layoutLoyaltyPointsView are bindings of included layouts in this module, separate
   * objects from the CardViews clInStoreReward and clLoyalty.
   */
  @NonNull
  public final LayoutInStoreRewardBinding layoutInStoreRewardView;

  @NonNull
  public final LayoutLoyalityPointsBinding layoutLoyaltyPointsView;

  @NonNull
  public final LinearLayoutCompat llCashbackEarner;

  @NonNull
  public final LinearLayoutCompat llInStoreLoyalty;

  @NonNull
  public final LinearLayoutCompat llPointEarner;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final LinearLayout lvOrderSummaryView;

  /**
   * These five FrameLayouts are exposed only as containers; any children added to them are not
   * reachable through fields of this binding.
   */
  @NonNull
  public final FrameLayout mCustomDeliveryAddressView;

  @NonNull
  public final FrameLayout mCustomDeliveryMethodView;

  @NonNull
  public final FrameLayout mCustomPaymentMethodView;

  @NonNull
  public final FrameLayout mQatarNationIdView;

  @NonNull
  public final FrameLayout mShoppingCartCheckoutView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView orderSummarytitle;

  @NonNull
  public final View overlay;

  /**
   * Comes from the materialprogressbar library imported above, not from android.widget.
   */
  @NonNull
  public final MaterialProgressBar progressBar;

  /**
   * The only EditText in this binding, so it is the one field here that takes typed input.
   */
  @NonNull
  public final EditText promoFieldContent;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final RecyclerView rvOrderSummary;

  @NonNull
  public final View spaceRewards;

  /**
   * The toolbar is another included-layout binding; its views are reached through its own fields.
   */
  @NonNull
  public final ToolbarSecureCheckoutNewBinding titleToolbar;

  @NonNull
  public final TextView totalLabel;

  /**
   * Despite the View-like name, this is an included announcement binding from the base library.
   */
  @NonNull
  public final AnnouncementBlackWithoutClosebtnBinding totalSavingsView;

  @NonNull
  public final TextView totalValueContent;

  @NonNull
  public final AppCompatTextView tvAddCardSuccessMessage;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCashbackInfo;

  @NonNull
  public final TextView tvChargesLabel;

  @NonNull
  public final AppCompatTextView tvPointEarnerAmount;

  @NonNull
  public final AppCompatTextView tvPointEarnerInfo;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalOrderValue;

  /**
   * Parameters arrive by position, in the same case-insensitive alphabetical order as the fields.
   * Many share the TextView or AppCompatTextView type, so a subclass that swaps two of them still
   * type-checks but binds the wrong views.
   */
  protected FragmentSecureCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addButton,
      AnnouncementRedWithRoundedCornerAndShimmerBinding announcementRedWithShimmer,
      ImageView arrow, TextView chargesLabel, AppCompatTextView checkoutBtn, CardView clInStoreReward,
      CardView clLoyalty, View dividerCartItems, FooterBarLayout footerLayout,
      FooterBarLayout footerLayoutBottom, TextView invalidPromoText, AppCompatImageView ivPointEarnerInfo,
      KeyboardSensitiveFrameLayout keyboardSensitiveLayout,
      LayoutInStoreRewardBinding layoutInStoreRewardView,
      LayoutLoyalityPointsBinding layoutLoyaltyPointsView, LinearLayoutCompat llCashbackEarner,
      LinearLayoutCompat llInStoreLoyalty, LinearLayoutCompat llPointEarner,
      RelativeLayout loaderLayout, View loadingOverlay, LinearLayout lvOrderSummaryView,
      FrameLayout mCustomDeliveryAddressView, FrameLayout mCustomDeliveryMethodView,
      FrameLayout mCustomPaymentMethodView, FrameLayout mQatarNationIdView,
      FrameLayout mShoppingCartCheckoutView, NestedScrollView nestedScrollView,
      TextView orderSummarytitle, View overlay, MaterialProgressBar progressBar,
      EditText promoFieldContent, ConstraintLayout promoLayout, RecyclerView rvOrderSummary,
      View spaceRewards, ToolbarSecureCheckoutNewBinding titleToolbar, TextView totalLabel,
      AnnouncementBlackWithoutClosebtnBinding totalSavingsView, TextView totalValueContent,
      AppCompatTextView tvAddCardSuccessMessage, AppCompatTextView tvAmount,
      AppCompatTextView tvCashbackInfo, TextView tvChargesLabel, AppCompatTextView tvPointEarnerAmount,
      AppCompatTextView tvPointEarnerInfo, TextView tvTotalLabel, TextView tvTotalOrderValue) {
    // Forwards how many observable local fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given; the @NonNull markers are annotations only and add no
    // runtime check.
    this.addButton = addButton;
    this.announcementRedWithShimmer = announcementRedWithShimmer;
    this.arrow = arrow;
    this.chargesLabel = chargesLabel;
    this.checkoutBtn = checkoutBtn;
    this.clInStoreReward = clInStoreReward;
    this.clLoyalty = clLoyalty;
    this.dividerCartItems = dividerCartItems;
    this.footerLayout = footerLayout;
    this.footerLayoutBottom = footerLayoutBottom;
    this.invalidPromoText = invalidPromoText;
    this.ivPointEarnerInfo = ivPointEarnerInfo;
    this.keyboardSensitiveLayout = keyboardSensitiveLayout;
    this.layoutInStoreRewardView = layoutInStoreRewardView;
    this.layoutLoyaltyPointsView = layoutLoyaltyPointsView;
    this.llCashbackEarner = llCashbackEarner;
    this.llInStoreLoyalty = llInStoreLoyalty;
    this.llPointEarner = llPointEarner;
    this.loaderLayout = loaderLayout;
    this.loadingOverlay = loadingOverlay;
    this.lvOrderSummaryView = lvOrderSummaryView;
    this.mCustomDeliveryAddressView = mCustomDeliveryAddressView;
    this.mCustomDeliveryMethodView = mCustomDeliveryMethodView;
    this.mCustomPaymentMethodView = mCustomPaymentMethodView;
    this.mQatarNationIdView = mQatarNationIdView;
    this.mShoppingCartCheckoutView = mShoppingCartCheckoutView;
    this.nestedScrollView = nestedScrollView;
    this.orderSummarytitle = orderSummarytitle;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.promoFieldContent = promoFieldContent;
    this.promoLayout = promoLayout;
    this.rvOrderSummary = rvOrderSummary;
    this.spaceRewards = spaceRewards;
    this.titleToolbar = titleToolbar;
    this.totalLabel = totalLabel;
    this.totalSavingsView = totalSavingsView;
    this.totalValueContent = totalValueContent;
    this.tvAddCardSuccessMessage = tvAddCardSuccessMessage;
    this.tvAmount = tvAmount;
    this.tvCashbackInfo = tvCashbackInfo;
    this.tvChargesLabel = tvChargesLabel;
    this.tvPointEarnerAmount = tvPointEarnerAmount;
    this.tvPointEarnerInfo = tvPointEarnerInfo;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalOrderValue = tvTotalOrderValue;
  }

  @NonNull
  public static FragmentSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSecureCheckoutBinding>inflateInternal(inflater, R.layout.fragment_secure_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters and the caller
    // must attach it.
    return ViewDataBinding.<FragmentSecureCheckoutBinding>inflateInternal(inflater, R.layout.fragment_secure_checkout, null, false, component);
  }

  public static FragmentSecureCheckoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_secure_checkout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecureCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast; the view must come
    // from this layout.
    return (FragmentSecureCheckoutBinding)bind(component, view, R.layout.fragment_secure_checkout);
  }
}
