/*
 * Resolves data-binding objects for this module's layouts. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a local number from 1 to 81. getDataBinder then
 * requires a tag on the root view, picks one of two helper methods from that number, and the
 * helper compares the tag with the single string that layout accepts before constructing the
 * matching binding class. The nested lookups work the other way: InnerLayoutIdLookup turns a tag
 * string back into a resource id for getLayoutId, and InnerBrLookup turns a binding-property id
 * into its name. All tables are static, filled once at class initialization and only read
 * afterwards.
 */
package com.garrilix.myaccount;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.databinding.DataLayoutShimmerBindingImpl;
import com.garrilix.myaccount.databinding.DialogConsentConfirmationBindingImpl;
import com.garrilix.myaccount.databinding.DialogLearnMoreInfoBindingImpl;
import com.garrilix.myaccount.databinding.DialogReturnJournyBindingImpl;
import com.garrilix.myaccount.databinding.DialogReturnRequestConfirmationBindingImpl;
import com.garrilix.myaccount.databinding.DialogStreakRewardBindingImpl;
import com.garrilix.myaccount.databinding.DialogTermsAndConditionsPointHistoryBindingImpl;
import com.garrilix.myaccount.databinding.EmptyPaymentsLayoutBindingImpl;
import com.garrilix.myaccount.databinding.EmptyReturnExchangesLayoutBindingImpl;
import com.garrilix.myaccount.databinding.FragmentAccountInfoBindingImpl;
import com.garrilix.myaccount.databinding.FragmentAddNewAddressBindingImpl;
import com.garrilix.myaccount.databinding.FragmentAddPaymentMethodBindingImpl;
import com.garrilix.myaccount.databinding.FragmentAddPickUpAddressBindingImpl;
import com.garrilix.myaccount.databinding.FragmentAddressBookBindingImpl;
import com.garrilix.myaccount.databinding.FragmentChangeCategoryPreferenceBindingImpl;
import com.garrilix.myaccount.databinding.FragmentChangeCountryBindingImpl;
import com.garrilix.myaccount.databinding.FragmentChangeLanguageBindingImpl;
import com.garrilix.myaccount.databinding.FragmentCommunicationPreferenceBindingImpl;
import com.garrilix.myaccount.databinding.FragmentCustomerVerificationBindingImpl;
import com.garrilix.myaccount.databinding.FragmentDeleteYourAccountBindingImpl;
import com.garrilix.myaccount.databinding.FragmentEditCardBindingImpl;
import com.garrilix.myaccount.databinding.FragmentEditPaymentMethodBindingImpl;
import com.garrilix.myaccount.databinding.FragmentInvoiceViewBindingImpl;
import com.garrilix.myaccount.databinding.FragmentMyAccountBindingImpl;
import com.garrilix.myaccount.databinding.FragmentMyOrdersBindingImpl;
import com.garrilix.myaccount.databinding.FragmentNewRequestBindingImpl;
import com.garrilix.myaccount.databinding.FragmentNewsletterBindingImpl;
import com.garrilix.myaccount.databinding.FragmentOrderDetailsBindingImpl;
import com.garrilix.myaccount.databinding.FragmentPaymentMethodsBindingImpl;
import com.garrilix.myaccount.databinding.FragmentPointEarnerHistoryBindingImpl;
import com.garrilix.myaccount.databinding.FragmentRecentlyViewedBindingImpl;
import com.garrilix.myaccount.databinding.FragmentReferralBindingImpl;
import com.garrilix.myaccount.databinding.FragmentRequestCompleteBindingImpl;
import com.garrilix.myaccount.databinding.FragmentReturnAndExchangesBindingImpl;
import com.garrilix.myaccount.databinding.FragmentReturnCancelDialogBindingImpl;
import com.garrilix.myaccount.databinding.FragmentReturnHistoryBindingImpl;
import com.garrilix.myaccount.databinding.FragmentReturnOrderDetailBindingImpl;
import com.garrilix.myaccount.databinding.FragmentReturnSizeSelectionDialogBindingImpl;
import com.garrilix.myaccount.databinding.FragmentReviewRequestBindingImpl;
import com.garrilix.myaccount.databinding.FragmentSelectPickUpAddressBindingImpl;
import com.garrilix.myaccount.databinding.FragmentSelectionResolutionDialogBindingImpl;
import com.garrilix.myaccount.databinding.FragmentSettingsBindingImpl;
import com.garrilix.myaccount.databinding.FragmentStreakathonBindingImpl;
import com.garrilix.myaccount.databinding.FragmentStreakathonRulesBindingImpl;
import com.garrilix.myaccount.databinding.FragmentWishlistBindingImpl;
import com.garrilix.myaccount.databinding.FragmentYourOrderBindingImpl;
import com.garrilix.myaccount.databinding.FragmentYourOrderDetailBindingImpl;
import com.garrilix.myaccount.databinding.ItemAddressBindingImpl;
import com.garrilix.myaccount.databinding.ItemCancelReasonBindingImpl;
import com.garrilix.myaccount.databinding.ItemChangeCategoryPreferenceBindingImpl;
import com.garrilix.myaccount.databinding.ItemChangeCountryBindingImpl;
import com.garrilix.myaccount.databinding.ItemConsentOptionsBindingImpl;
import com.garrilix.myaccount.databinding.ItemConsignmentStatusBindingImpl;
import com.garrilix.myaccount.databinding.ItemDividerBindingImpl;
import com.garrilix.myaccount.databinding.ItemExpandableOrdersHeaderBindingImpl;
import com.garrilix.myaccount.databinding.ItemMyAccountLinksBindingImpl;
import com.garrilix.myaccount.databinding.ItemMyOrderBindingImpl;
import com.garrilix.myaccount.databinding.ItemNewMyAccountLinksBindingImpl;
import com.garrilix.myaccount.databinding.ItemNewRequestBindingImpl;
import com.garrilix.myaccount.databinding.ItemPickupAddressBindingImpl;
import com.garrilix.myaccount.databinding.ItemPointEarnerDialogOrderBindingImpl;
import com.garrilix.myaccount.databinding.ItemPointHistoryBindingImpl;
import com.garrilix.myaccount.databinding.ItemReturnOrderBindingImpl;
import com.garrilix.myaccount.databinding.ItemReturnOrderDetailBindingImpl;
import com.garrilix.myaccount.databinding.ItemReturnSizeBindingImpl;
import com.garrilix.myaccount.databinding.ItemReturnStatusVerticalBindingImpl;
import com.garrilix.myaccount.databinding.ItemReturnYourOrderBindingImpl;
import com.garrilix.myaccount.databinding.ItemReviewRequestBindingImpl;
import com.garrilix.myaccount.databinding.ItemSavedPaymentMethodBindingImpl;
import com.garrilix.myaccount.databinding.ItemSettingsBindingImpl;
import com.garrilix.myaccount.databinding.ItemUnassignedConsignmentBindingImpl;
import com.garrilix.myaccount.databinding.ItemYourOrderDetailItemsBindingImpl;
import com.garrilix.myaccount.databinding.PopupQuantityBindingImpl;
import com.garrilix.myaccount.databinding.ReturnKnetChoiceRowBindingImpl;
import com.garrilix.myaccount.databinding.SkeletonItemReturnOrderDetailBindingImpl;
import com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBindingImpl;
import com.garrilix.myaccount.databinding.SkeletonItemYourOrderDetailItemsBindingImpl;
import com.garrilix.myaccount.databinding.SkeletonReturnOrderDetailBindingImpl;
import com.garrilix.myaccount.databinding.ToolbarAccountBindingImpl;
import com.garrilix.myaccount.databinding.TrackOrderFragmentBindingImpl;
import com.garrilix.myaccount.databinding.WidgetTypeMyAccountLinksBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base so the data binding runtime can ask this module for
 * bindings. Instances hold no fields of their own; every table is static. Any number of instances
 * therefore answer every call the same way, and creating one, as collectDependencies does for
 * other mappers, costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 81 with no gaps and no repeats, and none of them is 0. Zero
   * is kept free because SparseIntArray.get returns 0 for a resource id it does not hold, and
   * getDataBinder reads any result not above 0 as a layout that this mapper does not handle.
   */
  private static final int LAYOUT_DATALAYOUTSHIMMER = 1;

  private static final int LAYOUT_DIALOGCONSENTCONFIRMATION = 2;

  private static final int LAYOUT_DIALOGLEARNMOREINFO = 3;

  private static final int LAYOUT_DIALOGRETURNJOURNY = 4;

  private static final int LAYOUT_DIALOGRETURNREQUESTCONFIRMATION = 5;

  private static final int LAYOUT_DIALOGSTREAKREWARD = 6;

  private static final int LAYOUT_DIALOGTERMSANDCONDITIONSPOINTHISTORY = 7;

  private static final int LAYOUT_EMPTYPAYMENTSLAYOUT = 8;

  private static final int LAYOUT_EMPTYRETURNEXCHANGESLAYOUT = 9;

  /**
   * Ten is served by the first helper, since getDataBinder computes (10 - 1) / 50 = 0. The same
   * holds for every number from 1 to 50.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 10;

  private static final int LAYOUT_FRAGMENTADDNEWADDRESS = 11;

  private static final int LAYOUT_FRAGMENTADDPAYMENTMETHOD = 12;

  private static final int LAYOUT_FRAGMENTADDPICKUPADDRESS = 13;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 14;

  private static final int LAYOUT_FRAGMENTCHANGECATEGORYPREFERENCE = 15;

  private static final int LAYOUT_FRAGMENTCHANGECOUNTRY = 16;

  private static final int LAYOUT_FRAGMENTCHANGELANGUAGE = 17;

  private static final int LAYOUT_FRAGMENTCOMMUNICATIONPREFERENCE = 18;

  private static final int LAYOUT_FRAGMENTCUSTOMERVERIFICATION = 19;

  private static final int LAYOUT_FRAGMENTDELETEYOURACCOUNT = 20;

  private static final int LAYOUT_FRAGMENTEDITCARD = 21;

  private static final int LAYOUT_FRAGMENTEDITPAYMENTMETHOD = 22;

  private static final int LAYOUT_FRAGMENTINVOICEVIEW = 23;

  /**
   * Number 24 gives (24 - 1) / 50 = 0, so this layout's binding is built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTMYACCOUNT = 24;

  private static final int LAYOUT_FRAGMENTMYORDERS = 25;

  private static final int LAYOUT_FRAGMENTNEWREQUEST = 26;

  private static final int LAYOUT_FRAGMENTNEWSLETTER = 27;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 28;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 29;

  private static final int LAYOUT_FRAGMENTPOINTEARNERHISTORY = 30;

  private static final int LAYOUT_FRAGMENTRECENTLYVIEWED = 31;

  private static final int LAYOUT_FRAGMENTREFERRAL = 32;

  private static final int LAYOUT_FRAGMENTREQUESTCOMPLETE = 33;

  private static final int LAYOUT_FRAGMENTRETURNANDEXCHANGES = 34;

  private static final int LAYOUT_FRAGMENTRETURNCANCELDIALOG = 35;

  private static final int LAYOUT_FRAGMENTRETURNHISTORY = 36;

  private static final int LAYOUT_FRAGMENTRETURNORDERDETAIL = 37;

  private static final int LAYOUT_FRAGMENTRETURNSIZESELECTIONDIALOG = 38;

  private static final int LAYOUT_FRAGMENTREVIEWREQUEST = 39;

  /**
   * Declared before LAYOUT_FRAGMENTSELECTPICKUPADDRESS but numbered 41, one above that constant's
   * 40. Only the values matter: the lookup table and the switch cases refer to these names, so the
   * order of the declarations has no effect on dispatch. A changed value must still stay unique
   * and inside the right block of 50.
   */
  private static final int LAYOUT_FRAGMENTSELECTIONRESOLUTIONDIALOG = 41;

  private static final int LAYOUT_FRAGMENTSELECTPICKUPADDRESS = 40;

  private static final int LAYOUT_FRAGMENTSETTINGS = 42;

  private static final int LAYOUT_FRAGMENTSTREAKATHON = 43;

  private static final int LAYOUT_FRAGMENTSTREAKATHONRULES = 44;

  private static final int LAYOUT_FRAGMENTWISHLIST = 45;

  private static final int LAYOUT_FRAGMENTYOURORDER = 46;

  private static final int LAYOUT_FRAGMENTYOURORDERDETAIL = 47;

  private static final int LAYOUT_ITEMADDRESS = 48;

  private static final int LAYOUT_ITEMCANCELREASON = 49;

  /**
   * Fifty is the last number served by internalGetViewDataBinding0. (50 - 1) / 50 = 0 because
   * integer division discards the remainder of 49.
   */
  private static final int LAYOUT_ITEMCHANGECATEGORYPREFERENCE = 50;

  /**
   * Fifty-one is the first number sent to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. If
   * a number is moved across this boundary, its case must move to the other helper as well.
   * Otherwise the switch there finds no case and returns null for a layout that the lookup table
   * claims to know.
   */
  private static final int LAYOUT_ITEMCHANGECOUNTRY = 51;

  private static final int LAYOUT_ITEMCONSENTOPTIONS = 52;

  private static final int LAYOUT_ITEMCONSIGNMENTSTATUS = 53;

  /**
   * Number 54 gives (54 - 1) / 50 = 1, so this layout belongs to the second helper, along with
   * every number from 51 to 81.
   */
  private static final int LAYOUT_ITEMDIVIDER = 54;

  private static final int LAYOUT_ITEMEXPANDABLEORDERSHEADER = 55;

  private static final int LAYOUT_ITEMMYACCOUNTLINKS = 56;

  private static final int LAYOUT_ITEMMYORDER = 57;

  private static final int LAYOUT_ITEMNEWMYACCOUNTLINKS = 58;

  private static final int LAYOUT_ITEMNEWREQUEST = 59;

  private static final int LAYOUT_ITEMPICKUPADDRESS = 60;

  private static final int LAYOUT_ITEMPOINTEARNERDIALOGORDER = 61;

  private static final int LAYOUT_ITEMPOINTHISTORY = 62;

  private static final int LAYOUT_ITEMRETURNORDER = 63;

  private static final int LAYOUT_ITEMRETURNORDERDETAIL = 64;

  private static final int LAYOUT_ITEMRETURNSIZE = 65;

  private static final int LAYOUT_ITEMRETURNSTATUSVERTICAL = 66;

  private static final int LAYOUT_ITEMRETURNYOURORDER = 67;

  private static final int LAYOUT_ITEMREVIEWREQUEST = 68;

  private static final int LAYOUT_ITEMSAVEDPAYMENTMETHOD = 69;

  private static final int LAYOUT_ITEMSETTINGS = 70;

  private static final int LAYOUT_ITEMUNASSIGNEDCONSIGNMENT = 71;

  private static final int LAYOUT_ITEMYOURORDERDETAILITEMS = 72;

  /**
   * Number 73 gives (73 - 1) / 50 = 1 and is handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_POPUPQUANTITY = 73;

  private static final int LAYOUT_RETURNKNETCHOICEROW = 74;

  private static final int LAYOUT_SKELETONITEMRETURNORDERDETAIL = 75;

  private static final int LAYOUT_SKELETONITEMRETURNYOURORDER = 76;

  private static final int LAYOUT_SKELETONITEMYOURORDERDETAILITEMS = 77;

  private static final int LAYOUT_SKELETONRETURNORDERDETAIL = 78;

  private static final int LAYOUT_TOOLBARACCOUNT = 79;

  private static final int LAYOUT_TRACKORDERFRAGMENT = 80;

  /**
   * The highest local number, 81, still gives (81 - 1) / 50 = 1. A value of 101 or more would
   * produce method index 2, which getDataBinder's switch does not handle; the result would then be
   * null.
   */
  private static final int LAYOUT_WIDGETTYPEMYACCOUNTLINKS = 81;

  /**
   * Maps each layout resource id of this module to its local number. SparseIntArray keeps its keys
   * sorted and finds a key by binary search. The initial capacity of 81 equals the number of
   * entries put in the static block below, so the array does not grow while it is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Each put pairs one resource id with its local number. A layout missing from this table is
    // treated as foreign by getDataBinder, even when it has a constant and a switch case. If two
    // resource ids were equal, only the number put last would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.data_layout_shimmer, LAYOUT_DATALAYOUTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.dialog_consent_confirmation, LAYOUT_DIALOGCONSENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.dialog_learn_more_info, LAYOUT_DIALOGLEARNMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.dialog_return_journy, LAYOUT_DIALOGRETURNJOURNY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.dialog_return_request_confirmation, LAYOUT_DIALOGRETURNREQUESTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.dialog_streak_reward, LAYOUT_DIALOGSTREAKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.dialog_terms_and_conditions_point_history, LAYOUT_DIALOGTERMSANDCONDITIONSPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.empty_payments_layout, LAYOUT_EMPTYPAYMENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.empty_return_exchanges_layout, LAYOUT_EMPTYRETURNEXCHANGESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_add_new_address, LAYOUT_FRAGMENTADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_add_payment_method, LAYOUT_FRAGMENTADDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_add_pick_up_address, LAYOUT_FRAGMENTADDPICKUPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_change_category_preference, LAYOUT_FRAGMENTCHANGECATEGORYPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_change_country, LAYOUT_FRAGMENTCHANGECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_change_language, LAYOUT_FRAGMENTCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_communication_preference, LAYOUT_FRAGMENTCOMMUNICATIONPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_customer_verification, LAYOUT_FRAGMENTCUSTOMERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_delete_your_account, LAYOUT_FRAGMENTDELETEYOURACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_edit_card, LAYOUT_FRAGMENTEDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_edit_payment_method, LAYOUT_FRAGMENTEDITPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_invoice_view, LAYOUT_FRAGMENTINVOICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_my_orders, LAYOUT_FRAGMENTMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_new_request, LAYOUT_FRAGMENTNEWREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_newsletter, LAYOUT_FRAGMENTNEWSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_payment_methods, LAYOUT_FRAGMENTPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_point_earner_history, LAYOUT_FRAGMENTPOINTEARNERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_recently_viewed, LAYOUT_FRAGMENTRECENTLYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_referral, LAYOUT_FRAGMENTREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_request_complete, LAYOUT_FRAGMENTREQUESTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_return_and_exchanges, LAYOUT_FRAGMENTRETURNANDEXCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_return_cancel_dialog, LAYOUT_FRAGMENTRETURNCANCELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_return_history, LAYOUT_FRAGMENTRETURNHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_return_order_detail, LAYOUT_FRAGMENTRETURNORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_return_size_selection_dialog, LAYOUT_FRAGMENTRETURNSIZESELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_review_request, LAYOUT_FRAGMENTREVIEWREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_select_pick_up_address, LAYOUT_FRAGMENTSELECTPICKUPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_selection_resolution_dialog, LAYOUT_FRAGMENTSELECTIONRESOLUTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_streakathon, LAYOUT_FRAGMENTSTREAKATHON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_streakathon_rules, LAYOUT_FRAGMENTSTREAKATHONRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_your_order, LAYOUT_FRAGMENTYOURORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.fragment_your_order_detail, LAYOUT_FRAGMENTYOURORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_cancel_reason, LAYOUT_ITEMCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_change_category_preference, LAYOUT_ITEMCHANGECATEGORYPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_change_country, LAYOUT_ITEMCHANGECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_consent_options, LAYOUT_ITEMCONSENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_consignment_status, LAYOUT_ITEMCONSIGNMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_divider, LAYOUT_ITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_expandable_orders_header, LAYOUT_ITEMEXPANDABLEORDERSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_my_account_links, LAYOUT_ITEMMYACCOUNTLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_new_my_account_links, LAYOUT_ITEMNEWMYACCOUNTLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_new_request, LAYOUT_ITEMNEWREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_pickup_address, LAYOUT_ITEMPICKUPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_point_earner_dialog_order, LAYOUT_ITEMPOINTEARNERDIALOGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_point_history, LAYOUT_ITEMPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_return_order, LAYOUT_ITEMRETURNORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_return_order_detail, LAYOUT_ITEMRETURNORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_return_size, LAYOUT_ITEMRETURNSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_return_status_vertical, LAYOUT_ITEMRETURNSTATUSVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_return_your_order, LAYOUT_ITEMRETURNYOURORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_review_request, LAYOUT_ITEMREVIEWREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_saved_payment_method, LAYOUT_ITEMSAVEDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_unassigned_consignment, LAYOUT_ITEMUNASSIGNEDCONSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.item_your_order_detail_items, LAYOUT_ITEMYOURORDERDETAILITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.popup_quantity, LAYOUT_POPUPQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.return_knet_choice_row, LAYOUT_RETURNKNETCHOICEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.skeleton_item_return_order_detail, LAYOUT_SKELETONITEMRETURNORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.skeleton_item_return_your_order, LAYOUT_SKELETONITEMRETURNYOURORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.skeleton_item_your_order_detail_items, LAYOUT_SKELETONITEMYOURORDERDETAILITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.skeleton_return_order_detail, LAYOUT_SKELETONRETURNORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.toolbar_account, LAYOUT_TOOLBARACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.track_order_fragment, LAYOUT_TRACKORDERFRAGMENT);
    // Last of the 81 entries. Every layout listed in InnerLayoutIdLookup also appears here, so any
    // id that getLayoutId returns for a tag can be resolved to a local number by getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrilix.myaccount.R.layout.widget_type_my_account_links, LAYOUT_WIDGETTYPEMYACCOUNTLINKS);
  }

  /**
   * Builds the binding for a layout inflated into a single root view. The resource id is
   * translated to a local number; if the layout is known, the root view's tag is read and a helper
   * compares it with the one tag string that layout accepts. An unknown layout gives null. A known
   * layout whose view has no tag throws RuntimeException, and a tag that does not match throws
   * IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is not a key, as happens for a layout belonging to
    // another module. The test below then rejects that 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of foreign layouts never have
      // their tag inspected. view is dereferenced here, so a null view for a known layout raises
      // NullPointerException.
      final Object tag = view.getTag();
      // A null tag is rejected here rather than in the helpers. There the equals check would fail
      // too, but the error would be an IllegalArgumentException whose message ends in "null", not
      // this RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helper methods in blocks of 50, starting at id 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local number 48 gives (48 - 1) / 50 = 0 and goes to helper 0; 67 gives 66
      // / 50 = 1 and goes to helper 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // No case exists for index 2 or above. With the largest number being 81 this cannot arise;
        // if it did, the switch would end without a match and the method would return null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout this mapper does not know, or when neither switch case applies. The
    // null result tells the caller that this mapper produced no binding for the layout.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. It returns null when the array is null
   * or empty, and for a layout unknown to this mapper. For a known layout it checks only that the
   * first view carries a tag, throwing RuntimeException if it does not, and then also returns
   * null, because no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so the views[0] read below cannot throw for an empty array or
    // dereference a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: a result of 0 means the resource id is not one of
    // this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags on the remaining views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here, whether or not the layout is
    // known.
    return null;
  }

  /**
   * Reverse lookup that converts a layout tag string into the resource id of one of this module's
   * layouts, returning 0 for a null or unrecognized tag. Tags must match exactly, with no trimming
   * or case folding. Only the 81 strings listed in InnerLayoutIdLookup give a non-zero answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would answer null for it, which the ternary below would also
    // turn into 0. The explicit check simply returns earlier.
    if (tag == null) {
      return 0;
    }
    // Referring to InnerLayoutIdLookup here is what first loads that holder class and runs its
    // static block. The 81-entry map is therefore built only when a tag lookup is first needed,
    // not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is mapped to 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name. Like the layout holder, InnerBrLookup is
   * initialized on first use, here on the first call to this method.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 8 are defined. SparseArray.get returns null for any other id, including negative
    // ones, and that null is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers from other packages that this one depends on. Each call builds a fresh list
   * holding new mapper instances. The initial capacity of 10 equals the number of entries added,
   * so the list does not grow while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The androidx base-adapters mapper is added first. The list keeps the order in which entries
    // are added, and nothing here sorts or removes duplicates.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.luckywheel.DataBinderMapperImpl());
    result.add(new com.example.pdp.DataBinderMapperImpl());
    result.add(new com.garrilix.checkout.DataBinderMapperImpl());
    result.add(new com.garrilix.libsbaselibrary.DataBinderMapperImpl());
    result.add(new com.garrilix.loginsignup.DataBinderMapperImpl());
    result.add(new com.garrilix.mywishlist.DataBinderMapperImpl());
    result.add(new com.garrilix.widgetprovider.DataBinderMapperImpl());
    result.add(new com.dradelor.wishlist.DataBinderMapperImpl());
    result.add(new com.yalantis.library.DataBinderMapperImpl());
    // The caller gets its own ArrayList, declared as a List, and may change it without affecting
    // later calls, because each call builds a new one.
    return result;
  }

  /**
   * Handles local numbers 51 to 81, the second block chosen by getDataBinder. Each case accepts
   * exactly one tag string and constructs the corresponding binding class, passing the component
   * and view through unchanged. Any other tag throws IllegalArgumentException naming the layout
   * and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId has already passed the lookup and the block arithmetic, so it matches one of
    // these cases. A number from 1 to 50 would match none here and would reach the final return
    // null.
    switch(internalId) {
      case  LAYOUT_ITEMCHANGECOUNTRY: {
        // The literal is the receiver of equals, so a tag that is not a String just compares
        // unequal and leads to the exception below; no ClassCastException is raised.
        if ("layout/item_change_country_0".equals(tag)) {
          // A new binding object is created on each call, and this mapper keeps no reference to
          // it. Calling it twice for the same view yields two separate binding objects.
          return new ItemChangeCountryBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, separates a recognized layout with a wrong tag
        // from a layout this mapper does not know. String concatenation renders a non-String tag
        // through its toString.
        throw new IllegalArgumentException("The tag for item_change_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSENTOPTIONS: {
        if ("layout/item_consent_options_0".equals(tag)) {
          return new ItemConsentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consent_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSIGNMENTSTATUS: {
        if ("layout/item_consignment_status_0".equals(tag)) {
          return new ItemConsignmentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consignment_status is invalid. Received: " + tag);
      }
      // Number 54 reaches this case through (54 - 1) / 50 = 1. Its tag check follows the same
      // pattern as every other case in this block.
      case  LAYOUT_ITEMDIVIDER: {
        if ("layout/item_divider_0".equals(tag)) {
          return new ItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPANDABLEORDERSHEADER: {
        if ("layout/item_expandable_orders_header_0".equals(tag)) {
          return new ItemExpandableOrdersHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_orders_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYACCOUNTLINKS: {
        if ("layout/item_my_account_links_0".equals(tag)) {
          return new ItemMyAccountLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_account_links is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDER: {
        if ("layout/item_my_order_0".equals(tag)) {
          return new ItemMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWMYACCOUNTLINKS: {
        if ("layout/item_new_my_account_links_0".equals(tag)) {
          return new ItemNewMyAccountLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_my_account_links is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWREQUEST: {
        if ("layout/item_new_request_0".equals(tag)) {
          return new ItemNewRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKUPADDRESS: {
        if ("layout/item_pickup_address_0".equals(tag)) {
          return new ItemPickupAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pickup_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTEARNERDIALOGORDER: {
        if ("layout/item_point_earner_dialog_order_0".equals(tag)) {
          return new ItemPointEarnerDialogOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_earner_dialog_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTHISTORY: {
        if ("layout/item_point_history_0".equals(tag)) {
          return new ItemPointHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETURNORDER: {
        if ("layout/item_return_order_0".equals(tag)) {
          return new ItemReturnOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETURNORDERDETAIL: {
        if ("layout/item_return_order_detail_0".equals(tag)) {
          return new ItemReturnOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETURNSIZE: {
        if ("layout/item_return_size_0".equals(tag)) {
          return new ItemReturnSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_size is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETURNSTATUSVERTICAL: {
        if ("layout/item_return_status_vertical_0".equals(tag)) {
          return new ItemReturnStatusVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_status_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETURNYOURORDER: {
        if ("layout/item_return_your_order_0".equals(tag)) {
          return new ItemReturnYourOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_your_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWREQUEST: {
        if ("layout/item_review_request_0".equals(tag)) {
          return new ItemReviewRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDPAYMENTMETHOD: {
        if ("layout/item_saved_payment_method_0".equals(tag)) {
          return new ItemSavedPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGS: {
        if ("layout/item_settings_0".equals(tag)) {
          return new ItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNASSIGNEDCONSIGNMENT: {
        if ("layout/item_unassigned_consignment_0".equals(tag)) {
          return new ItemUnassignedConsignmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unassigned_consignment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYOURORDERDETAILITEMS: {
        if ("layout/item_your_order_detail_items_0".equals(tag)) {
          return new ItemYourOrderDetailItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_your_order_detail_items is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPQUANTITY: {
        if ("layout/popup_quantity_0".equals(tag)) {
          return new PopupQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_quantity is invalid. Received: " + tag);
      }
      // Number 74 lands here because (74 - 1) / 50 = 1. The tag must equal the literal exactly; a
      // tag valid for another layout still fails.
      case  LAYOUT_RETURNKNETCHOICEROW: {
        if ("layout/return_knet_choice_row_0".equals(tag)) {
          return new ReturnKnetChoiceRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for return_knet_choice_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONITEMRETURNORDERDETAIL: {
        if ("layout/skeleton_item_return_order_detail_0".equals(tag)) {
          return new SkeletonItemReturnOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_item_return_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONITEMRETURNYOURORDER: {
        if ("layout/skeleton_item_return_your_order_0".equals(tag)) {
          return new SkeletonItemReturnYourOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_item_return_your_order is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONITEMYOURORDERDETAILITEMS: {
        if ("layout/skeleton_item_your_order_detail_items_0".equals(tag)) {
          return new SkeletonItemYourOrderDetailItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_item_your_order_detail_items is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONRETURNORDERDETAIL: {
        if ("layout/skeleton_return_order_detail_0".equals(tag)) {
          return new SkeletonReturnOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_return_order_detail is invalid. Received: " + tag);
      }
      // Number 79 reaches this helper because (79 - 1) / 50 = 1. Only the exact literal below is
      // accepted.
      case  LAYOUT_TOOLBARACCOUNT: {
        if ("layout/toolbar_account_0".equals(tag)) {
          return new ToolbarAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_account is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKORDERFRAGMENT: {
        if ("layout/track_order_fragment_0".equals(tag)) {
          return new TrackOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_order_fragment is invalid. Received: " + tag);
      }
      // Last case of this block, number 81. If a layout numbered 82 were added, it would need a
      // new case here, since (82 - 1) / 50 is still 1.
      case  LAYOUT_WIDGETTYPEMYACCOUNTLINKS: {
        if ("layout/widget_type_my_account_links_0".equals(tag)) {
          return new WidgetTypeMyAccountLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_type_my_account_links is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId is outside 51 to 81. getDataBinder's block arithmetic prevents
    // that for every number in the lookup table.
    return null;
  }

  /**
   * Handles local numbers 1 to 50, the first block. The cases follow the same pattern as the
   * second helper: an exact tag comparison, construction of the binding on a match, and
   * IllegalArgumentException on a mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Worked example: LAYOUT_FRAGMENTMYACCOUNT is 24, and (24 - 1) / 50 = 0, so that layout
    // arrives here and matches its own case.
    switch(internalId) {
      case  LAYOUT_DATALAYOUTSHIMMER: {
        // A tag that belongs to a different layout, such as the one accepted for
        // dialog_consent_confirmation arriving while layoutId names data_layout_shimmer, fails
        // this comparison and throws. The tag is never used to send the view to a different case.
        if ("layout/data_layout_shimmer_0".equals(tag)) {
          return new DataLayoutShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_layout_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONSENTCONFIRMATION: {
        if ("layout/dialog_consent_confirmation_0".equals(tag)) {
          return new DialogConsentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_consent_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLEARNMOREINFO: {
        if ("layout/dialog_learn_more_info_0".equals(tag)) {
          return new DialogLearnMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_learn_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRETURNJOURNY: {
        if ("layout/dialog_return_journy_0".equals(tag)) {
          return new DialogReturnJournyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_return_journy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRETURNREQUESTCONFIRMATION: {
        if ("layout/dialog_return_request_confirmation_0".equals(tag)) {
          return new DialogReturnRequestConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_return_request_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTREAKREWARD: {
        if ("layout/dialog_streak_reward_0".equals(tag)) {
          return new DialogStreakRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_streak_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTERMSANDCONDITIONSPOINTHISTORY: {
        if ("layout/dialog_terms_and_conditions_point_history_0".equals(tag)) {
          return new DialogTermsAndConditionsPointHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_terms_and_conditions_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYPAYMENTSLAYOUT: {
        if ("layout/empty_payments_layout_0".equals(tag)) {
          return new EmptyPaymentsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_payments_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYRETURNEXCHANGESLAYOUT: {
        if ("layout/empty_return_exchanges_layout_0".equals(tag)) {
          return new EmptyReturnExchangesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_return_exchanges_layout is invalid. Received: " + tag);
      }
      // Number 10 gives (10 - 1) / 50 = 0. The case is chosen by the local number alone, and the
      // tag only confirms it.
      case  LAYOUT_FRAGMENTACCOUNTINFO: {
        if ("layout/fragment_account_info_0".equals(tag)) {
          return new FragmentAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDNEWADDRESS: {
        if ("layout/fragment_add_new_address_0".equals(tag)) {
          return new FragmentAddNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPAYMENTMETHOD: {
        if ("layout/fragment_add_payment_method_0".equals(tag)) {
          return new FragmentAddPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPICKUPADDRESS: {
        if ("layout/fragment_add_pick_up_address_0".equals(tag)) {
          return new FragmentAddPickUpAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_pick_up_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSBOOK: {
        if ("layout/fragment_address_book_0".equals(tag)) {
          return new FragmentAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGECATEGORYPREFERENCE: {
        if ("layout/fragment_change_category_preference_0".equals(tag)) {
          return new FragmentChangeCategoryPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_category_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGECOUNTRY: {
        if ("layout/fragment_change_country_0".equals(tag)) {
          return new FragmentChangeCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_country is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGELANGUAGE: {
        if ("layout/fragment_change_language_0".equals(tag)) {
          return new FragmentChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNICATIONPREFERENCE: {
        if ("layout/fragment_communication_preference_0".equals(tag)) {
          return new FragmentCommunicationPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communication_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERVERIFICATION: {
        if ("layout/fragment_customer_verification_0".equals(tag)) {
          return new FragmentCustomerVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEYOURACCOUNT: {
        if ("layout/fragment_delete_your_account_0".equals(tag)) {
          return new FragmentDeleteYourAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_your_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITCARD: {
        if ("layout/fragment_edit_card_0".equals(tag)) {
          return new FragmentEditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPAYMENTMETHOD: {
        if ("layout/fragment_edit_payment_method_0".equals(tag)) {
          return new FragmentEditPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEVIEW: {
        if ("layout/fragment_invoice_view_0".equals(tag)) {
          return new FragmentInvoiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_view is invalid. Received: " + tag);
      }
      // Number 24, used in the worked example above; the tag must be exactly the literal below for
      // the binding to be built.
      case  LAYOUT_FRAGMENTMYACCOUNT: {
        if ("layout/fragment_my_account_0".equals(tag)) {
          return new FragmentMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDERS: {
        if ("layout/fragment_my_orders_0".equals(tag)) {
          return new FragmentMyOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWREQUEST: {
        if ("layout/fragment_new_request_0".equals(tag)) {
          return new FragmentNewRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLETTER: {
        if ("layout/fragment_newsletter_0".equals(tag)) {
          return new FragmentNewsletterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newsletter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAILS: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new FragmentOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODS: {
        if ("layout/fragment_payment_methods_0".equals(tag)) {
          return new FragmentPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTEARNERHISTORY: {
        if ("layout/fragment_point_earner_history_0".equals(tag)) {
          return new FragmentPointEarnerHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_earner_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTLYVIEWED: {
        if ("layout/fragment_recently_viewed_0".equals(tag)) {
          return new FragmentRecentlyViewedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recently_viewed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRAL: {
        if ("layout/fragment_referral_0".equals(tag)) {
          return new FragmentReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTCOMPLETE: {
        if ("layout/fragment_request_complete_0".equals(tag)) {
          return new FragmentRequestCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNANDEXCHANGES: {
        if ("layout/fragment_return_and_exchanges_0".equals(tag)) {
          return new FragmentReturnAndExchangesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_and_exchanges is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNCANCELDIALOG: {
        if ("layout/fragment_return_cancel_dialog_0".equals(tag)) {
          return new FragmentReturnCancelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_cancel_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNHISTORY: {
        if ("layout/fragment_return_history_0".equals(tag)) {
          return new FragmentReturnHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNORDERDETAIL: {
        if ("layout/fragment_return_order_detail_0".equals(tag)) {
          return new FragmentReturnOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNSIZESELECTIONDIALOG: {
        if ("layout/fragment_return_size_selection_dialog_0".equals(tag)) {
          return new FragmentReturnSizeSelectionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_size_selection_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWREQUEST: {
        if ("layout/fragment_review_request_0".equals(tag)) {
          return new FragmentReviewRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_request is invalid. Received: " + tag);
      }
      // Case 40 comes before case 41 below. The switch follows the numeric values rather than the
      // order in which the two constants are declared, and the order of the cases does not change
      // which one matches.
      case  LAYOUT_FRAGMENTSELECTPICKUPADDRESS: {
        if ("layout/fragment_select_pick_up_address_0".equals(tag)) {
          return new FragmentSelectPickUpAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_pick_up_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTIONRESOLUTIONDIALOG: {
        if ("layout/fragment_selection_resolution_dialog_0".equals(tag)) {
          return new FragmentSelectionResolutionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selection_resolution_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTREAKATHON: {
        if ("layout/fragment_streakathon_0".equals(tag)) {
          return new FragmentStreakathonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streakathon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTREAKATHONRULES: {
        if ("layout/fragment_streakathon_rules_0".equals(tag)) {
          return new FragmentStreakathonRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streakathon_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wishlist_0".equals(tag)) {
          return new FragmentWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOURORDER: {
        if ("layout/fragment_your_order_0".equals(tag)) {
          return new FragmentYourOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_order is invalid. Received: " + tag);
      }
      // Number 47 gives (47 - 1) / 50 = 0 and is handled here, like every number up to 50.
      case  LAYOUT_FRAGMENTYOURORDERDETAIL: {
        if ("layout/fragment_your_order_detail_0".equals(tag)) {
          return new FragmentYourOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANCELREASON: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new ItemCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      // Number 50 closes this block. The next layout, numbered 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMCHANGECATEGORYPREFERENCE: {
        if ("layout/item_change_category_preference_0".equals(tag)) {
          return new ItemChangeCategoryPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_category_preference is invalid. Received: " + tag);
      }
    }
    // As in the other helper, only a number outside this block's range of 1 to 50 reaches this
    // null.
    return null;
  }

  /**
   * Holds the names of the binding property ids for convertBrIdToString. As a static nested class,
   * it builds its table the first time it is used, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine ids put below, 0 through 8, so the array does not grow while the
     * static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // In androidx data binding, id 0 is the _all property, used to report that every property
      // changed at once. Its name therefore resolves like any other id.
      sKeys.put(0, "_all");
      // Ids 1 to 8 are paired with names in alphabetical order: dialogSubText gets 1 and title
      // gets 8.
      sKeys.put(1, "dialogSubText");
      sKeys.put(2, "dialogTitle");
      sKeys.put(3, "isLastItem");
      sKeys.put(4, "isReferralCodeVerified");
      sKeys.put(5, "isScratchTopVisible");
      sKeys.put(6, "query");
      sKeys.put(7, "scratchModel");
      sKeys.put(8, "title");
    }
  }

  /**
   * Maps each layout tag string back to its resource id for getLayoutId. It holds the same 81
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of by id. Used together, the two
   * tables turn a tag into a resource id and that id into a local number.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map is only read after its static block finishes. Java class initialization makes the
     * fully built map visible to every thread that goes on to use this class.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key is exactly the string the helper methods compare against. If one side is changed
      // without the other, getLayoutId and getDataBinder disagree about that layout: the tag
      // resolves to an id, but binding it then throws IllegalArgumentException.
      sKeys.put("layout/data_layout_shimmer_0", com.garrilix.myaccount.R.layout.data_layout_shimmer);
      sKeys.put("layout/dialog_consent_confirmation_0", com.garrilix.myaccount.R.layout.dialog_consent_confirmation);
      sKeys.put("layout/dialog_learn_more_info_0", com.garrilix.myaccount.R.layout.dialog_learn_more_info);
      sKeys.put("layout/dialog_return_journy_0", com.garrilix.myaccount.R.layout.dialog_return_journy);
      sKeys.put("layout/dialog_return_request_confirmation_0", com.garrilix.myaccount.R.layout.dialog_return_request_confirmation);
      sKeys.put("layout/dialog_streak_reward_0", com.garrilix.myaccount.R.layout.dialog_streak_reward);
      sKeys.put("layout/dialog_terms_and_conditions_point_history_0", com.garrilix.myaccount.R.layout.dialog_terms_and_conditions_point_history);
      sKeys.put("layout/empty_payments_layout_0", com.garrilix.myaccount.R.layout.empty_payments_layout);
      sKeys.put("layout/empty_return_exchanges_layout_0", com.garrilix.myaccount.R.layout.empty_return_exchanges_layout);
      sKeys.put("layout/fragment_account_info_0", com.garrilix.myaccount.R.layout.fragment_account_info);
      sKeys.put("layout/fragment_add_new_address_0", com.garrilix.myaccount.R.layout.fragment_add_new_address);
      sKeys.put("layout/fragment_add_payment_method_0", com.garrilix.myaccount.R.layout.fragment_add_payment_method);
      sKeys.put("layout/fragment_add_pick_up_address_0", com.garrilix.myaccount.R.layout.fragment_add_pick_up_address);
      sKeys.put("layout/fragment_address_book_0", com.garrilix.myaccount.R.layout.fragment_address_book);
      sKeys.put("layout/fragment_change_category_preference_0", com.garrilix.myaccount.R.layout.fragment_change_category_preference);
      sKeys.put("layout/fragment_change_country_0", com.garrilix.myaccount.R.layout.fragment_change_country);
      sKeys.put("layout/fragment_change_language_0", com.garrilix.myaccount.R.layout.fragment_change_language);
      sKeys.put("layout/fragment_communication_preference_0", com.garrilix.myaccount.R.layout.fragment_communication_preference);
      sKeys.put("layout/fragment_customer_verification_0", com.garrilix.myaccount.R.layout.fragment_customer_verification);
      sKeys.put("layout/fragment_delete_your_account_0", com.garrilix.myaccount.R.layout.fragment_delete_your_account);
      sKeys.put("layout/fragment_edit_card_0", com.garrilix.myaccount.R.layout.fragment_edit_card);
      sKeys.put("layout/fragment_edit_payment_method_0", com.garrilix.myaccount.R.layout.fragment_edit_payment_method);
      sKeys.put("layout/fragment_invoice_view_0", com.garrilix.myaccount.R.layout.fragment_invoice_view);
      sKeys.put("layout/fragment_my_account_0", com.garrilix.myaccount.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_my_orders_0", com.garrilix.myaccount.R.layout.fragment_my_orders);
      sKeys.put("layout/fragment_new_request_0", com.garrilix.myaccount.R.layout.fragment_new_request);
      sKeys.put("layout/fragment_newsletter_0", com.garrilix.myaccount.R.layout.fragment_newsletter);
      sKeys.put("layout/fragment_order_details_0", com.garrilix.myaccount.R.layout.fragment_order_details);
      sKeys.put("layout/fragment_payment_methods_0", com.garrilix.myaccount.R.layout.fragment_payment_methods);
      sKeys.put("layout/fragment_point_earner_history_0", com.garrilix.myaccount.R.layout.fragment_point_earner_history);
      sKeys.put("layout/fragment_recently_viewed_0", com.garrilix.myaccount.R.layout.fragment_recently_viewed);
      sKeys.put("layout/fragment_referral_0", com.garrilix.myaccount.R.layout.fragment_referral);
      sKeys.put("layout/fragment_request_complete_0", com.garrilix.myaccount.R.layout.fragment_request_complete);
      sKeys.put("layout/fragment_return_and_exchanges_0", com.garrilix.myaccount.R.layout.fragment_return_and_exchanges);
      sKeys.put("layout/fragment_return_cancel_dialog_0", com.garrilix.myaccount.R.layout.fragment_return_cancel_dialog);
      sKeys.put("layout/fragment_return_history_0", com.garrilix.myaccount.R.layout.fragment_return_history);
      sKeys.put("layout/fragment_return_order_detail_0", com.garrilix.myaccount.R.layout.fragment_return_order_detail);
      sKeys.put("layout/fragment_return_size_selection_dialog_0", com.garrilix.myaccount.R.layout.fragment_return_size_selection_dialog);
      sKeys.put("layout/fragment_review_request_0", com.garrilix.myaccount.R.layout.fragment_review_request);
      sKeys.put("layout/fragment_select_pick_up_address_0", com.garrilix.myaccount.R.layout.fragment_select_pick_up_address);
      sKeys.put("layout/fragment_selection_resolution_dialog_0", com.garrilix.myaccount.R.layout.fragment_selection_resolution_dialog);
      sKeys.put("layout/fragment_settings_0", com.garrilix.myaccount.R.layout.fragment_settings);
      sKeys.put("layout/fragment_streakathon_0", com.garrilix.myaccount.R.layout.fragment_streakathon);
      sKeys.put("layout/fragment_streakathon_rules_0", com.garrilix.myaccount.R.layout.fragment_streakathon_rules);
      sKeys.put("layout/fragment_wishlist_0", com.garrilix.myaccount.R.layout.fragment_wishlist);
      sKeys.put("layout/fragment_your_order_0", com.garrilix.myaccount.R.layout.fragment_your_order);
      sKeys.put("layout/fragment_your_order_detail_0", com.garrilix.myaccount.R.layout.fragment_your_order_detail);
      sKeys.put("layout/item_address_0", com.garrilix.myaccount.R.layout.item_address);
      sKeys.put("layout/item_cancel_reason_0", com.garrilix.myaccount.R.layout.item_cancel_reason);
      sKeys.put("layout/item_change_category_preference_0", com.garrilix.myaccount.R.layout.item_change_category_preference);
      sKeys.put("layout/item_change_country_0", com.garrilix.myaccount.R.layout.item_change_country);
      sKeys.put("layout/item_consent_options_0", com.garrilix.myaccount.R.layout.item_consent_options);
      sKeys.put("layout/item_consignment_status_0", com.garrilix.myaccount.R.layout.item_consignment_status);
      sKeys.put("layout/item_divider_0", com.garrilix.myaccount.R.layout.item_divider);
      sKeys.put("layout/item_expandable_orders_header_0", com.garrilix.myaccount.R.layout.item_expandable_orders_header);
      sKeys.put("layout/item_my_account_links_0", com.garrilix.myaccount.R.layout.item_my_account_links);
      sKeys.put("layout/item_my_order_0", com.garrilix.myaccount.R.layout.item_my_order);
      sKeys.put("layout/item_new_my_account_links_0", com.garrilix.myaccount.R.layout.item_new_my_account_links);
      sKeys.put("layout/item_new_request_0", com.garrilix.myaccount.R.layout.item_new_request);
      sKeys.put("layout/item_pickup_address_0", com.garrilix.myaccount.R.layout.item_pickup_address);
      sKeys.put("layout/item_point_earner_dialog_order_0", com.garrilix.myaccount.R.layout.item_point_earner_dialog_order);
      sKeys.put("layout/item_point_history_0", com.garrilix.myaccount.R.layout.item_point_history);
      sKeys.put("layout/item_return_order_0", com.garrilix.myaccount.R.layout.item_return_order);
      sKeys.put("layout/item_return_order_detail_0", com.garrilix.myaccount.R.layout.item_return_order_detail);
      sKeys.put("layout/item_return_size_0", com.garrilix.myaccount.R.layout.item_return_size);
      sKeys.put("layout/item_return_status_vertical_0", com.garrilix.myaccount.R.layout.item_return_status_vertical);
      sKeys.put("layout/item_return_your_order_0", com.garrilix.myaccount.R.layout.item_return_your_order);
      sKeys.put("layout/item_review_request_0", com.garrilix.myaccount.R.layout.item_review_request);
      sKeys.put("layout/item_saved_payment_method_0", com.garrilix.myaccount.R.layout.item_saved_payment_method);
      sKeys.put("layout/item_settings_0", com.garrilix.myaccount.R.layout.item_settings);
      sKeys.put("layout/item_unassigned_consignment_0", com.garrilix.myaccount.R.layout.item_unassigned_consignment);
      sKeys.put("layout/item_your_order_detail_items_0", com.garrilix.myaccount.R.layout.item_your_order_detail_items);
      sKeys.put("layout/popup_quantity_0", com.garrilix.myaccount.R.layout.popup_quantity);
      sKeys.put("layout/return_knet_choice_row_0", com.garrilix.myaccount.R.layout.return_knet_choice_row);
      sKeys.put("layout/skeleton_item_return_order_detail_0", com.garrilix.myaccount.R.layout.skeleton_item_return_order_detail);
      sKeys.put("layout/skeleton_item_return_your_order_0", com.garrilix.myaccount.R.layout.skeleton_item_return_your_order);
      sKeys.put("layout/skeleton_item_your_order_detail_items_0", com.garrilix.myaccount.R.layout.skeleton_item_your_order_detail_items);
      sKeys.put("layout/skeleton_return_order_detail_0", com.garrilix.myaccount.R.layout.skeleton_return_order_detail);
      sKeys.put("layout/toolbar_account_0", com.garrilix.myaccount.R.layout.toolbar_account);
      sKeys.put("layout/track_order_fragment_0", com.garrilix.myaccount.R.layout.track_order_fragment);
      // Final entry. Together with the entries above it, the map holds 81 keys, one for each local
      // layout number.
      sKeys.put("layout/widget_type_my_account_links_0", com.garrilix.myaccount.R.layout.widget_type_my_account_links);
    }
  }
}
