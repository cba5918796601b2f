/*
 * Declares the navigation calls a home screen can make, with one method per destination that takes
 * the ids, bundles, deep-link data or analytics origin that destination needs. Kotlin does not let
 * an overriding function redeclare default values, so every implementation uses the defaults
 * declared here.
 */
package com.garrilix.home.presentation.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin

interface HomeNavigation {
    val homeFragmentNavId: Int
    /**
     * A second positional argument is a GA4Origin here but a DeepLinkResponse in the next
     * overload, so the static type of that argument chooses which overload runs.
     */
    fun navigateToPLP(categoryId: String, gA4Origin: GA4Origin? = null)
    fun navigateToPLP(categoryId: String, deepLinkResponse: DeepLinkResponse? = null, gA4Origin: GA4Origin? = null)
    fun navigateToPLPNew(categoryId: String,deepLinkResponse: DeepLinkResponse? = null, gA4Origin: GA4Origin? = null)
    fun navigateHomeToPLPNew(deepLinkResponse: DeepLinkResponse?, gA4Origin: GA4Origin? = null)
    fun navigateFromHomeToHome()
    fun navigateToLandingPage(link: String, title: String? = null, gA4Origin: GA4Origin? = null)
    fun navigateToProductDetailsPage(id: String, gA4Origin: GA4Origin? = null)
    fun navigateToProductDetailsPage(bundle: Bundle)
    fun navigateFromHomeToWishList()
    fun navigateFromHomeToInbox()
    fun navigateHomeToSearchFragment()
    fun navigateFromHomeToCart(pnTitle: String)
    /**
     * The activity is nullable, so an implementation can be called with null when the caller has
     * no activity.
     */
    fun navigateToSplash(activity: FragmentActivity?)
    fun navigateFromHomeToMyAccount()
    fun navigateFromHomeToTrackOrder()
    fun navigateFromHomeToMyOrderList()
    fun navigateFromHomeToShippingAddressRevamp()
    fun navigateHomeToProductSearch(from: String)
    fun navigateHomeToProductSearch(from: String, searchQuery: String)
    fun navigateFromHomeToConsent(bundle: Bundle)
    fun navigateFromHomeToPinYourLocation(location: Location?)
    fun navigateFromHomeToPinYourLocationHMS(location: Location?)

    fun navigateToSignUp(bundle: Bundle)
    fun navigateToLogin(bundle: Bundle)
    fun navigateToWebView(context: Context, url: String)


}
