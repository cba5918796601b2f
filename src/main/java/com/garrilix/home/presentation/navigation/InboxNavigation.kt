/*
 * Declares the navigation calls an inbox screen can make, with one method per destination that
 * takes the ids, bundles, deep-link data or analytics origin it needs. Implementations inherit the
 * defaults declared here.
 */
package com.garrilix.home.presentation.navigation

import android.content.Context
import android.os.Bundle
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin

interface InboxNavigation {
    val inboxFragmentNavId: Int
    fun navigateInboxToPLP(categoryId: String, gA4Origin: GA4Origin? = null)
    fun navigateInboxToPLP(categoryId: String, deepLinkResponse: DeepLinkResponse? = null, gA4Origin: GA4Origin? = null)
    fun navigateInboxToPLPNew(categoryId: String,deepLinkResponse: DeepLinkResponse? = null, gA4Origin: GA4Origin? = null)
    /**
     * This overload shares its name with the category-id version, so the type of the first
     * argument (String or DeepLinkResponse?) selects it.
     */
    fun navigateInboxToPLPNew(deepLinkResponse: DeepLinkResponse?, gA4Origin: GA4Origin? = null)
    fun navigateFromInboxFragmentToHomeScreen()
    fun navigateInboxToLandingPage(link: String, title: String? = null, gA4Origin: GA4Origin? = null)
    fun navigateInboxToProductDetailsPage(id: String, gA4Origin: GA4Origin? = null)
    fun navigateInboxToProductDetailsPage(bundle: Bundle)
    fun navigateFromInboxToWishList()
    fun navigateInboxToSearchFragment()
    fun navigateFromInboxToCart(pnTitle: String)
    fun navigateFromInboxToMyAccount()
    fun navigateFromInboxToTrackOrder()
    fun navigateFromInboxToMyOrderList()
    fun navigateFromInboxToShippingAddressRevamp()
    fun navigateInboxToProductSearch(from: String)
    fun navigateInboxToProductSearch(from: String, searchQuery: String)
    fun navigateFromInboxToConsent(bundle: Bundle)
    /**
     * Takes a non-null Location, while the HomeNavigation counterpart accepts null.
     */
    fun navigateFromInboxToPinYourLocation(location: Location)
    fun navigateFromInboxToPinYourLocationHMS(location: Location)
    fun navigateInboxToLogin(bundle: Bundle)
    /**
     * The signature matches the one in HomeNavigation, so a class implementing both interfaces
     * supplies one body that serves both.
     */
    fun navigateToWebView(context: Context, url: String)


}
