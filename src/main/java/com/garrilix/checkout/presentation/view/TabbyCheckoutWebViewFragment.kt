package com.garrilix.checkout.presentation.view

import android.os.Bundle
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.domain.entities.order.PayfortResponse

/**
 * The instalment provider's page (Tabby, or Tamara when isTamara is set) for a placed order: a payment reaches the
 * success screen, a rejected or cancelled one goes back to secure checkout with the provider's message, a page that
 * cannot load sends the customer to the bag, and with no order to pay the customer goes home.
 */
class TabbyCheckoutWebViewFragment : PaymentWebPageFragment() {

    private var cartItems: CreateCartResponse? = null
    private var preOrderCartResponse: CreateCartResponse? = null
    var isTamara: Boolean = false
        private set

    override fun readArguments(arguments: Bundle) {
        val args = TabbyCheckoutWebViewFragmentArgs.fromBundle(arguments)
        orderResponse = args.cartResponse
        cartItems = args.keySku
        preOrderCartResponse = args.preOrderCartResponse
        isTamara = args.isTamara
    }

    override fun onPaid(payfortResponse: PayfortResponse) {
        checkoutNavigation.navigateFromTabbyCheckoutToSuccessScreen(orderResponse)
    }

    override fun onNotPaid(message: String?) {
        checkoutNavigation.navigateFromTabbyWebViewToCheckout(message)
    }

    override fun onPageFailed(message: String?) {
        if (orderResponse == null) checkoutNavigation.navigateFromTabbyCheckoutToHome(message)
        else checkoutNavigation.navigateFromTabbyCheckoutToCart(message)
    }
}
