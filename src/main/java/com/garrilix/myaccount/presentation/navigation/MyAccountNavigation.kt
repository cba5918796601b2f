/*
 * Declares the navigation moves the account screens can ask for, one method per destination, with
 * no return values and nothing about how each move is carried out. Whatever a destination needs is
 * passed in: an order number string, a whole OrderDetailsResponse for the cancel, return and
 * exchange steps, AddressBookObject values for address forms, a Data item for payment edits, a
 * Boolean flag, or a Bundle of arguments. Implementing classes decide how each call is turned into
 * a screen change.
 */
package com.garrilix.myaccount.presentation.navigation

import android.content.Context
import android.os.Bundle
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse
import com.garrilix.myaccount.data.model.AddressBookObject
import com.garrilix.myaccount.data.model.Data

interface MyAccountNavigation {

    fun navigateToSplashScreen()

    fun navigateToOrdersList()

    fun navigateToReturnAndExchangesFragment()

    fun navigateToPaymentMethodsFragment()

    /**
     * These Bundle-taking methods leave the argument keys to the caller and the implementation, so
     * both sides must agree on them.
     */
    fun navigateFromMyAccountToPDP(bundle: Bundle)

    fun navigateFromRecentlyViewedToPDP(bundle: Bundle)
    fun navigateToTrackOrderFragment()

    fun navigateToFunZoneFragment();

    fun navigateToWebView(context: Context, webLink: String)

    fun navigateFromWishListToSearchScreen()


    fun navigateToMyAccountFragment()

    fun navigateToWishlistFragment()

    fun navigateMyOrdersToProductSearch()

    fun navigateFromOrderDetailsToPdp(bundle: Bundle)

    fun navigateFromOrderDetailsToInVoice(bundle: Bundle)

    fun navigateFromTrackOrderToPdp(bundle: Bundle)



    fun navigateToOrderDetails(orderNumber: String)

    /**
     * Cancelling from either order screen needs both the order number and the full order details
     * response.
     */
    fun navigateFromTrackOrderDetailsToCancelOrder(orderNumber: String,orderDetailsResponse: OrderDetailsResponse)


    fun navigateFromOrderDetailsToCancelOrder(orderNumber: String, orderDetailsResponse: OrderDetailsResponse)


    /**
     * Most return and exchange methods below hand the same OrderDetailsResponse from one step to
     * the next rather than reloading it by order number.
     */
    fun navigateReviewRequestFragmentToNewRequest(orderDetailsResponse: OrderDetailsResponse)

    fun navigateReviewRequestFragmentToRequestCompleteFragment(requestNumber: String)

    fun navigateToReferralCodeFragment(bundle: Bundle)

    /**
     * Both arguments are nullable, so an implementation must accept a call with no selected
     * address, no billing list, or neither.
     */
    fun navigateToAddAddressFragment(selectedAddress: AddressBookObject?, listOfBillingAddresses: List<AddressBookObject>?)

    /**
     * Unlike navigateToAddAddressFragment, the list here may also hold null elements, while the
     * order details response must be given.
     */
    fun navigateSelectPickUpToAddPickAddressFragment(selectedItem: AddressBookObject?, defaultAddresses: List<AddressBookObject?>?,orderDetailsResponse: OrderDetailsResponse)

    fun navigateAddPickUpAddressToReviewRequestFragment(orderDetailsResponse:OrderDetailsResponse)

    fun navigateSelectPickUpAddressToReviewRequestFragment(orderDetailsResponse: OrderDetailsResponse)

    fun navigateNewRequestToSelectPickUpAddressScreen(orderDetailsResponse: OrderDetailsResponse)

    fun navigateReturnExchangeToSearchScreen(context: Context)

    fun navigateReviewRequestToYourOrderDetail(orderNumber: String)

    fun navigateRequestCompleteToReturnExchange()

    fun navigateReturnExchangeToProductSearch()

    fun navigateYourOrderToYourOrderDetailScreen(orderNumber: String)
    fun navigateYourOrderDetailToNewRequestScreen(orderDetailsResponse: OrderDetailsResponse)

    fun navigateReturnHistoryToReturnOrderDetail(orderNumber: String)
    fun navigateRequestCompleteToReturnOrderDetail(orderNumber: String)
    fun navigateToOrderDetailToHomeFragment()
    fun navigateToStreakathonFragment()

    fun navigateMyAccountToAddressShippingFragment()
    /**
     * The selected item may be null, while the balance is always passed, and as a String rather
     * than a number.
     */
    fun navigateToEditEWalletFragment(selectedItem: Data?, balance: String)
    fun navigateToEditCardFragment(selectedItem: Data?)

    fun navigateToNewsletterFragment()

    fun navigateToPointsHistoryFragment()

    fun navigateToAddPaymentMethodsFragment(isEwalletCardAdded: Boolean)

    /**
     * These two variants take the same Bundle, so the caller picks which one to call.
     */
    fun navigateMyAccountToPinYourLocationFragment(bundle: Bundle)
    fun navigateMyAccountToPinYourLocationFragmentHMS(bundle: Bundle)

    fun navigateToSettings()

    fun navigateToScanBarcodeFragment(isViewBarcode: Boolean)

    fun navigateToAccountInfoFragment()
    fun navigateToSignupNewFragment(bundle: Bundle)

    fun navigateMyAccountToConsent(bundle: Bundle)
}
