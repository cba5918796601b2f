/*
 * Declares the moves PDP screens may ask for: to home, to PLP by category id with an optional deep
 * link response, to another PDP from a bundle, to pin-your-location in two variants, to search,
 * shipping address and cart, and to a web view link.
 */
package com.garrilix.pdp.presentation.views.navigation

import android.content.Context
import android.os.Bundle
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.Location

interface PDPNavigator {
    fun navigateFromPDPToHome()

    fun navigateFromPDPToPLP(categoryId: String)

    fun navigateFromPDPToPLP(categoryId: String, deepLinkResponse: DeepLinkResponse?)

    fun navigateFromPDPToPDP(bundle: Bundle?)

    fun navigatePDPToPinYourLocation(location: Location?)

    fun navigatePDPToPinYourLocationHMS(location: Location?)

    fun navigateToPDP(bundle: Bundle)

    fun navigateToSearch(from: String)

    fun navigatePDPToShippingAddress()

    fun navigateToCart(context: Context)

    fun navigateToWebView(context: Context, link: String)
}
