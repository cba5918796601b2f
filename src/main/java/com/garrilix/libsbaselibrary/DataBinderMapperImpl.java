/*
 * Maps this library's layout resource ids and root-view tags to their ViewDataBinding classes, so
 * a binding can be built for an inflated layout. A static SparseIntArray turns each R.layout id
 * into a private internal id from 1 to 99. getDataBinder reads the root view's tag, sends ids 1–50
 * to one switch method and ids 51–99 to the other, and each case checks the tag before it
 * constructs the binding. getLayoutId maps a tag string back to a layout id, convertBrIdToString
 * names bindable property ids, and collectDependencies returns three further mappers.
 */
package com.garrilix.libsbaselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.databinding.AnnouncementBlackBindingImpl;
import com.garrilix.libsbaselibrary.databinding.AnnouncementBlackWithoutClosebtnBindingImpl;
import com.garrilix.libsbaselibrary.databinding.AnnouncementPinkBindingImpl;
import com.garrilix.libsbaselibrary.databinding.AnnouncementRedBindingImpl;
import com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBindingImpl;
import com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBindingImpl;
import com.garrilix.libsbaselibrary.databinding.AppUpdateNudgeDialogBindingImpl;
import com.garrilix.libsbaselibrary.databinding.CartPopupQuantityBindingImpl;
import com.garrilix.libsbaselibrary.databinding.CustomInfoWindowItemBindingImpl;
import com.garrilix.libsbaselibrary.databinding.CustomTextInputLayoutBindingImpl;
import com.garrilix.libsbaselibrary.databinding.DailyActivityFragmentBindingImpl;
import com.garrilix.libsbaselibrary.databinding.DialogBackConfirmationBindingImpl;
import com.garrilix.libsbaselibrary.databinding.DialogDeleteMessageBindingImpl;
import com.garrilix.libsbaselibrary.databinding.DialogGamificationTermsConditionBindingImpl;
import com.garrilix.libsbaselibrary.databinding.DialogShowCashBackInfoBindingImpl;
import com.garrilix.libsbaselibrary.databinding.DialogTermsAndConditionsInStoreRewardBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ErrorMsgDialogBindingImpl;
import com.garrilix.libsbaselibrary.databinding.FragmentAddEditShippingAddressBindingImpl;
import com.garrilix.libsbaselibrary.databinding.FragmentCountryCodeDialogBindingImpl;
import com.garrilix.libsbaselibrary.databinding.FragmentDailyQuizMainBindingImpl;
import com.garrilix.libsbaselibrary.databinding.FragmentDailyQuizQuestionBindingImpl;
import com.garrilix.libsbaselibrary.databinding.FragmentFunZoneBindingImpl;
import com.garrilix.libsbaselibrary.databinding.FragmentSpinWheelBindingImpl;
import com.garrilix.libsbaselibrary.databinding.FunzoneGuestDialogBindingImpl;
import com.garrilix.libsbaselibrary.databinding.GeneralPopupEmirateBindingImpl;
import com.garrilix.libsbaselibrary.databinding.HeaderLayoutBindingImpl;
import com.garrilix.libsbaselibrary.databinding.HorizontalOverlayLoaderBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemAnswerBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemAreaBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemBannerBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemCountryBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemDailyActivityBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemDailyQuizBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemEmailSuffixBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemEmirateBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemEmojiBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemFeedbackReasonBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemGenderBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemKoladaBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemMonthBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemPdpLinksBindingImpl;
import com.garrilix.loginsignup.databinding.ItemPhoneNumberPopupBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemPlpListBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemPlpListVGridBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemPromoReasonBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemQuantityBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemQuickLinksBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemReasonBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemReviewSummaryBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemShippingAddressNewBindingArImpl;
import com.garrilix.libsbaselibrary.databinding.ItemShippingAddressNewBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemSpinWinBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemStoreInfoStaticListBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemSubFilterLayoutBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ItemYearBindingImpl;
import com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBindingImpl;
import com.garrilix.libsbaselibrary.databinding.LayoutCountDownTimerProductItemBindingImpl;
import com.garrilix.libsbaselibrary.databinding.LayoutOrderExperienceBindingImpl;
import com.garrilix.libsbaselibrary.databinding.LayoutSpinnerDialogBindingImpl;
import com.garrilix.libsbaselibrary.databinding.LayoutSubReasonBindingImpl;
import com.garrilix.libsbaselibrary.databinding.LayoutUnderMaintenanceBindingImpl;
import com.garrilix.libsbaselibrary.databinding.MobileNumberCoutryCodeCustomViewBindingImpl;
import com.garrilix.libsbaselibrary.databinding.NoResultViewBindingImpl;
import com.garrilix.libsbaselibrary.databinding.OrderSummaryViewBindingImpl;
import com.garrilix.libsbaselibrary.databinding.PinYourLocationFragmentBindingImpl;
import com.garrilix.libsbaselibrary.databinding.PinYourLocationFragmentHmsBindingImpl;
import com.garrilix.libsbaselibrary.databinding.PopularSearchItemBindingImpl;
import com.garrilix.libsbaselibrary.databinding.PopularSearchesViewBindingImpl;
import com.garrilix.libsbaselibrary.databinding.PopupAreaBindingImpl;
import com.garrilix.libsbaselibrary.databinding.PopupCountryBindingImpl;
import com.garrilix.libsbaselibrary.databinding.PopupInvalidPromoBindingImpl;
import com.garrilix.libsbaselibrary.databinding.PopupMonthBindingImpl;
import com.garrilix.libsbaselibrary.databinding.PopupOutOfStockDilogBindingImpl;
import com.garrilix.libsbaselibrary.databinding.PopupYearBindingImpl;
import com.garrilix.libsbaselibrary.databinding.RemoveItemDialogShoppingCartNewBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ScratchAndWinDialogBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ScratchAndWinRewardsDialogBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ShippingAddressRevampFragmentBindingImpl;
import com.garrilix.libsbaselibrary.databinding.SkeletonOrderSummaryBindingImpl;
import com.garrilix.libsbaselibrary.databinding.SpinWheelDialogBindingImpl;
import com.garrilix.libsbaselibrary.databinding.SuggestionProductRowBindingImpl;
import com.garrilix.libsbaselibrary.databinding.SuggestionViewBindingImpl;
import com.garrilix.libsbaselibrary.databinding.SwipeToDeleteGuideBindingImpl;
import com.garrilix.libsbaselibrary.databinding.TabLayoutItemBindingImpl;
import com.garrilix.libsbaselibrary.databinding.TamaraCustomViewBindingImpl;
import com.garrilix.libsbaselibrary.databinding.TimeLineViewItemBindingImpl;
import com.garrilix.libsbaselibrary.databinding.TimelineViewBindingImpl;
import com.garrilix.libsbaselibrary.databinding.TimerDigitsViewBindingImpl;
import com.garrilix.libsbaselibrary.databinding.TimerViewBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ToolbarAddressRevampBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ToolbarAddressRevampNewBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ToolbarBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ToolbarGamificationNewBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ToolbarScanQrBindingImpl;
import com.garrilix.libsbaselibrary.databinding.ToolbarWishlistBindingImpl;
import com.garrilix.libsbaselibrary.databinding.UtilTamaraInfoDialogBindingImpl;
import com.garrilix.libsbaselibrary.databinding.UtilViewNotificationBindingImpl;
import com.garrilix.libsbaselibrary.databinding.WidgetTypeQuickLinksBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract with no instance fields, so every lookup goes
 * through the static tables and any two instances behave the same.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  
  /**
   * Internal ids are private switch labels used only inside this mapper. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 can only mean a layout this mapper does
   * not know.
   */
  private static final int LAYOUT_ANNOUNCEMENTBLACK = 1;
  
  private static final int LAYOUT_ANNOUNCEMENTBLACKWITHOUTCLOSEBTN = 2;
  
  private static final int LAYOUT_ANNOUNCEMENTPINK = 3;
  
  private static final int LAYOUT_ANNOUNCEMENTRED = 4;
  
  private static final int LAYOUT_ANNOUNCEMENTREDWITHROUNDEDCORNERANDSHIMMER = 5;
  
  private static final int LAYOUT_ANNOUNCEMENTYELLOW = 6;
  
  private static final int LAYOUT_APPUPDATENUDGEDIALOG = 7;
  
  private static final int LAYOUT_CARTPOPUPQUANTITY = 8;
  
  private static final int LAYOUT_CUSTOMINFOWINDOWITEM = 9;
  
  /**
   * Id 10 is the only layout whose binding class takes an array of root views, so it is also the
   * only case handled by the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_CUSTOMTEXTINPUTLAYOUT = 10;
  
  private static final int LAYOUT_DAILYACTIVITYFRAGMENT = 11;
  
  private static final int LAYOUT_DIALOGBACKCONFIRMATION = 12;
  
  private static final int LAYOUT_DIALOGDELETEMESSAGE = 13;
  
  private static final int LAYOUT_DIALOGGAMIFICATIONTERMSCONDITION = 14;
  
  private static final int LAYOUT_DIALOGSHOWCASHBACKINFO = 15;
  
  private static final int LAYOUT_DIALOGTERMSANDCONDITIONSINSTOREREWARD = 16;
  
  private static final int LAYOUT_ERRORMSGDIALOG = 17;
  
  private static final int LAYOUT_FRAGMENTADDEDITSHIPPINGADDRESS = 18;
  
  private static final int LAYOUT_FRAGMENTCOUNTRYCODEDIALOG = 19;
  
  private static final int LAYOUT_FRAGMENTDAILYQUIZMAIN = 20;
  
  private static final int LAYOUT_FRAGMENTDAILYQUIZQUESTION = 21;
  
  private static final int LAYOUT_FRAGMENTFUNZONE = 22;
  
  private static final int LAYOUT_FRAGMENTSPINWHEEL = 23;
  
  private static final int LAYOUT_FUNZONEGUESTDIALOG = 24;
  
  private static final int LAYOUT_GENERALPOPUPEMIRATE = 25;
  
  private static final int LAYOUT_HEADERLAYOUT = 26;
  
  private static final int LAYOUT_HORIZONTALOVERLAYLOADER = 27;
  
  private static final int LAYOUT_ITEMANSWER = 28;
  
  private static final int LAYOUT_ITEMAREA = 29;
  
  private static final int LAYOUT_ITEMBANNER = 30;
  
  private static final int LAYOUT_ITEMCOUNTRY = 31;
  
  private static final int LAYOUT_ITEMDAILYACTIVITY = 32;
  
  private static final int LAYOUT_ITEMDAILYQUIZ = 33;
  
  private static final int LAYOUT_ITEMEMAILSUFFIX = 34;
  
  private static final int LAYOUT_ITEMEMIRATE = 35;
  
  private static final int LAYOUT_ITEMEMOJI = 36;
  
  private static final int LAYOUT_ITEMFEEDBACKREASON = 37;
  
  private static final int LAYOUT_ITEMGENDER = 38;
  
  private static final int LAYOUT_ITEMKOLADA = 39;
  
  private static final int LAYOUT_ITEMMONTH = 40;
  
  private static final int LAYOUT_ITEMPDPLINKS = 41;
  
  /**
   * The binding class for id 42 is imported from a different package than the others, but its case
   * works the same way as every other single-variant case.
   */
  private static final int LAYOUT_ITEMPHONENUMBERPOPUP = 42;
  
  private static final int LAYOUT_ITEMPLPLIST = 43;
  
  private static final int LAYOUT_ITEMPLPLISTVGRID = 44;
  
  private static final int LAYOUT_ITEMPROMOREASON = 45;
  
  private static final int LAYOUT_ITEMQUANTITY = 46;
  
  private static final int LAYOUT_ITEMQUICKLINKS = 47;
  
  private static final int LAYOUT_ITEMREASON = 48;
  
  private static final int LAYOUT_ITEMREVIEWSUMMARY = 49;
  
  /**
   * Id 50 is the last id routed to internalGetViewDataBinding0, since (50 − 1) / 50 = 0. It covers
   * two layout variants that only the root tag tells apart.
   */
  private static final int LAYOUT_ITEMSHIPPINGADDRESSNEW = 50;
  
  /**
   * Id 51 is the first id routed to internalGetViewDataBinding1, since (51 − 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMSPINWIN = 51;
  
  private static final int LAYOUT_ITEMSTOREINFOSTATICLIST = 52;
  
  private static final int LAYOUT_ITEMSUBFILTERLAYOUT = 53;
  
  private static final int LAYOUT_ITEMYEAR = 54;
  
  private static final int LAYOUT_LAYOUTBIGTIMER = 55;
  
  private static final int LAYOUT_LAYOUTCOUNTDOWNTIMERPRODUCTITEM = 56;
  
  private static final int LAYOUT_LAYOUTORDEREXPERIENCE = 57;
  
  private static final int LAYOUT_LAYOUTSPINNERDIALOG = 58;
  
  private static final int LAYOUT_LAYOUTSUBREASON = 59;
  
  private static final int LAYOUT_LAYOUTUNDERMAINTENANCE = 60;
  
  private static final int LAYOUT_MOBILENUMBERCOUTRYCODECUSTOMVIEW = 61;
  
  private static final int LAYOUT_NORESULTVIEW = 62;
  
  private static final int LAYOUT_ORDERSUMMARYVIEW = 63;
  
  /**
   * Ids 64 and 65 are two separate resource names, so each has its own id, tag and case. The
   * shipping-address layout is different: its variants share one resource and one id.
   */
  private static final int LAYOUT_PINYOURLOCATIONFRAGMENT = 64;
  
  private static final int LAYOUT_PINYOURLOCATIONFRAGMENTHMS = 65;
  
  /**
   * Declared before LAYOUT_POPULARSEARCHITEM but holds 67, one more than it. The values follow the
   * order of the puts in the static block, where popular_search_item comes first, not the order of
   * these fields.
   */
  private static final int LAYOUT_POPULARSEARCHESVIEW = 67;
  
  /**
   * Must stay 66 to match the put for popular_search_item. The switch cases compare against these
   * constants while the lookup table stores bare numbers, so the two must change together.
   */
  private static final int LAYOUT_POPULARSEARCHITEM = 66;
  
  private static final int LAYOUT_POPUPAREA = 68;
  
  private static final int LAYOUT_POPUPCOUNTRY = 69;
  
  private static final int LAYOUT_POPUPINVALIDPROMO = 70;
  
  private static final int LAYOUT_POPUPMONTH = 71;
  
  private static final int LAYOUT_POPUPOUTOFSTOCKDILOG = 72;
  
  private static final int LAYOUT_POPUPYEAR = 73;
  
  private static final int LAYOUT_REMOVEITEMDIALOGSHOPPINGCARTNEW = 74;
  
  private static final int LAYOUT_SCRATCHANDWINDIALOG = 75;
  
  private static final int LAYOUT_SCRATCHANDWINREWARDSDIALOG = 76;
  
  private static final int LAYOUT_SHIPPINGADDRESSREVAMPFRAGMENT = 77;
  
  private static final int LAYOUT_SKELETONORDERSUMMARY = 78;
  
  private static final int LAYOUT_SPINWHEELDIALOG = 79;
  
  private static final int LAYOUT_SUGGESTIONPRODUCTROW = 80;
  
  private static final int LAYOUT_SUGGESTIONVIEW = 81;
  
  private static final int LAYOUT_SWIPETODELETEGUIDE = 82;
  
  private static final int LAYOUT_TABLAYOUTITEM = 83;
  
  private static final int LAYOUT_TAMARACUSTOMVIEW = 84;
  
  /**
   * Same swap as the popular-search pair: 86 here and 85 for LAYOUT_TIMELINEVIEWITEM, because
   * time_line_view_item is put before timeline_view.
   */
  private static final int LAYOUT_TIMELINEVIEW = 86;
  
  /**
   * Must equal the 85 stored for time_line_view_item in the static block, or that layout's lookup
   * would reach the timeline_view case and fail its tag check.
   */
  private static final int LAYOUT_TIMELINEVIEWITEM = 85;
  
  private static final int LAYOUT_TIMERDIGITSVIEW = 87;
  
  private static final int LAYOUT_TIMERVIEW = 88;
  
  private static final int LAYOUT_TOOLBAR = 89;
  
  private static final int LAYOUT_TOOLBARADDRESSREVAMP = 90;
  
  private static final int LAYOUT_TOOLBARADDRESSREVAMPNEW = 91;
  
  private static final int LAYOUT_TOOLBARCHECKOUT = 92;
  
  private static final int LAYOUT_TOOLBARGAMIFICATIONNEW = 93;
  
  private static final int LAYOUT_TOOLBARREVEMP = 94;
  
  private static final int LAYOUT_TOOLBARSCANQR = 95;
  
  private static final int LAYOUT_TOOLBARWISHLIST = 96;
  
  private static final int LAYOUT_UTILTAMARAINFODIALOG = 97;
  
  private static final int LAYOUT_UTILVIEWNOTIFICATION = 98;
  
  /**
   * 99 is the highest internal id, and (99 − 1) / 50 = 1 keeps it in the second group. Id 100
   * would still give 1, but id 101 would give group 2, which getDataBinder has no case for, so it
   * would return null.
   */
  private static final int LAYOUT_WIDGETTYPEQUICKLINKS = 99;
  
  /**
   * Maps R.layout resource ids to the internal ids 1–99 and is sized for the 99 puts below. A
   * layout id from another module is absent, so get returns 0 and both getDataBinder overloads
   * return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);
  
  static {
    // The second argument of each put must equal the matching LAYOUT_ constant. The numbers are
    // written as literals, so changing only one side would send a layout to another layout's case,
    // where its tag fails the check and an IllegalArgumentException is thrown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_black, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_black_without_closebtn, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_pink, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_red, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_red_with_rounded_corner_and_shimmer, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_yellow, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_update_nudge_dialog, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_popup_quantity, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_info_window_item, 9);
    // custom_text_input_layout gets id 10, the single id that both getDataBinder overloads can
    // turn into a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_text_input_layout, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_activity_fragment, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_back_confirmation, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_message, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gamification_terms_condition, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_cash_back_info, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_terms_and_conditions_in_store_reward, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_msg_dialog, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_edit_shipping_address, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_code_dialog, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_quiz_main, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_quiz_question, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fun_zone, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spin_wheel, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funzone_guest_dialog, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_popup_emirate, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_overlay_loader, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_activity, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_quiz, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_email_suffix, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emirate, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_reason, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gender, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kolada, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdp_links, 41);
    // The phone-number popup layout is keyed by this library's R.layout id, even though its
    // binding class comes from another package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_number_popup, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plp_list, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plp_list_v_grid, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_reason, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quantity, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_links, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reason, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_summary, 49);
    // item_shipping_address_new has one resource id for both its default and its layout-ar
    // variant, so one put covers both. The variant is chosen later from the root view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipping_address_new, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spin_win, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_info_static_list, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_filter_layout, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_year, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_big_timer, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_count_down_timer_product_item, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_experience, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spinner_dialog, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sub_reason, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_under_maintenance, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_number_coutry_code_custom_view, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_result_view, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_summary_view, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_your_location_fragment, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_your_location_fragment_hms, 65);
    // Puts 66 then 67, the reverse of the order in which the two constants are declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_search_item, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_searches_view, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_area, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_country, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_invalid_promo, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_month, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_out_of_stock_dilog, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_year, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remove_item_dialog_shopping_cart_new, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_and_win_dialog, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_and_win_rewards_dialog, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipping_address_revamp_fragment, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_order_summary, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spin_wheel_dialog, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggestion_product_row, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggestion_view, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_to_delete_guide, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout_item, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tamara_custom_view, 84);
    // Puts 85 before 86, matching the swapped pair of timeline constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_line_view_item, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_view, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timer_digits_view, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timer_view, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_address_revamp, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_address_revamp_new, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_checkout, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_gamification_new, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_revemp, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_scan_qr, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_wishlist, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.util_tamara_info_dialog, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.util_view_notification, 98);
    // Last put. The table now holds 99 entries, the capacity it was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_type_quick_links, 99);
  }
  
  /**
   * Builds the binding for internal ids 1–50. Each case compares the root tag against the exact
   * tag string expected for that layout and constructs the binding only on a match. A mismatch
   * throws IllegalArgumentException with the received tag. The caller must pass a non-null tag and
   * an id in this range. Any other id matches no case and gives null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels must be compile-time constants, which the private LAYOUT_ fields are. That is
    // why this switch uses the internal id from the lookup table instead of the resource id.
    switch(internalId) {
      // Internal id 1, the first of group 0, since (1 − 1) / 50 = 0.
      case  LAYOUT_ANNOUNCEMENTBLACK: {
        // Calling equals on the literal accepts a tag of any type. A non-String tag fails the
        // comparison and falls through to the throw, and a null tag never gets here because
        // getDataBinder rejects it first.
        if ("layout/announcement_black_0".equals(tag)) {
          return new AnnouncementBlackBindingImpl(component, view);
        }
        // Reached when the view has a tag that is not this layout's, for example a view inflated
        // from announcement_pink but looked up with announcement_black's id. The message includes
        // the received tag so the mismatch can be found.
        throw new IllegalArgumentException("The tag for announcement_black is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNOUNCEMENTBLACKWITHOUTCLOSEBTN: {
        if ("layout/announcement_black_without_closebtn_0".equals(tag)) {
          return new AnnouncementBlackWithoutClosebtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcement_black_without_closebtn is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNOUNCEMENTPINK: {
        if ("layout/announcement_pink_0".equals(tag)) {
          return new AnnouncementPinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcement_pink is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNOUNCEMENTRED: {
        if ("layout/announcement_red_0".equals(tag)) {
          return new AnnouncementRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcement_red is invalid. Received: " + tag);
      }
      // The names are long, but the tag follows the same pattern as every other case: "layout/",
      // then the resource name, then "_0". The comparison is exact and case-sensitive.
      case  LAYOUT_ANNOUNCEMENTREDWITHROUNDEDCORNERANDSHIMMER: {
        if ("layout/announcement_red_with_rounded_corner_and_shimmer_0".equals(tag)) {
          return new AnnouncementRedWithRoundedCornerAndShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcement_red_with_rounded_corner_and_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNOUNCEMENTYELLOW: {
        if ("layout/announcement_yellow_0".equals(tag)) {
          return new AnnouncementYellowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcement_yellow is invalid. Received: " + tag);
      }
      case  LAYOUT_APPUPDATENUDGEDIALOG: {
        if ("layout/app_update_nudge_dialog_0".equals(tag)) {
          return new AppUpdateNudgeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_update_nudge_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTPOPUPQUANTITY: {
        if ("layout/cart_popup_quantity_0".equals(tag)) {
          return new CartPopupQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_popup_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMINFOWINDOWITEM: {
        if ("layout/custom_info_window_item_0".equals(tag)) {
          return new CustomInfoWindowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_info_window_item is invalid. Received: " + tag);
      }
      // Id 10 in the single-view path. The view is still checked by its tag before the binding is
      // built.
      case  LAYOUT_CUSTOMTEXTINPUTLAYOUT: {
        if ("layout/custom_text_input_layout_0".equals(tag)) {
          // This binding class takes View[], so the one root view is wrapped in a one-element
          // array. The same constructor then serves both getDataBinder overloads.
          return new CustomTextInputLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for custom_text_input_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYACTIVITYFRAGMENT: {
        if ("layout/daily_activity_fragment_0".equals(tag)) {
          return new DailyActivityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_activity_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBACKCONFIRMATION: {
        if ("layout/dialog_back_confirmation_0".equals(tag)) {
          return new DialogBackConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_back_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEMESSAGE: {
        if ("layout/dialog_delete_message_0".equals(tag)) {
          return new DialogDeleteMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMIFICATIONTERMSCONDITION: {
        if ("layout/dialog_gamification_terms_condition_0".equals(tag)) {
          return new DialogGamificationTermsConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gamification_terms_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWCASHBACKINFO: {
        if ("layout/dialog_show_cash_back_info_0".equals(tag)) {
          return new DialogShowCashBackInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_cash_back_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTERMSANDCONDITIONSINSTOREREWARD: {
        if ("layout/dialog_terms_and_conditions_in_store_reward_0".equals(tag)) {
          return new DialogTermsAndConditionsInStoreRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_terms_and_conditions_in_store_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORMSGDIALOG: {
        if ("layout/error_msg_dialog_0".equals(tag)) {
          return new ErrorMsgDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_msg_dialog is invalid. Received: " + tag);
      }
      // Each case constructs a new binding object on every call. Nothing is cached, so two calls
      // for the same view give two binding instances.
      case  LAYOUT_FRAGMENTADDEDITSHIPPINGADDRESS: {
        if ("layout/fragment_add_edit_shipping_address_0".equals(tag)) {
          return new FragmentAddEditShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_shipping_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYCODEDIALOG: {
        if ("layout/fragment_country_code_dialog_0".equals(tag)) {
          return new FragmentCountryCodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_code_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYQUIZMAIN: {
        if ("layout/fragment_daily_quiz_main_0".equals(tag)) {
          return new FragmentDailyQuizMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_quiz_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYQUIZQUESTION: {
        if ("layout/fragment_daily_quiz_question_0".equals(tag)) {
          return new FragmentDailyQuizQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_quiz_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUNZONE: {
        if ("layout/fragment_fun_zone_0".equals(tag)) {
          return new FragmentFunZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fun_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPINWHEEL: {
        if ("layout/fragment_spin_wheel_0".equals(tag)) {
          return new FragmentSpinWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spin_wheel is invalid. Received: " + tag);
      }
      case  LAYOUT_FUNZONEGUESTDIALOG: {
        if ("layout/funzone_guest_dialog_0".equals(tag)) {
          return new FunzoneGuestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for funzone_guest_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERALPOPUPEMIRATE: {
        if ("layout/general_popup_emirate_0".equals(tag)) {
          return new GeneralPopupEmirateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_popup_emirate is invalid. Received: " + tag);
      }
      // An example from the middle of the group: header_layout has id 26, and (26 − 1) / 50 = 0
      // sends it here.
      case  LAYOUT_HEADERLAYOUT: {
        if ("layout/header_layout_0".equals(tag)) {
          return new HeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALOVERLAYLOADER: {
        if ("layout/horizontal_overlay_loader_0".equals(tag)) {
          return new HorizontalOverlayLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_overlay_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANSWER: {
        if ("layout/item_answer_0".equals(tag)) {
          return new ItemAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREA: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRY: {
        if ("layout/item_country_0".equals(tag)) {
          return new ItemCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYACTIVITY: {
        if ("layout/item_daily_activity_0".equals(tag)) {
          return new ItemDailyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYQUIZ: {
        if ("layout/item_daily_quiz_0".equals(tag)) {
          return new ItemDailyQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMAILSUFFIX: {
        if ("layout/item_email_suffix_0".equals(tag)) {
          return new ItemEmailSuffixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_email_suffix is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMIRATE: {
        if ("layout/item_emirate_0".equals(tag)) {
          return new ItemEmirateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emirate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJI: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKREASON: {
        if ("layout/item_feedback_reason_0".equals(tag)) {
          return new ItemFeedbackReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENDER: {
        if ("layout/item_gender_0".equals(tag)) {
          return new ItemGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKOLADA: {
        if ("layout/item_kolada_0".equals(tag)) {
          return new ItemKoladaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kolada is invalid. Received: " + tag);
      }
      // item_month (40) and item_year (54) land in different groups: (40 − 1) / 50 = 0 but (54 −
      // 1) / 50 = 1. Their cases therefore sit in different methods despite the similar names.
      case  LAYOUT_ITEMMONTH: {
        if ("layout/item_month_0".equals(tag)) {
          return new ItemMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPDPLINKS: {
        if ("layout/item_pdp_links_0".equals(tag)) {
          return new ItemPdpLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdp_links is invalid. Received: " + tag);
      }
      // Same check-then-construct pattern; the binding class used here is the one imported from
      // the other package.
      case  LAYOUT_ITEMPHONENUMBERPOPUP: {
        if ("layout/item_phone_number_popup_0".equals(tag)) {
          return new ItemPhoneNumberPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_number_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLPLIST: {
        if ("layout/item_plp_list_0".equals(tag)) {
          return new ItemPlpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plp_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLPLISTVGRID: {
        if ("layout/item_plp_list_v_grid_0".equals(tag)) {
          return new ItemPlpListVGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plp_list_v_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOREASON: {
        if ("layout/item_promo_reason_0".equals(tag)) {
          return new ItemPromoReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUANTITY: {
        if ("layout/item_quantity_0".equals(tag)) {
          return new ItemQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKLINKS: {
        if ("layout/item_quick_links_0".equals(tag)) {
          return new ItemQuickLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_links is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREASON: {
        if ("layout/item_reason_0".equals(tag)) {
          return new ItemReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reason is invalid. Received: " + tag);
      }
      // Id 49, the last single-variant case in this group. Only id 50 below has more than one
      // accepted tag.
      case  LAYOUT_ITEMREVIEWSUMMARY: {
        if ("layout/item_review_summary_0".equals(tag)) {
          return new ItemReviewSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_summary is invalid. Received: " + tag);
      }
      // Two tag variants share internal id 50. The layout-ar tag yields
      // ItemShippingAddressNewBindingArImpl and the plain tag yields
      // ItemShippingAddressNewBindingImpl. Both are exact strings that cannot both match, so
      // swapping the two checks would not change which class is returned.
      case  LAYOUT_ITEMSHIPPINGADDRESSNEW: {
        if ("layout-ar/item_shipping_address_new_0".equals(tag)) {
          return new ItemShippingAddressNewBindingArImpl(component, view);
        }
        if ("layout/item_shipping_address_new_0".equals(tag)) {
          return new ItemShippingAddressNewBindingImpl(component, view);
        }
        // Thrown only when the tag matches neither variant, for example a view tagged for
        // item_spin_win but looked up with this layout's id.
        throw new IllegalArgumentException("The tag for item_shipping_address_new is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above. getDataBinder sends only ids 1–50 here and each of
    // them has a case, so those calls always return a binding or throw.
    return null;
  }

  /**
   * Counterpart of internalGetViewDataBinding0 for internal ids 51–99, with the same pattern of
   * checking the tag and then constructing. Every layout in this group has a single tag variant,
   * so each case has one comparison and one throw.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of group 1, since (51 − 1) / 50 = 1.
      case  LAYOUT_ITEMSPINWIN: {
        if ("layout/item_spin_win_0".equals(tag)) {
          return new ItemSpinWinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spin_win is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREINFOSTATICLIST: {
        if ("layout/item_store_info_static_list_0".equals(tag)) {
          return new ItemStoreInfoStaticListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_info_static_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBFILTERLAYOUT: {
        if ("layout/item_sub_filter_layout_0".equals(tag)) {
          return new ItemSubFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_filter_layout is invalid. Received: " + tag);
      }
      // item_year sits here at id 54, while item_month, its neighbour in the import list, is in
      // group 0.
      case  LAYOUT_ITEMYEAR: {
        if ("layout/item_year_0".equals(tag)) {
          return new ItemYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_year is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBIGTIMER: {
        if ("layout/layout_big_timer_0".equals(tag)) {
          return new LayoutBigTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_big_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUNTDOWNTIMERPRODUCTITEM: {
        if ("layout/layout_count_down_timer_product_item_0".equals(tag)) {
          return new LayoutCountDownTimerProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_count_down_timer_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDEREXPERIENCE: {
        if ("layout/layout_order_experience_0".equals(tag)) {
          return new LayoutOrderExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_experience is invalid. Received: " + tag);
      }
      // Tags must match exactly: a view tagged "layout/layout_spinner_dialog_1" or with a
      // different prefix falls through to the throw.
      case  LAYOUT_LAYOUTSPINNERDIALOG: {
        if ("layout/layout_spinner_dialog_0".equals(tag)) {
          return new LayoutSpinnerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spinner_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBREASON: {
        if ("layout/layout_sub_reason_0".equals(tag)) {
          return new LayoutSubReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sub_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUNDERMAINTENANCE: {
        if ("layout/layout_under_maintenance_0".equals(tag)) {
          return new LayoutUnderMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_under_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILENUMBERCOUTRYCODECUSTOMVIEW: {
        if ("layout/mobile_number_coutry_code_custom_view_0".equals(tag)) {
          return new MobileNumberCoutryCodeCustomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_number_coutry_code_custom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NORESULTVIEW: {
        if ("layout/no_result_view_0".equals(tag)) {
          return new NoResultViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_result_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSUMMARYVIEW: {
        if ("layout/order_summary_view_0".equals(tag)) {
          return new OrderSummaryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_summary_view is invalid. Received: " + tag);
      }
      // Ids 64 and 65 are separate resources, so this case accepts only the plain tag. The _hms
      // variant has its own case next.
      case  LAYOUT_PINYOURLOCATIONFRAGMENT: {
        if ("layout/pin_your_location_fragment_0".equals(tag)) {
          return new PinYourLocationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_your_location_fragment is invalid. Received: " + tag);
      }
      // The second location layout is matched by its own full tag string and does not fall back to
      // the case above.
      case  LAYOUT_PINYOURLOCATIONFRAGMENTHMS: {
        if ("layout/pin_your_location_fragment_hms_0".equals(tag)) {
          return new PinYourLocationFragmentHmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_your_location_fragment_hms is invalid. Received: " + tag);
      }
      // Id 66. The switch order of cases follows the layout names, not their numeric values, and
      // Java switch matching does not depend on case order.
      case  LAYOUT_POPULARSEARCHITEM: {
        if ("layout/popular_search_item_0".equals(tag)) {
          return new PopularSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_search_item is invalid. Received: " + tag);
      }
      // Id 67, one above popular_search_item even though its constant is declared first.
      case  LAYOUT_POPULARSEARCHESVIEW: {
        if ("layout/popular_searches_view_0".equals(tag)) {
          return new PopularSearchesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_searches_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPAREA: {
        if ("layout/popup_area_0".equals(tag)) {
          return new PopupAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_area is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOUNTRY: {
        if ("layout/popup_country_0".equals(tag)) {
          return new PopupCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_country is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINVALIDPROMO: {
        if ("layout/popup_invalid_promo_0".equals(tag)) {
          return new PopupInvalidPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_invalid_promo is invalid. Received: " + tag);
      }
      // Ids 71 (popup_month) and 73 (popup_year) are both in this group, unlike item_month and
      // item_year, which are split across the two groups.
      case  LAYOUT_POPUPMONTH: {
        if ("layout/popup_month_0".equals(tag)) {
          return new PopupMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_month is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPOUTOFSTOCKDILOG: {
        if ("layout/popup_out_of_stock_dilog_0".equals(tag)) {
          return new PopupOutOfStockDilogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_out_of_stock_dilog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPYEAR: {
        if ("layout/popup_year_0".equals(tag)) {
          return new PopupYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_year is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOVEITEMDIALOGSHOPPINGCARTNEW: {
        if ("layout/remove_item_dialog_shopping_cart_new_0".equals(tag)) {
          return new RemoveItemDialogShoppingCartNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remove_item_dialog_shopping_cart_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SCRATCHANDWINDIALOG: {
        if ("layout/scratch_and_win_dialog_0".equals(tag)) {
          return new ScratchAndWinDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scratch_and_win_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SCRATCHANDWINREWARDSDIALOG: {
        if ("layout/scratch_and_win_rewards_dialog_0".equals(tag)) {
          return new ScratchAndWinRewardsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scratch_and_win_rewards_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIPPINGADDRESSREVAMPFRAGMENT: {
        if ("layout/shipping_address_revamp_fragment_0".equals(tag)) {
          return new ShippingAddressRevampFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shipping_address_revamp_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONORDERSUMMARY: {
        if ("layout/skeleton_order_summary_0".equals(tag)) {
          return new SkeletonOrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINWHEELDIALOG: {
        if ("layout/spin_wheel_dialog_0".equals(tag)) {
          return new SpinWheelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spin_wheel_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTIONPRODUCTROW: {
        if ("layout/suggestion_product_row_0".equals(tag)) {
          return new SuggestionProductRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggestion_product_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTIONVIEW: {
        if ("layout/suggestion_view_0".equals(tag)) {
          return new SuggestionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggestion_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SWIPETODELETEGUIDE: {
        if ("layout/swipe_to_delete_guide_0".equals(tag)) {
          return new SwipeToDeleteGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_to_delete_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLAYOUTITEM: {
        if ("layout/tab_layout_item_0".equals(tag)) {
          return new TabLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAMARACUSTOMVIEW: {
        if ("layout/tamara_custom_view_0".equals(tag)) {
          return new TamaraCustomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tamara_custom_view is invalid. Received: " + tag);
      }
      // Id 85 is checked before id 86 below. Like the popular-search pair, the constant names and
      // values appear in a different order than the numbers.
      case  LAYOUT_TIMELINEVIEWITEM: {
        if ("layout/time_line_view_item_0".equals(tag)) {
          return new TimeLineViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_line_view_item is invalid. Received: " + tag);
      }
      // Id 86. Its tag differs from time_line_view_item's by more than a suffix, and a tag meant
      // for the other layout fails here.
      case  LAYOUT_TIMELINEVIEW: {
        if ("layout/timeline_view_0".equals(tag)) {
          return new TimelineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timeline_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMERDIGITSVIEW: {
        if ("layout/timer_digits_view_0".equals(tag)) {
          return new TimerDigitsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timer_digits_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMERVIEW: {
        if ("layout/timer_view_0".equals(tag)) {
          return new TimerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timer_view is invalid. Received: " + tag);
      }
      // "layout/toolbar_0" is compared exactly, so a view tagged "layout/toolbar_checkout_0" does
      // not match here even though the name begins with toolbar. That view must be looked up with
      // toolbar_checkout's id.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARADDRESSREVAMP: {
        if ("layout/toolbar_address_revamp_0".equals(tag)) {
          return new ToolbarAddressRevampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_address_revamp is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARADDRESSREVAMPNEW: {
        if ("layout/toolbar_address_revamp_new_0".equals(tag)) {
          return new ToolbarAddressRevampNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_address_revamp_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCHECKOUT: {
        if ("layout/toolbar_checkout_0".equals(tag)) {
          return new ToolbarCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARGAMIFICATIONNEW: {
        if ("layout/toolbar_gamification_new_0".equals(tag)) {
          return new ToolbarGamificationNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_gamification_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARREVEMP: {
        if ("layout/toolbar_revemp_0".equals(tag)) {
          return new ToolbarRevempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_revemp is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSCANQR: {
        if ("layout/toolbar_scan_qr_0".equals(tag)) {
          return new ToolbarScanQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_scan_qr is invalid. Received: " + tag);
      }
      // Ids 89 to 96 are the toolbar layouts. Each has its own id and case, and none shares a tag
      // with another.
      case  LAYOUT_TOOLBARWISHLIST: {
        if ("layout/toolbar_wishlist_0".equals(tag)) {
          return new ToolbarWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_UTILTAMARAINFODIALOG: {
        if ("layout/util_tamara_info_dialog_0".equals(tag)) {
          return new UtilTamaraInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for util_tamara_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_UTILVIEWNOTIFICATION: {
        if ("layout/util_view_notification_0".equals(tag)) {
          return new UtilViewNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for util_view_notification is invalid. Received: " + tag);
      }
      // Id 99, the last internal id. (99 − 1) / 50 = 1 keeps it inside this method's range.
      case  LAYOUT_WIDGETTYPEQUICKLINKS: {
        if ("layout/widget_type_quick_links_0".equals(tag)) {
          return new WidgetTypeQuickLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_type_quick_links is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case in 51–99. getDataBinder routes only those ids here, so ids
    // in that range always return or throw.
    return null;
  }

  /**
   * Entry point for a layout with one root view. If layoutId is not in the table, the lookup gives
   * 0 and null is returned. Otherwise the root tag is required: a missing tag throws
   * RuntimeException before any layout-specific check. The internal id picks a group by (id − 1) /
   * 50, so 27 goes to 0 and 88 to 1, and the group method checks the tag and builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a missing key, and no layout in the table is stored with 0, so 0 reliably
    // means a layout of another module.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
        // The tag is read once here and passed down, so the group methods never read the view's
        // tag themselves.
        Object tag = view.getTag();
        // A null tag is rejected here with a general RuntimeException, before the group methods
        // can throw IllegalArgumentException for a tag that is present but wrong.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are split into groups of 50 per lookup method
        switch((internalId - 1) / 50) {
            // Ids 1 to 50 give 0: (1 − 1) / 50 = 0 and (50 − 1) / 50 = 0.
            case 0: {
                return internalGetViewDataBinding0(component, view, internalId, tag);
            }
            // Ids 51 to 100 give 1. The largest id in the table, 99, gives 98 / 50 = 1.
            case 1: {
                return internalGetViewDataBinding1(component, view, internalId, tag);
            }
        }
    }
    // Returned for layouts of other modules (internalId 0), and for any positive id whose group
    // has no case. With ids capped at 99, the second situation never happens.
    return null;
  }

  /**
   * Entry point for a layout whose binding is built from several root views. A null or empty array
   * returns null before the table is read. Only the first view's tag is checked, and the whole
   * array is passed to the constructor. Only custom_text_input_layout is handled. Every other
   * known layout returns null here, even though the single-view overload would build it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking length before reading views[0] prevents an ArrayIndexOutOfBoundsException on an
    // empty array.
    if(views == null || views.length == 0) {
        return null;
    }
    // Uses the same table as the single-view overload, so a layout of another module gives 0 and
    // null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
        // Only views[0] supplies the tag. Tags on the other root views are never inspected.
        Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The switch uses the internal id directly, with no group arithmetic, because this
        // overload has only one case.
        switch(internalId) {
            case  LAYOUT_CUSTOMTEXTINPUTLAYOUT: {
                if ("layout/custom_text_input_layout_0".equals(tag)) {
                    // The caller's array is passed to the constructor as given, not wrapped as in
                    // the single-view path.
                    return new CustomTextInputLayoutBindingImpl(component, views);
                }
                // A first view tagged for a different layout throws, just as in the single-view
                // overload.
                throw new IllegalArgumentException("The tag for custom_text_input_layout is invalid. Received: " + tag);
            }
        }
    }
    // Reached for a null or empty array, an unknown layout, or any known layout other than id 10.
    return null;
  }

  /**
   * Reverse lookup: turns a tag string such as "layout/toolbar_0" into its R.layout id. A null tag
   * and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the map lookup, so a null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers its static initializer, which fills
    // the 100 entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id from InnerBrLookup, for example 4 gives "title"
   * and 0 gives "_all". Ids outside 0–4 give null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three further mappers, each with its own layouts and property ids separate from these
   * tables: the androidx base-adapters mapper and two library mappers. A new list with new mapper
   * instances is built on every call, and its capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper comes first. The other two come from the library packages
    // named in the next two adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.luckywheel.DataBinderMapperImpl());
    result.add(new com.yalantis.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the bindable property names in a nested class. Java runs its static initializer only
   * when sKeys is first read by convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 for the five puts below; the keys 0 to 4 are dense.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", and ids 1 to 4 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "isScratchTopVisible");
      sKeys.put(2, "query");
      sKeys.put(3, "scratchModel");
      sKeys.put(4, "title");
    }
  }

  /**
   * Tag-to-resource-id map used by getLayoutId, also filled on first use. It has 100 entries for
   * 99 layouts because item_shipping_address_new appears under two tags that map to the same id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 100 equals the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Keys are the same strings the switch cases compare against. If a key here differed from
      // its case string, getLayoutId and getDataBinder would disagree about that layout.
      sKeys.put("layout/announcement_black_0", com.garrilix.libsbaselibrary.R.layout.announcement_black);
      sKeys.put("layout/announcement_black_without_closebtn_0", com.garrilix.libsbaselibrary.R.layout.announcement_black_without_closebtn);
      sKeys.put("layout/announcement_pink_0", com.garrilix.libsbaselibrary.R.layout.announcement_pink);
      sKeys.put("layout/announcement_red_0", com.garrilix.libsbaselibrary.R.layout.announcement_red);
      sKeys.put("layout/announcement_red_with_rounded_corner_and_shimmer_0", com.garrilix.libsbaselibrary.R.layout.announcement_red_with_rounded_corner_and_shimmer);
      sKeys.put("layout/announcement_yellow_0", com.garrilix.libsbaselibrary.R.layout.announcement_yellow);
      sKeys.put("layout/app_update_nudge_dialog_0", com.garrilix.libsbaselibrary.R.layout.app_update_nudge_dialog);
      sKeys.put("layout/cart_popup_quantity_0", com.garrilix.libsbaselibrary.R.layout.cart_popup_quantity);
      sKeys.put("layout/custom_info_window_item_0", com.garrilix.libsbaselibrary.R.layout.custom_info_window_item);
      // The tag of the layout that accepts several root views maps to a single resource id like
      // every other entry.
      sKeys.put("layout/custom_text_input_layout_0", com.garrilix.libsbaselibrary.R.layout.custom_text_input_layout);
      sKeys.put("layout/daily_activity_fragment_0", com.garrilix.libsbaselibrary.R.layout.daily_activity_fragment);
      sKeys.put("layout/dialog_back_confirmation_0", com.garrilix.libsbaselibrary.R.layout.dialog_back_confirmation);
      sKeys.put("layout/dialog_delete_message_0", com.garrilix.libsbaselibrary.R.layout.dialog_delete_message);
      sKeys.put("layout/dialog_gamification_terms_condition_0", com.garrilix.libsbaselibrary.R.layout.dialog_gamification_terms_condition);
      sKeys.put("layout/dialog_show_cash_back_info_0", com.garrilix.libsbaselibrary.R.layout.dialog_show_cash_back_info);
      sKeys.put("layout/dialog_terms_and_conditions_in_store_reward_0", com.garrilix.libsbaselibrary.R.layout.dialog_terms_and_conditions_in_store_reward);
      sKeys.put("layout/error_msg_dialog_0", com.garrilix.libsbaselibrary.R.layout.error_msg_dialog);
      sKeys.put("layout/fragment_add_edit_shipping_address_0", com.garrilix.libsbaselibrary.R.layout.fragment_add_edit_shipping_address);
      sKeys.put("layout/fragment_country_code_dialog_0", com.garrilix.libsbaselibrary.R.layout.fragment_country_code_dialog);
      sKeys.put("layout/fragment_daily_quiz_main_0", com.garrilix.libsbaselibrary.R.layout.fragment_daily_quiz_main);
      sKeys.put("layout/fragment_daily_quiz_question_0", com.garrilix.libsbaselibrary.R.layout.fragment_daily_quiz_question);
      sKeys.put("layout/fragment_fun_zone_0", com.garrilix.libsbaselibrary.R.layout.fragment_fun_zone);
      sKeys.put("layout/fragment_spin_wheel_0", com.garrilix.libsbaselibrary.R.layout.fragment_spin_wheel);
      sKeys.put("layout/funzone_guest_dialog_0", com.garrilix.libsbaselibrary.R.layout.funzone_guest_dialog);
      sKeys.put("layout/general_popup_emirate_0", com.garrilix.libsbaselibrary.R.layout.general_popup_emirate);
      sKeys.put("layout/header_layout_0", com.garrilix.libsbaselibrary.R.layout.header_layout);
      sKeys.put("layout/horizontal_overlay_loader_0", com.garrilix.libsbaselibrary.R.layout.horizontal_overlay_loader);
      sKeys.put("layout/item_answer_0", com.garrilix.libsbaselibrary.R.layout.item_answer);
      sKeys.put("layout/item_area_0", com.garrilix.libsbaselibrary.R.layout.item_area);
      sKeys.put("layout/item_banner_0", com.garrilix.libsbaselibrary.R.layout.item_banner);
      sKeys.put("layout/item_country_0", com.garrilix.libsbaselibrary.R.layout.item_country);
      sKeys.put("layout/item_daily_activity_0", com.garrilix.libsbaselibrary.R.layout.item_daily_activity);
      sKeys.put("layout/item_daily_quiz_0", com.garrilix.libsbaselibrary.R.layout.item_daily_quiz);
      sKeys.put("layout/item_email_suffix_0", com.garrilix.libsbaselibrary.R.layout.item_email_suffix);
      sKeys.put("layout/item_emirate_0", com.garrilix.libsbaselibrary.R.layout.item_emirate);
      sKeys.put("layout/item_emoji_0", com.garrilix.libsbaselibrary.R.layout.item_emoji);
      sKeys.put("layout/item_feedback_reason_0", com.garrilix.libsbaselibrary.R.layout.item_feedback_reason);
      sKeys.put("layout/item_gender_0", com.garrilix.libsbaselibrary.R.layout.item_gender);
      sKeys.put("layout/item_kolada_0", com.garrilix.libsbaselibrary.R.layout.item_kolada);
      sKeys.put("layout/item_month_0", com.garrilix.libsbaselibrary.R.layout.item_month);
      sKeys.put("layout/item_pdp_links_0", com.garrilix.libsbaselibrary.R.layout.item_pdp_links);
      sKeys.put("layout/item_phone_number_popup_0", com.garrilix.libsbaselibrary.R.layout.item_phone_number_popup);
      sKeys.put("layout/item_plp_list_0", com.garrilix.libsbaselibrary.R.layout.item_plp_list);
      sKeys.put("layout/item_plp_list_v_grid_0", com.garrilix.libsbaselibrary.R.layout.item_plp_list_v_grid);
      sKeys.put("layout/item_promo_reason_0", com.garrilix.libsbaselibrary.R.layout.item_promo_reason);
      sKeys.put("layout/item_quantity_0", com.garrilix.libsbaselibrary.R.layout.item_quantity);
      sKeys.put("layout/item_quick_links_0", com.garrilix.libsbaselibrary.R.layout.item_quick_links);
      sKeys.put("layout/item_reason_0", com.garrilix.libsbaselibrary.R.layout.item_reason);
      sKeys.put("layout/item_review_summary_0", com.garrilix.libsbaselibrary.R.layout.item_review_summary);
      // Both tag variants give the same resource id, so getLayoutId cannot tell them apart. Only
      // getDataBinder tells them apart, by choosing the Ar binding class for this tag.
      sKeys.put("layout-ar/item_shipping_address_new_0", com.garrilix.libsbaselibrary.R.layout.item_shipping_address_new);
      // The plain variant maps to the same id as the layout-ar entry above. Their keys are
      // distinct strings, so neither put overwrites the other.
      sKeys.put("layout/item_shipping_address_new_0", com.garrilix.libsbaselibrary.R.layout.item_shipping_address_new);
      sKeys.put("layout/item_spin_win_0", com.garrilix.libsbaselibrary.R.layout.item_spin_win);
      sKeys.put("layout/item_store_info_static_list_0", com.garrilix.libsbaselibrary.R.layout.item_store_info_static_list);
      sKeys.put("layout/item_sub_filter_layout_0", com.garrilix.libsbaselibrary.R.layout.item_sub_filter_layout);
      sKeys.put("layout/item_year_0", com.garrilix.libsbaselibrary.R.layout.item_year);
      sKeys.put("layout/layout_big_timer_0", com.garrilix.libsbaselibrary.R.layout.layout_big_timer);
      sKeys.put("layout/layout_count_down_timer_product_item_0", com.garrilix.libsbaselibrary.R.layout.layout_count_down_timer_product_item);
      sKeys.put("layout/layout_order_experience_0", com.garrilix.libsbaselibrary.R.layout.layout_order_experience);
      sKeys.put("layout/layout_spinner_dialog_0", com.garrilix.libsbaselibrary.R.layout.layout_spinner_dialog);
      sKeys.put("layout/layout_sub_reason_0", com.garrilix.libsbaselibrary.R.layout.layout_sub_reason);
      sKeys.put("layout/layout_under_maintenance_0", com.garrilix.libsbaselibrary.R.layout.layout_under_maintenance);
      sKeys.put("layout/mobile_number_coutry_code_custom_view_0", com.garrilix.libsbaselibrary.R.layout.mobile_number_coutry_code_custom_view);
      sKeys.put("layout/no_result_view_0", com.garrilix.libsbaselibrary.R.layout.no_result_view);
      sKeys.put("layout/order_summary_view_0", com.garrilix.libsbaselibrary.R.layout.order_summary_view);
      sKeys.put("layout/pin_your_location_fragment_0", com.garrilix.libsbaselibrary.R.layout.pin_your_location_fragment);
      sKeys.put("layout/pin_your_location_fragment_hms_0", com.garrilix.libsbaselibrary.R.layout.pin_your_location_fragment_hms);
      // popular_search_item is put before popular_searches_view, matching the resource-id table.
      sKeys.put("layout/popular_search_item_0", com.garrilix.libsbaselibrary.R.layout.popular_search_item);
      sKeys.put("layout/popular_searches_view_0", com.garrilix.libsbaselibrary.R.layout.popular_searches_view);
      sKeys.put("layout/popup_area_0", com.garrilix.libsbaselibrary.R.layout.popup_area);
      sKeys.put("layout/popup_country_0", com.garrilix.libsbaselibrary.R.layout.popup_country);
      sKeys.put("layout/popup_invalid_promo_0", com.garrilix.libsbaselibrary.R.layout.popup_invalid_promo);
      sKeys.put("layout/popup_month_0", com.garrilix.libsbaselibrary.R.layout.popup_month);
      sKeys.put("layout/popup_out_of_stock_dilog_0", com.garrilix.libsbaselibrary.R.layout.popup_out_of_stock_dilog);
      sKeys.put("layout/popup_year_0", com.garrilix.libsbaselibrary.R.layout.popup_year);
      sKeys.put("layout/remove_item_dialog_shopping_cart_new_0", com.garrilix.libsbaselibrary.R.layout.remove_item_dialog_shopping_cart_new);
      sKeys.put("layout/scratch_and_win_dialog_0", com.garrilix.libsbaselibrary.R.layout.scratch_and_win_dialog);
      sKeys.put("layout/scratch_and_win_rewards_dialog_0", com.garrilix.libsbaselibrary.R.layout.scratch_and_win_rewards_dialog);
      sKeys.put("layout/shipping_address_revamp_fragment_0", com.garrilix.libsbaselibrary.R.layout.shipping_address_revamp_fragment);
      sKeys.put("layout/skeleton_order_summary_0", com.garrilix.libsbaselibrary.R.layout.skeleton_order_summary);
      sKeys.put("layout/spin_wheel_dialog_0", com.garrilix.libsbaselibrary.R.layout.spin_wheel_dialog);
      sKeys.put("layout/suggestion_product_row_0", com.garrilix.libsbaselibrary.R.layout.suggestion_product_row);
      sKeys.put("layout/suggestion_view_0", com.garrilix.libsbaselibrary.R.layout.suggestion_view);
      sKeys.put("layout/swipe_to_delete_guide_0", com.garrilix.libsbaselibrary.R.layout.swipe_to_delete_guide);
      sKeys.put("layout/tab_layout_item_0", com.garrilix.libsbaselibrary.R.layout.tab_layout_item);
      sKeys.put("layout/tamara_custom_view_0", com.garrilix.libsbaselibrary.R.layout.tamara_custom_view);
      sKeys.put("layout/time_line_view_item_0", com.garrilix.libsbaselibrary.R.layout.time_line_view_item);
      sKeys.put("layout/timeline_view_0", com.garrilix.libsbaselibrary.R.layout.timeline_view);
      sKeys.put("layout/timer_digits_view_0", com.garrilix.libsbaselibrary.R.layout.timer_digits_view);
      sKeys.put("layout/timer_view_0", com.garrilix.libsbaselibrary.R.layout.timer_view);
      // The shortest key. Like every other key it needs an exact match, so
      // "layout/toolbar_checkout_0" resolves to its own entry, not this one.
      sKeys.put("layout/toolbar_0", com.garrilix.libsbaselibrary.R.layout.toolbar);
      sKeys.put("layout/toolbar_address_revamp_0", com.garrilix.libsbaselibrary.R.layout.toolbar_address_revamp);
      sKeys.put("layout/toolbar_address_revamp_new_0", com.garrilix.libsbaselibrary.R.layout.toolbar_address_revamp_new);
      sKeys.put("layout/toolbar_checkout_0", com.garrilix.libsbaselibrary.R.layout.toolbar_checkout);
      sKeys.put("layout/toolbar_gamification_new_0", com.garrilix.libsbaselibrary.R.layout.toolbar_gamification_new);
      sKeys.put("layout/toolbar_revemp_0", com.garrilix.libsbaselibrary.R.layout.toolbar_revemp);
      sKeys.put("layout/toolbar_scan_qr_0", com.garrilix.libsbaselibrary.R.layout.toolbar_scan_qr);
      sKeys.put("layout/toolbar_wishlist_0", com.garrilix.libsbaselibrary.R.layout.toolbar_wishlist);
      sKeys.put("layout/util_tamara_info_dialog_0", com.garrilix.libsbaselibrary.R.layout.util_tamara_info_dialog);
      sKeys.put("layout/util_view_notification_0", com.garrilix.libsbaselibrary.R.layout.util_view_notification);
      // Last entry, making 100 keys for the 99 resource ids.
      sKeys.put("layout/widget_type_quick_links_0", com.garrilix.libsbaselibrary.R.layout.widget_type_quick_links);
    }
  }
}
