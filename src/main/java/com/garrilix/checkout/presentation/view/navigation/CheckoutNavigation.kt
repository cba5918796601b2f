/*
 * Declares every screen change the checkout flow can ask for, so fragments depend on this contract
 * while an implementer performs the actual navigation. Arguments travel as nullable Bundles, as
 * nullable message strings returned from web or Tabby payment pages, or as CreateCartResponse
 * objects for the cart and the placed order. Method names state the source and destination, and
 * HMS variants of the pin-your-location moves sit beside the standard ones.
 */
package com.garrilix.checkout.presentation.view.navigation

import android.content.Context
import android.os.Bundle

import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse
import com.garrilix.libsbaselibrary.domain.entities.Fault
import com.garrilix.libsbaselibrary.domain.entities.order.PayfortResponse

interface CheckoutNavigation {
    fun navigateToOrderDetailFragment(bundle: Bundle?)

    fun navigateFromSuccessCheckoutToOrderDetailFragment(bundle: Bundle?)

    fun navigateFromCheckoutSuccessToConsent(bundle: Bundle?)

    fun navigateFromSuccessCheckoutProductDetailsPage(link: String?)

    /**
     * payfortResponse defaults to null, so a call that passes only the cart is valid; the Tabby
     * counterpart takes no such argument.
     */
    fun navigateFromWebCheckoutToSuccessScreen(
        cartResponse: CreateCartResponse?,
        payfortResponse: PayfortResponse? = null
    )

    fun navigateToHomeScreenFromSuccess()

    /**
     * Both arguments are nullable, and deepLinkResponse defaults to null when omitted.
     */
    fun navigateFromSuccessCheckoutToPLP(categoryId: String?, deepLinkResponse: DeepLinkResponse? = null)

    fun navigateFromTabbyCheckoutToSuccessScreen(cartResponse: CreateCartResponse?)

    fun navigateFromWebViewToCheckout(message: String?)

    fun navigateFromTabbyWebViewToCheckout(message: String?)

    fun navigateFromWebCheckoutToCart(message: String?)

    fun navigateFromWebCheckoutToHome(message: String?)

    fun navigateFromTabbyCheckoutToCart(message: String?)

    fun navigateFromTabbyCheckoutToHome(message: String?)

    fun navigateFromCancelOrderToHomeFragment()

    fun navigateCheckoutToPinYourLocationHMS(bundle: Bundle?)

    fun navigateToShoppingCartFragmentFromSecureCheckout(errorModel: Fault?)

    fun navigateAddEditShippingAddressToSecureCheckout()

    fun navigateAddEditShippingAddressToSecureCheckoutShoppingCartFragment()

    fun navigateAddEditShippingAddressToShippingAddress(bundle: Bundle?)

    /**
     * ordinal selects the destination as an Int alongside the bundle;
     * navigateShippingAddressToDestination takes the same pair.
     */
    fun navigateAddEditShippingAddressToDestination(bundle: Bundle?, ordinal: Int)

    fun navigateShippingAddressToSecureCheckoutShoppingCartFragment()

    fun navigateShippingAddressToPinYourLocation(bundle: Bundle?)

    fun navigateShippingAddressToPinYourLocationHMS(bundle: Bundle?)

    fun navigateShippingAddressToDestination(bundle: Bundle?, ordinal: Int)

    fun navigateShippingAddressToAddEditShippingAddress(bundle: Bundle?)

    fun navigateToAddEditShippingAddressFromSecureCheckoutFragment(bundle: Bundle?)

    fun navigateToPinYourLocationFromSecureCheckoutFragment(bundle: Bundle?)

    fun navigateToPinYourLocationFromSecureCheckoutFragmentHMS(bundle: Bundle?)

    fun navigateToSelectShippingAddressFromSecureCheckoutFragment(bundle: Bundle?)

    /**
     * All three arguments have the type CreateCartResponse?, so a call that swaps them still
     * compiles; the order must follow the parameter names.
     */
    fun navigateToWebViewFromSecureCheckout(
        orderSuccessObject: CreateCartResponse?,
        cartItems: CreateCartResponse?,
        cartResponse: CreateCartResponse?
    )

    fun navigateToTamaraWebViewFromSecureCheckout(
        orderSuccessObject: CreateCartResponse?,
        cartItems: CreateCartResponse?,
        cartResponse: CreateCartResponse?
    )

    /**
     * A Tabby variant that carries an isTamara flag, beside the separate Tamara method above.
     */
    fun navigateToTabbyWebViewFromSecureCheckout(
        orderSuccessObject: CreateCartResponse?,
        cartItems: CreateCartResponse?,
        cartResponse: CreateCartResponse?,
        isTamara: Boolean,
    )

    /**
     * The only move here that needs a Context, and its link is non-null.
     */
    fun navigateToWebView(context: Context, webLink: String,)

    fun navigateToCancelOrder(
        orderNumber: String?,
        cartResponse: CreateCartResponse?
    )

    /**
     * orderDetailsResponse is null for a guest who cancels from the order success screen (only the
     * cart is known then).
     */
    fun navigateToCancelOrderSuccessFragment(
        from: String?,
        cartResponse: CreateCartResponse?,
        reason: String?,
        orderDetailsResponse: OrderDetailsResponse?
    )

    fun navigateFromCheckoutSuccessToMyAccount()

    /**
     * Unlike the other moves that take a Bundle, this one requires a non-null bundle.
     */
    fun navigateCheckoutSuccessToPdp(bundle: Bundle)

    fun navigateCheckoutToPinYourLocation(bundle: Bundle?)
}
