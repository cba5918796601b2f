/*
 * Navigation contract the cart screen calls to move to other screens; the cart passes only a
 * Bundle, Context, link or cart response, and the implementation resolved through Koin decides how
 * each route runs.
 */
package com.garrilix.cart.presentation.view

import android.content.Context
import android.os.Bundle

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse

interface CartNavigator {
    fun navigateCartToPdp(bundle: Bundle?)
    fun navigateFromShoppingCartFragmentToLoginFragment(bundle: Bundle)
    fun navigateToHomeFromCart(context: Context)
    fun navigateToWebView(context: Context, webLink: String)
    fun navigateToSearchScreen(context: Context)
    fun navigateToCheckoutSignInFragment(cartResponse: CreateCartResponse?)
    fun navigateToPinYourLocationFragmentFromCart(bundle: Bundle)
    /**
     * Takes the same Bundle as the method above and differs only by its HMS suffix, so callers
     * choose one of the two.
     */
    fun navigateToPinYourLocationFragmentFromCartHMS(bundle: Bundle)
    fun navigateToSecureCheckout()
    fun navigateToShippingAddressRevampFragmentFromCart(bundle: Bundle)
}
