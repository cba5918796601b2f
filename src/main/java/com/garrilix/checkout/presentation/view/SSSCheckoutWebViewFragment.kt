package com.garrilix.checkout.presentation.view

import android.os.Bundle
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.domain.entities.order.PayfortResponse

/**
 * The payment page of a card, cash-on-delivery or KNET order (Payfort 3-D Secure and the like): a payment reaches
 * the success screen with the page's result, a failed or cancelled one goes back to secure checkout with the page's
 * message, a page that cannot load sends the customer to the bag, and with no order to pay the customer goes home.
 */
class SSSCheckoutWebViewFragment : PaymentWebPageFragment() {

    /** The bag as it stood before the order (kept for the success screen's item list). */
    private var cartItems: CreateCartResponse? = null
    private var preOrderCartResponse: CreateCartResponse? = null

    override fun readArguments(arguments: Bundle) {
        val args = SSSCheckoutWebViewFragmentArgs.fromBundle(arguments)
        orderResponse = args.cartResponse
        cartItems = args.keySku
        preOrderCartResponse = args.preOrderCartResponse
    }

    override fun onPaid(payfortResponse: PayfortResponse) {
        checkoutNavigation.navigateFromWebCheckoutToSuccessScreen(orderResponse, payfortResponse)
    }

    override fun onNotPaid(message: String?) {
        checkoutNavigation.navigateFromWebViewToCheckout(message)
    }

    override fun onPageFailed(message: String?) {
        if (orderResponse == null) checkoutNavigation.navigateFromWebCheckoutToHome(message)
        else checkoutNavigation.navigateFromWebCheckoutToCart(message)
    }
}
