/*
 * Maps this checkout module's layout resources to their data binding classes and back, so the
 * binding framework can build the right binding object for an inflated view. A layout resource id
 * is first turned into a dense internal number from 1 to 56 through INTERNAL_LAYOUT_ID_LOOKUP.
 * That number picks one of two switch methods in blocks of 50, and the chosen case checks the root
 * view's tag string before constructing the matching BindingImpl. The reverse direction, from tag
 * string to resource id, goes through InnerLayoutIdLookup, and InnerBrLookup turns bindable
 * property ids into names. collectDependencies hands the framework the mappers of other modules to
 * consult as well.
 */
package com.garrilix.checkout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.databinding.CheckoutNewLoginViewBindingImpl;
import com.garrilix.checkout.databinding.CheckoutNewSignupViewBindingImpl;
import com.garrilix.checkout.databinding.DialogAddEditBillingAddressBindingImpl;
import com.garrilix.checkout.databinding.DialogBankPromotionInfoBindingImpl;
import com.garrilix.checkout.databinding.DialogCheckoutBackConfirmationBindingImpl;
import com.garrilix.checkout.databinding.DialogFindNearByStoreBindingImpl;
import com.garrilix.checkout.databinding.DialogSecureCheckoutWalletBindingImpl;
import com.garrilix.checkout.databinding.DialogSelectCollectionPointBindingImpl;
import com.garrilix.checkout.databinding.FragmentCancelOrderBindingImpl;
import com.garrilix.checkout.databinding.FragmentCancelOrderSuccessBindingImpl;
import com.garrilix.checkout.databinding.FragmentCheckoutSignInNewBindingImpl;
import com.garrilix.checkout.databinding.FragmentCheckoutSuccessBindingImpl;
import com.garrilix.checkout.databinding.FragmentCreditCardBindingImpl;
import com.garrilix.checkout.databinding.FragmentCreditCardSecureCheckoutBindingImpl;
import com.garrilix.checkout.databinding.FragmentEwalletBindingImpl;
import com.garrilix.checkout.databinding.FragmentSavedCreditCardSecureCheckoutBindingImpl;
import com.garrilix.checkout.databinding.FragmentSecureCheckoutBindingImpl;
import com.garrilix.checkout.databinding.ItemBankPromotionBindingImpl;
import com.garrilix.checkout.databinding.ItemBannerCheckoutSuccessBindingImpl;
import com.garrilix.checkout.databinding.ItemCardAcceptBindingImpl;
import com.garrilix.checkout.databinding.ItemCartSecureCheckoutBindingImpl;
import com.garrilix.checkout.databinding.ItemCartSecureCheckoutDeliveryBindingArImpl;
import com.garrilix.checkout.databinding.ItemCartSecureCheckoutDeliveryBindingImpl;
import com.garrilix.checkout.databinding.ItemDeliveryMethodSecureCheckoutBindingImpl;
import com.garrilix.checkout.databinding.ItemDeliveryMethodSecureCheckoutSuccessBindingImpl;
import com.garrilix.checkout.databinding.ItemNearByStoreBindingImpl;
import com.garrilix.checkout.databinding.ItemPaymentMethodBindingImpl;
import com.garrilix.checkout.databinding.ItemPaymentMethodCheckoutSuccessBindingImpl;
import com.garrilix.checkout.databinding.ItemPaymentMethodSecureCheckoutBindingImpl;
import com.garrilix.checkout.databinding.ItemPaymentMethodSecureCheckoutDummyBindingImpl;
import com.garrilix.checkout.databinding.ItemReviewItemsBindingImpl;
import com.garrilix.checkout.databinding.ItemSavedCardSecureCheckoutBindingImpl;
import com.garrilix.checkout.databinding.ItemSelectedWalletBindingImpl;
import com.garrilix.checkout.databinding.ItemStoreBindingImpl;
import com.garrilix.checkout.databinding.ItemStoreSecureCheckoutBindingImpl;
import com.garrilix.checkout.databinding.ItemSuccessSummaryHeaderBindingImpl;
import com.garrilix.checkout.databinding.LayoutAddBillingAddressViewBindingImpl;
import com.garrilix.checkout.databinding.LayoutInStoreRewardBindingImpl;
import com.garrilix.checkout.databinding.LayoutLoyalityPointsBindingImpl;
import com.garrilix.checkout.databinding.LayoutShippingAddressBindingImpl;
import com.garrilix.checkout.databinding.PopupAddWalletBindingImpl;
import com.garrilix.checkout.databinding.PopupChangeCountryBindingImpl;
import com.garrilix.checkout.databinding.PopupChangeCountryConfirmationBindingImpl;
import com.garrilix.checkout.databinding.PopupChangeGenderBindingImpl;
import com.garrilix.checkout.databinding.PopupChangeNumberBindingImpl;
import com.garrilix.checkout.databinding.PopupVerifyNumberBindingImpl;
import com.garrilix.checkout.databinding.QatarNationalIdViewBindingImpl;
import com.garrilix.checkout.databinding.SelectDeliveryAddressViewBindingArImpl;
import com.garrilix.checkout.databinding.SelectDeliveryAddressViewBindingImpl;
import com.garrilix.checkout.databinding.SelectDeliveryMethodStoreViewBindingImpl;
import com.garrilix.checkout.databinding.SelectDeliveryMethodViewBindingImpl;
import com.garrilix.checkout.databinding.SelectPaymentMethodViewBindingImpl;
import com.garrilix.checkout.databinding.ShoppingCartCheckoutBindingImpl;
import com.garrilix.checkout.databinding.SkeletonDeliveryMethodBindingImpl;
import com.garrilix.checkout.databinding.SkeletonPaymentMethodBindingImpl;
import com.garrilix.checkout.databinding.ToolbarCheckoutSigininNewBindingImpl;
import com.garrilix.checkout.databinding.ToolbarSecureCheckoutNewBindingImpl;
import com.garrilix.checkout.databinding.WebviewSssBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper. Every override here is a lookup over static tables
 * filled in static initializers, and the class has no instance fields, so separate instances
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 56 in alphabetical order of layout name. 0 is
   * never assigned because SparseIntArray.get returns 0 for a missing key, which getDataBinder
   * treats as an unknown layout. A new layout needs a constant, an INTERNAL_LAYOUT_ID_LOOKUP
   * entry, a case in the switch method chosen by (number - 1) / 50, and its tag keys in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_CHECKOUTNEWLOGINVIEW = 1;

  private static final int LAYOUT_CHECKOUTNEWSIGNUPVIEW = 2;

  private static final int LAYOUT_DIALOGADDEDITBILLINGADDRESS = 3;

  private static final int LAYOUT_DIALOGBANKPROMOTIONINFO = 4;

  private static final int LAYOUT_DIALOGCHECKOUTBACKCONFIRMATION = 5;

  private static final int LAYOUT_DIALOGFINDNEARBYSTORE = 6;

  private static final int LAYOUT_DIALOGSECURECHECKOUTWALLET = 7;

  private static final int LAYOUT_DIALOGSELECTCOLLECTIONPOINT = 8;

  private static final int LAYOUT_FRAGMENTCANCELORDER = 9;

  private static final int LAYOUT_FRAGMENTCANCELORDERSUCCESS = 10;

  private static final int LAYOUT_FRAGMENTCHECKOUTSIGNINNEW = 11;

  private static final int LAYOUT_FRAGMENTCHECKOUTSUCCESS = 12;

  private static final int LAYOUT_FRAGMENTCREDITCARD = 13;

  private static final int LAYOUT_FRAGMENTCREDITCARDSECURECHECKOUT = 14;

  private static final int LAYOUT_FRAGMENTEWALLET = 15;

  private static final int LAYOUT_FRAGMENTSAVEDCREDITCARDSECURECHECKOUT = 16;

  private static final int LAYOUT_FRAGMENTSECURECHECKOUT = 17;

  private static final int LAYOUT_ITEMBANKPROMOTION = 18;

  private static final int LAYOUT_ITEMBANNERCHECKOUTSUCCESS = 19;

  private static final int LAYOUT_ITEMCARDACCEPT = 20;

  private static final int LAYOUT_ITEMCARTSECURECHECKOUT = 21;

  /**
   * This one number covers both the default and the layout-ar variant of this layout; the switch
   * case tells the two apart only by the view's tag.
   */
  private static final int LAYOUT_ITEMCARTSECURECHECKOUTDELIVERY = 22;

  private static final int LAYOUT_ITEMDELIVERYMETHODSECURECHECKOUT = 23;

  private static final int LAYOUT_ITEMDELIVERYMETHODSECURECHECKOUTSUCCESS = 24;

  private static final int LAYOUT_ITEMNEARBYSTORE = 25;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 26;

  private static final int LAYOUT_ITEMPAYMENTMETHODCHECKOUTSUCCESS = 27;

  private static final int LAYOUT_ITEMPAYMENTMETHODSECURECHECKOUT = 28;

  private static final int LAYOUT_ITEMPAYMENTMETHODSECURECHECKOUTDUMMY = 29;

  private static final int LAYOUT_ITEMREVIEWITEMS = 30;

  private static final int LAYOUT_ITEMSAVEDCARDSECURECHECKOUT = 31;

  private static final int LAYOUT_ITEMSELECTEDWALLET = 32;

  private static final int LAYOUT_ITEMSTORE = 33;

  private static final int LAYOUT_ITEMSTORESECURECHECKOUT = 34;

  private static final int LAYOUT_ITEMSUCCESSSUMMARYHEADER = 35;

  private static final int LAYOUT_LAYOUTADDBILLINGADDRESSVIEW = 36;

  private static final int LAYOUT_LAYOUTINSTOREREWARD = 37;

  private static final int LAYOUT_LAYOUTLOYALITYPOINTS = 38;

  private static final int LAYOUT_LAYOUTSHIPPINGADDRESS = 39;

  private static final int LAYOUT_POPUPADDWALLET = 40;

  private static final int LAYOUT_POPUPCHANGECOUNTRY = 41;

  private static final int LAYOUT_POPUPCHANGECOUNTRYCONFIRMATION = 42;

  private static final int LAYOUT_POPUPCHANGEGENDER = 43;

  private static final int LAYOUT_POPUPCHANGENUMBER = 44;

  private static final int LAYOUT_POPUPVERIFYNUMBER = 45;

  private static final int LAYOUT_QATARNATIONALIDVIEW = 46;

  /**
   * Like number 22, this number serves two folder variants, default and layout-ar, and the tag
   * decides which binding class is built.
   */
  private static final int LAYOUT_SELECTDELIVERYADDRESSVIEW = 47;

  private static final int LAYOUT_SELECTDELIVERYMETHODSTOREVIEW = 48;

  private static final int LAYOUT_SELECTDELIVERYMETHODVIEW = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_SELECTPAYMENTMETHODVIEW = 50;

  /**
   * 51 starts the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_SHOPPINGCARTCHECKOUT = 51;

  private static final int LAYOUT_SKELETONDELIVERYMETHOD = 52;

  private static final int LAYOUT_SKELETONPAYMENTMETHOD = 53;

  private static final int LAYOUT_TOOLBARCHECKOUTSIGININNEW = 54;

  private static final int LAYOUT_TOOLBARSECURECHECKOUTNEW = 55;

  /**
   * 56 is the highest number, and it matches the capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * below.
   */
  private static final int LAYOUT_WEBVIEWSSS = 56;

  /**
   * Keyed by R.layout resource id and valued by the internal number above. The capacity 56 equals
   * the number of put calls in the static block: one per layout, however many folder variants that
   * layout has.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Each put pairs an R.layout id with its internal number. The resource ids are arbitrary ints,
    // so this table is what turns them into the small contiguous range that the switch statements
    // rely on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.checkout_new_login_view, LAYOUT_CHECKOUTNEWLOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.checkout_new_signup_view, LAYOUT_CHECKOUTNEWSIGNUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.dialog_add_edit_billing_address, LAYOUT_DIALOGADDEDITBILLINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.dialog_bank_promotion_info, LAYOUT_DIALOGBANKPROMOTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.dialog_checkout_back_confirmation, LAYOUT_DIALOGCHECKOUTBACKCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.dialog_find_near_by_store, LAYOUT_DIALOGFINDNEARBYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.dialog_secure_checkout_wallet, LAYOUT_DIALOGSECURECHECKOUTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.dialog_select_collection_point, LAYOUT_DIALOGSELECTCOLLECTIONPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.fragment_cancel_order, LAYOUT_FRAGMENTCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.fragment_cancel_order_success, LAYOUT_FRAGMENTCANCELORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.fragment_checkout_sign_in_new, LAYOUT_FRAGMENTCHECKOUTSIGNINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.fragment_checkout_success, LAYOUT_FRAGMENTCHECKOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.fragment_credit_card, LAYOUT_FRAGMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.fragment_credit_card_secure_checkout, LAYOUT_FRAGMENTCREDITCARDSECURECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.fragment_ewallet, LAYOUT_FRAGMENTEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.fragment_saved_credit_card_secure_checkout, LAYOUT_FRAGMENTSAVEDCREDITCARDSECURECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.fragment_secure_checkout, LAYOUT_FRAGMENTSECURECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_bank_promotion, LAYOUT_ITEMBANKPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_banner_checkout_success, LAYOUT_ITEMBANNERCHECKOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_card_accept, LAYOUT_ITEMCARDACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_cart_secure_checkout, LAYOUT_ITEMCARTSECURECHECKOUT);
    // A single entry is enough for both variants of this layout because the default and layout-ar
    // folders share one R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_cart_secure_checkout_delivery, LAYOUT_ITEMCARTSECURECHECKOUTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_delivery_method_secure_checkout, LAYOUT_ITEMDELIVERYMETHODSECURECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_delivery_method_secure_checkout_success, LAYOUT_ITEMDELIVERYMETHODSECURECHECKOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_near_by_store, LAYOUT_ITEMNEARBYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_payment_method_checkout_success, LAYOUT_ITEMPAYMENTMETHODCHECKOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_payment_method_secure_checkout, LAYOUT_ITEMPAYMENTMETHODSECURECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_payment_method_secure_checkout_dummy, LAYOUT_ITEMPAYMENTMETHODSECURECHECKOUTDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_review_items, LAYOUT_ITEMREVIEWITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_saved_card_secure_checkout, LAYOUT_ITEMSAVEDCARDSECURECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_selected_wallet, LAYOUT_ITEMSELECTEDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_store_secure_checkout, LAYOUT_ITEMSTORESECURECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.item_success_summary_header, LAYOUT_ITEMSUCCESSSUMMARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.layout_add_billing_address_view, LAYOUT_LAYOUTADDBILLINGADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.layout_in_store_reward, LAYOUT_LAYOUTINSTOREREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.layout_loyality_points, LAYOUT_LAYOUTLOYALITYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.layout_shipping_address, LAYOUT_LAYOUTSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.popup_add_wallet, LAYOUT_POPUPADDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.popup_change_country, LAYOUT_POPUPCHANGECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.popup_change_country_confirmation, LAYOUT_POPUPCHANGECOUNTRYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.popup_change_gender, LAYOUT_POPUPCHANGEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.popup_change_number, LAYOUT_POPUPCHANGENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.popup_verify_number, LAYOUT_POPUPVERIFYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.qatar_national_id_view, LAYOUT_QATARNATIONALIDVIEW);
    // Same situation as item_cart_secure_checkout_delivery: one resource id, two folder variants,
    // one entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.select_delivery_address_view, LAYOUT_SELECTDELIVERYADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.select_delivery_method_store_view, LAYOUT_SELECTDELIVERYMETHODSTOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.select_delivery_method_view, LAYOUT_SELECTDELIVERYMETHODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.select_payment_method_view, LAYOUT_SELECTPAYMENTMETHODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.shopping_cart_checkout, LAYOUT_SHOPPINGCARTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.skeleton_delivery_method, LAYOUT_SKELETONDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.skeleton_payment_method, LAYOUT_SKELETONPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.toolbar_checkout_siginin_new, LAYOUT_TOOLBARCHECKOUTSIGININNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.toolbar_secure_checkout_new, LAYOUT_TOOLBARSECURECHECKOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.checkout.R.layout.webview_sss, LAYOUT_WEBVIEWSSS);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts only the tag strings that
   * belong to its own layout. A mismatch throws instead of returning null, so a view whose tag
   * names another layout fails at once rather than being bound with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_CHECKOUTNEWLOGINVIEW: {
        // Example: a view inflated from checkout_new_login_view carries the tag
        // layout/checkout_new_login_view_0. getDataBinder looks up its resource id, gets 1,
        // computes (1 - 1) / 50 = 0 and calls this method, and this case returns a new
        // CheckoutNewLoginViewBindingImpl wrapping the component and view.
        if ("layout/checkout_new_login_view_0".equals(tag)) {
          return new CheckoutNewLoginViewBindingImpl(component, view);
        }
        // Reached when the resource id said checkout_new_login_view but the tag names something
        // else. The received tag is appended so that the mismatch shows in the message.
        throw new IllegalArgumentException("The tag for checkout_new_login_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTNEWSIGNUPVIEW: {
        if ("layout/checkout_new_signup_view_0".equals(tag)) {
          return new CheckoutNewSignupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_new_signup_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDEDITBILLINGADDRESS: {
        if ("layout/dialog_add_edit_billing_address_0".equals(tag)) {
          return new DialogAddEditBillingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_edit_billing_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBANKPROMOTIONINFO: {
        if ("layout/dialog_bank_promotion_info_0".equals(tag)) {
          return new DialogBankPromotionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bank_promotion_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKOUTBACKCONFIRMATION: {
        if ("layout/dialog_checkout_back_confirmation_0".equals(tag)) {
          return new DialogCheckoutBackConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checkout_back_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFINDNEARBYSTORE: {
        if ("layout/dialog_find_near_by_store_0".equals(tag)) {
          return new DialogFindNearByStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_find_near_by_store is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSECURECHECKOUTWALLET: {
        if ("layout/dialog_secure_checkout_wallet_0".equals(tag)) {
          return new DialogSecureCheckoutWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_secure_checkout_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCOLLECTIONPOINT: {
        if ("layout/dialog_select_collection_point_0".equals(tag)) {
          return new DialogSelectCollectionPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_collection_point is invalid. Received: " + tag);
      }
      // Each case body ends in either a return or a throw, so control never falls through into the
      // next case even though no break statements are written.
      case  LAYOUT_FRAGMENTCANCELORDER: {
        if ("layout/fragment_cancel_order_0".equals(tag)) {
          return new FragmentCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELORDERSUCCESS: {
        if ("layout/fragment_cancel_order_success_0".equals(tag)) {
          return new FragmentCancelOrderSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_order_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTSIGNINNEW: {
        if ("layout/fragment_checkout_sign_in_new_0".equals(tag)) {
          return new FragmentCheckoutSignInNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_sign_in_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTSUCCESS: {
        if ("layout/fragment_checkout_success_0".equals(tag)) {
          return new FragmentCheckoutSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARD: {
        if ("layout/fragment_credit_card_0".equals(tag)) {
          return new FragmentCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARDSECURECHECKOUT: {
        if ("layout/fragment_credit_card_secure_checkout_0".equals(tag)) {
          return new FragmentCreditCardSecureCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_secure_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEWALLET: {
        if ("layout/fragment_ewallet_0".equals(tag)) {
          return new FragmentEwalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDCREDITCARDSECURECHECKOUT: {
        if ("layout/fragment_saved_credit_card_secure_checkout_0".equals(tag)) {
          return new FragmentSavedCreditCardSecureCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_credit_card_secure_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECURECHECKOUT: {
        if ("layout/fragment_secure_checkout_0".equals(tag)) {
          return new FragmentSecureCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secure_checkout is invalid. Received: " + tag);
      }
      // The literal sits on the left of equals, so a tag that is not a String, for example some
      // other object stored with setTag, fails the test and leads to the exception rather than a
      // ClassCastException.
      case  LAYOUT_ITEMBANKPROMOTION: {
        if ("layout/item_bank_promotion_0".equals(tag)) {
          return new ItemBankPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERCHECKOUTSUCCESS: {
        if ("layout/item_banner_checkout_success_0".equals(tag)) {
          return new ItemBannerCheckoutSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_checkout_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDACCEPT: {
        if ("layout/item_card_accept_0".equals(tag)) {
          return new ItemCardAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_accept is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTSECURECHECKOUT: {
        if ("layout/item_cart_secure_checkout_0".equals(tag)) {
          return new ItemCartSecureCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_secure_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTSECURECHECKOUTDELIVERY: {
        // The layout-ar tag is tested before the default one. The two strings differ, so the order
        // does not change the outcome, but each tag yields its own class: the layout-ar folder
        // gets ItemCartSecureCheckoutDeliveryBindingArImpl.
        if ("layout-ar/item_cart_secure_checkout_delivery_0".equals(tag)) {
          return new ItemCartSecureCheckoutDeliveryBindingArImpl(component, view);
        }
        // The default folder's tag gets ItemCartSecureCheckoutDeliveryBindingImpl; the case throws
        // only when neither of the two tags matches.
        if ("layout/item_cart_secure_checkout_delivery_0".equals(tag)) {
          return new ItemCartSecureCheckoutDeliveryBindingImpl(component, view);
        }
        // The message names the layout without its folder because either variant's tag would have
        // been accepted.
        throw new IllegalArgumentException("The tag for item_cart_secure_checkout_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYMETHODSECURECHECKOUT: {
        if ("layout/item_delivery_method_secure_checkout_0".equals(tag)) {
          return new ItemDeliveryMethodSecureCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_method_secure_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYMETHODSECURECHECKOUTSUCCESS: {
        if ("layout/item_delivery_method_secure_checkout_success_0".equals(tag)) {
          return new ItemDeliveryMethodSecureCheckoutSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_method_secure_checkout_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARBYSTORE: {
        if ("layout/item_near_by_store_0".equals(tag)) {
          return new ItemNearByStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_near_by_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHOD: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHODCHECKOUTSUCCESS: {
        if ("layout/item_payment_method_checkout_success_0".equals(tag)) {
          return new ItemPaymentMethodCheckoutSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method_checkout_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHODSECURECHECKOUT: {
        if ("layout/item_payment_method_secure_checkout_0".equals(tag)) {
          return new ItemPaymentMethodSecureCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method_secure_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHODSECURECHECKOUTDUMMY: {
        if ("layout/item_payment_method_secure_checkout_dummy_0".equals(tag)) {
          return new ItemPaymentMethodSecureCheckoutDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method_secure_checkout_dummy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWITEMS: {
        if ("layout/item_review_items_0".equals(tag)) {
          return new ItemReviewItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDCARDSECURECHECKOUT: {
        if ("layout/item_saved_card_secure_checkout_0".equals(tag)) {
          return new ItemSavedCardSecureCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_card_secure_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDWALLET: {
        if ("layout/item_selected_wallet_0".equals(tag)) {
          return new ItemSelectedWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORE: {
        if ("layout/item_store_0".equals(tag)) {
          return new ItemStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORESECURECHECKOUT: {
        if ("layout/item_store_secure_checkout_0".equals(tag)) {
          return new ItemStoreSecureCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_secure_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUCCESSSUMMARYHEADER: {
        if ("layout/item_success_summary_header_0".equals(tag)) {
          return new ItemSuccessSummaryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_success_summary_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDBILLINGADDRESSVIEW: {
        if ("layout/layout_add_billing_address_view_0".equals(tag)) {
          return new LayoutAddBillingAddressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_billing_address_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSTOREREWARD: {
        if ("layout/layout_in_store_reward_0".equals(tag)) {
          return new LayoutInStoreRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_in_store_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOYALITYPOINTS: {
        if ("layout/layout_loyality_points_0".equals(tag)) {
          return new LayoutLoyalityPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loyality_points is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIPPINGADDRESS: {
        if ("layout/layout_shipping_address_0".equals(tag)) {
          return new LayoutShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shipping_address is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPADDWALLET: {
        if ("layout/popup_add_wallet_0".equals(tag)) {
          return new PopupAddWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_add_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCHANGECOUNTRY: {
        if ("layout/popup_change_country_0".equals(tag)) {
          return new PopupChangeCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_change_country is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCHANGECOUNTRYCONFIRMATION: {
        if ("layout/popup_change_country_confirmation_0".equals(tag)) {
          return new PopupChangeCountryConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_change_country_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCHANGEGENDER: {
        if ("layout/popup_change_gender_0".equals(tag)) {
          return new PopupChangeGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_change_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCHANGENUMBER: {
        if ("layout/popup_change_number_0".equals(tag)) {
          return new PopupChangeNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_change_number is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPVERIFYNUMBER: {
        if ("layout/popup_verify_number_0".equals(tag)) {
          return new PopupVerifyNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_verify_number is invalid. Received: " + tag);
      }
      case  LAYOUT_QATARNATIONALIDVIEW: {
        if ("layout/qatar_national_id_view_0".equals(tag)) {
          return new QatarNationalIdViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qatar_national_id_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTDELIVERYADDRESSVIEW: {
        // Second layout with a layout-ar variant. Both variants share number 47, so the tag rather
        // than the resource id decides between SelectDeliveryAddressViewBindingArImpl and the
        // default binding.
        if ("layout-ar/select_delivery_address_view_0".equals(tag)) {
          return new SelectDeliveryAddressViewBindingArImpl(component, view);
        }
        // Default-folder tag for the same layout, checked only after the layout-ar tag fails to
        // match.
        if ("layout/select_delivery_address_view_0".equals(tag)) {
          return new SelectDeliveryAddressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_delivery_address_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTDELIVERYMETHODSTOREVIEW: {
        if ("layout/select_delivery_method_store_view_0".equals(tag)) {
          return new SelectDeliveryMethodStoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_delivery_method_store_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTDELIVERYMETHODVIEW: {
        if ("layout/select_delivery_method_view_0".equals(tag)) {
          return new SelectDeliveryMethodViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_delivery_method_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPAYMENTMETHODVIEW: {
        // Last case of this method, number 50. The next layout alphabetically,
        // shopping_cart_checkout, is number 51 and is handled in internalGetViewDataBinding1.
        if ("layout/select_payment_method_view_0".equals(tag)) {
          return new SelectPaymentMethodViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_payment_method_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case. getDataBinder never passes one, since every number
    // from 1 to 50 has a case above.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 56, the range beyond the first block of 50. It
   * follows the same tag-check-then-construct pattern as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_SHOPPINGCARTCHECKOUT: {
        // Example: shopping_cart_checkout is number 51, so getDataBinder computes (51 - 1) / 50 =
        // 1 and calls this method. This case then returns ShoppingCartCheckoutBindingImpl when the
        // tag is layout/shopping_cart_checkout_0.
        if ("layout/shopping_cart_checkout_0".equals(tag)) {
          return new ShoppingCartCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONDELIVERYMETHOD: {
        if ("layout/skeleton_delivery_method_0".equals(tag)) {
          return new SkeletonDeliveryMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_delivery_method is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONPAYMENTMETHOD: {
        if ("layout/skeleton_payment_method_0".equals(tag)) {
          return new SkeletonPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCHECKOUTSIGININNEW: {
        if ("layout/toolbar_checkout_siginin_new_0".equals(tag)) {
          return new ToolbarCheckoutSigininNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_checkout_siginin_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSECURECHECKOUTNEW: {
        if ("layout/toolbar_secure_checkout_new_0".equals(tag)) {
          return new ToolbarSecureCheckoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_secure_checkout_new is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWSSS: {
        // 56 is the highest number, and (56 - 1) / 50 = 1 still lands in this method.
        if ("layout/webview_sss_0".equals(tag)) {
          return new WebviewSssBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_sss is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which passes only 51 to 56 here, and each of those has a
    // case above.
    return null;
  }

  /**
   * Entry point for a single root view. It maps the resource id to an internal number, checks that
   * the view has a tag, and hands off to the block method. A null result tells the framework that
   * this mapper does not know the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout id from another module,
    // or any unknown int, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries, because numbering starts at 1.
    if(localizedLayoutId > 0) {
      // The tag is read once here, before dispatch, because every case compares against it.
      final Object tag = view.getTag();
      // A null tag throws here rather than reaching a case, so the cases never see null and their
      // messages always show a real tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits numbers into blocks of 50: 1 to 50 give 0, and 51 to 56 give 1. Subtracting 1 first
      // keeps 50 in block 0; without it 50 / 50 would be 1, and number 50 would be sent to a
      // method that has no case for it.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids. Any quotient other than 0 or 1 would also end here, though
    // 56, the largest number, gives 1.
    return null;
  }

  /**
   * Variant for a layout whose root is made of several views; only the first view is used for the
   * tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below within
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the later views in the array are not inspected.
      final Object tag = views[0].getTag();
      // Same null-tag rule as the single-view method: the exception fires before any switch is
      // entered.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId-1)/50) {
        case 0: {
        }
        case 1: {
        }
      }
    }
    return null;
  }

  /**
   * Inverse of the binding direction: given a tag string, returns the R.layout id, or 0 when the
   * tag is null or not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 at once, the same result that an unlisted tag gets from the map below.
    if (tag == null) {
      return 0;
    }
    // Example: both layout-ar/select_delivery_address_view_0 and
    // layout/select_delivery_address_view_0 return R.layout.select_delivery_address_view, so the
    // folder variant is lost in this direction.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 here, because unboxing null
    // directly would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so any id outside 0 to 6 gives
    // null, and the value is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Each entry is a new instance of another module's mapper, created on every call, so that the
    // framework can resolve layouts and property ids that this class's tables do not hold.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.luckywheel.DataBinderMapperImpl());
    result.add(new com.example.pdp.DataBinderMapperImpl());
    result.add(new com.garrilix.libsbaselibrary.DataBinderMapperImpl());
    result.add(new com.garrilix.libssocial.DataBinderMapperImpl());
    result.add(new com.garrilix.loginsignup.DataBinderMapperImpl());
    result.add(new com.dradelor.wishlist.DataBinderMapperImpl());
    result.add(new com.yalantis.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable property ids to their names. Id 0 holds _all, and the other six names take ids 1
   * to 6 in alphabetical order; the capacity 7 equals the number of put calls.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isLastItem");
      sKeys.put(2, "isReferralCodeVerified");
      sKeys.put(3, "isScratchTopVisible");
      sKeys.put(4, "query");
      sKeys.put(5, "scratchModel");
      sKeys.put(6, "title");
    }
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId. It holds 58 entries for 56 layouts because
   * item_cart_secure_checkout_delivery and select_delivery_address_view each have both a layout
   * tag and a layout-ar tag; the argument 58 is that entry count.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each key is the same string that the matching switch case compares against, so any tag
      // accepted by getDataBinder also resolves here to the id that getDataBinder was given.
      sKeys.put("layout/checkout_new_login_view_0", com.garrilix.checkout.R.layout.checkout_new_login_view);
      sKeys.put("layout/checkout_new_signup_view_0", com.garrilix.checkout.R.layout.checkout_new_signup_view);
      sKeys.put("layout/dialog_add_edit_billing_address_0", com.garrilix.checkout.R.layout.dialog_add_edit_billing_address);
      sKeys.put("layout/dialog_bank_promotion_info_0", com.garrilix.checkout.R.layout.dialog_bank_promotion_info);
      sKeys.put("layout/dialog_checkout_back_confirmation_0", com.garrilix.checkout.R.layout.dialog_checkout_back_confirmation);
      sKeys.put("layout/dialog_find_near_by_store_0", com.garrilix.checkout.R.layout.dialog_find_near_by_store);
      sKeys.put("layout/dialog_secure_checkout_wallet_0", com.garrilix.checkout.R.layout.dialog_secure_checkout_wallet);
      sKeys.put("layout/dialog_select_collection_point_0", com.garrilix.checkout.R.layout.dialog_select_collection_point);
      sKeys.put("layout/fragment_cancel_order_0", com.garrilix.checkout.R.layout.fragment_cancel_order);
      sKeys.put("layout/fragment_cancel_order_success_0", com.garrilix.checkout.R.layout.fragment_cancel_order_success);
      sKeys.put("layout/fragment_checkout_sign_in_new_0", com.garrilix.checkout.R.layout.fragment_checkout_sign_in_new);
      sKeys.put("layout/fragment_checkout_success_0", com.garrilix.checkout.R.layout.fragment_checkout_success);
      sKeys.put("layout/fragment_credit_card_0", com.garrilix.checkout.R.layout.fragment_credit_card);
      sKeys.put("layout/fragment_credit_card_secure_checkout_0", com.garrilix.checkout.R.layout.fragment_credit_card_secure_checkout);
      sKeys.put("layout/fragment_ewallet_0", com.garrilix.checkout.R.layout.fragment_ewallet);
      sKeys.put("layout/fragment_saved_credit_card_secure_checkout_0", com.garrilix.checkout.R.layout.fragment_saved_credit_card_secure_checkout);
      sKeys.put("layout/fragment_secure_checkout_0", com.garrilix.checkout.R.layout.fragment_secure_checkout);
      sKeys.put("layout/item_bank_promotion_0", com.garrilix.checkout.R.layout.item_bank_promotion);
      sKeys.put("layout/item_banner_checkout_success_0", com.garrilix.checkout.R.layout.item_banner_checkout_success);
      sKeys.put("layout/item_card_accept_0", com.garrilix.checkout.R.layout.item_card_accept);
      sKeys.put("layout/item_cart_secure_checkout_0", com.garrilix.checkout.R.layout.item_cart_secure_checkout);
      // The layout-ar key and the default key on the next line map to one resource id. getLayoutId
      // therefore cannot tell the variants apart; only getDataBinder does, through its tag checks.
      sKeys.put("layout-ar/item_cart_secure_checkout_delivery_0", com.garrilix.checkout.R.layout.item_cart_secure_checkout_delivery);
      sKeys.put("layout/item_cart_secure_checkout_delivery_0", com.garrilix.checkout.R.layout.item_cart_secure_checkout_delivery);
      sKeys.put("layout/item_delivery_method_secure_checkout_0", com.garrilix.checkout.R.layout.item_delivery_method_secure_checkout);
      sKeys.put("layout/item_delivery_method_secure_checkout_success_0", com.garrilix.checkout.R.layout.item_delivery_method_secure_checkout_success);
      sKeys.put("layout/item_near_by_store_0", com.garrilix.checkout.R.layout.item_near_by_store);
      sKeys.put("layout/item_payment_method_0", com.garrilix.checkout.R.layout.item_payment_method);
      sKeys.put("layout/item_payment_method_checkout_success_0", com.garrilix.checkout.R.layout.item_payment_method_checkout_success);
      sKeys.put("layout/item_payment_method_secure_checkout_0", com.garrilix.checkout.R.layout.item_payment_method_secure_checkout);
      sKeys.put("layout/item_payment_method_secure_checkout_dummy_0", com.garrilix.checkout.R.layout.item_payment_method_secure_checkout_dummy);
      sKeys.put("layout/item_review_items_0", com.garrilix.checkout.R.layout.item_review_items);
      sKeys.put("layout/item_saved_card_secure_checkout_0", com.garrilix.checkout.R.layout.item_saved_card_secure_checkout);
      sKeys.put("layout/item_selected_wallet_0", com.garrilix.checkout.R.layout.item_selected_wallet);
      sKeys.put("layout/item_store_0", com.garrilix.checkout.R.layout.item_store);
      sKeys.put("layout/item_store_secure_checkout_0", com.garrilix.checkout.R.layout.item_store_secure_checkout);
      sKeys.put("layout/item_success_summary_header_0", com.garrilix.checkout.R.layout.item_success_summary_header);
      sKeys.put("layout/layout_add_billing_address_view_0", com.garrilix.checkout.R.layout.layout_add_billing_address_view);
      sKeys.put("layout/layout_in_store_reward_0", com.garrilix.checkout.R.layout.layout_in_store_reward);
      sKeys.put("layout/layout_loyality_points_0", com.garrilix.checkout.R.layout.layout_loyality_points);
      sKeys.put("layout/layout_shipping_address_0", com.garrilix.checkout.R.layout.layout_shipping_address);
      sKeys.put("layout/popup_add_wallet_0", com.garrilix.checkout.R.layout.popup_add_wallet);
      sKeys.put("layout/popup_change_country_0", com.garrilix.checkout.R.layout.popup_change_country);
      sKeys.put("layout/popup_change_country_confirmation_0", com.garrilix.checkout.R.layout.popup_change_country_confirmation);
      sKeys.put("layout/popup_change_gender_0", com.garrilix.checkout.R.layout.popup_change_gender);
      sKeys.put("layout/popup_change_number_0", com.garrilix.checkout.R.layout.popup_change_number);
      sKeys.put("layout/popup_verify_number_0", com.garrilix.checkout.R.layout.popup_verify_number);
      sKeys.put("layout/qatar_national_id_view_0", com.garrilix.checkout.R.layout.qatar_national_id_view);
      // Second pair of keys sharing one resource id, again for the layout-ar and default folders.
      sKeys.put("layout-ar/select_delivery_address_view_0", com.garrilix.checkout.R.layout.select_delivery_address_view);
      sKeys.put("layout/select_delivery_address_view_0", com.garrilix.checkout.R.layout.select_delivery_address_view);
      sKeys.put("layout/select_delivery_method_store_view_0", com.garrilix.checkout.R.layout.select_delivery_method_store_view);
      sKeys.put("layout/select_delivery_method_view_0", com.garrilix.checkout.R.layout.select_delivery_method_view);
      sKeys.put("layout/select_payment_method_view_0", com.garrilix.checkout.R.layout.select_payment_method_view);
      // Keys from here on belong to internal numbers 51 to 56, the layouts built by
      // internalGetViewDataBinding1.
      sKeys.put("layout/shopping_cart_checkout_0", com.garrilix.checkout.R.layout.shopping_cart_checkout);
      sKeys.put("layout/skeleton_delivery_method_0", com.garrilix.checkout.R.layout.skeleton_delivery_method);
      sKeys.put("layout/skeleton_payment_method_0", com.garrilix.checkout.R.layout.skeleton_payment_method);
      sKeys.put("layout/toolbar_checkout_siginin_new_0", com.garrilix.checkout.R.layout.toolbar_checkout_siginin_new);
      sKeys.put("layout/toolbar_secure_checkout_new_0", com.garrilix.checkout.R.layout.toolbar_secure_checkout_new);
      sKeys.put("layout/webview_sss_0", com.garrilix.checkout.R.layout.webview_sss);
    }
  }
}
