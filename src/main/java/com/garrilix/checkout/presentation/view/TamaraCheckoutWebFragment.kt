package com.garrilix.checkout.presentation.view

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.domain.entities.order.PayfortResponse

/**
 * Tamara's page for a placed order, on its own route (navigateToTamaraWebViewFromSecureCheckout): a payment reaches
 * the success screen with the page's result, a rejected or cancelled one goes back to secure checkout with the
 * message (as does a page that cannot load), and with no order to pay the customer goes home.
 */
class TamaraCheckoutWebFragment : PaymentWebPageFragment() {

    private var cartItems: CreateCartResponse? = null
    private var preOrderCartResponse: CreateCartResponse? = null

    override fun readArguments(arguments: Bundle) {
        val args = TamaraCheckoutWebFragmentArgs.fromBundle(arguments)
        orderResponse = args.cartResponse
        cartItems = args.keySku
        preOrderCartResponse = args.preOrderCartResponse
    }

    override fun onPaid(payfortResponse: PayfortResponse) {
        findNavController().navigate(
            TamaraCheckoutWebFragmentDirections.actionTamaraCheckoutWebFragmentToCheckoutSuccessFragment(orderResponse!!, payfortResponse))
    }

    override fun onNotPaid(message: String?) {
        findNavController().navigate(
            TamaraCheckoutWebFragmentDirections.actionTamaraCheckoutWebFragmentToSecureCheckoutFragment().setTabbyErrorMessage(message))
    }

    override fun onPageFailed(message: String?) {
        if (orderResponse == null) {
            findNavController().navigate(TamaraCheckoutWebFragmentDirections.actionTamaraCheckoutWebFragmentToHomeFragment(message ?: ""))
        } else {
            onNotPaid(message)
        }
    }
}
