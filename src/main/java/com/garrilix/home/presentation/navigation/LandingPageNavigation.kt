/*
 * Declares the navigation calls a landing page can make, including opening another landing page,
 * and exposes no fragment id, unlike the other two interfaces.
 */
package com.garrilix.home.presentation.navigation

import android.content.Context
import android.os.Bundle
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin

interface LandingPageNavigation {
    fun navigateFromLandingPageToPLP(categoryId: String)
    fun navigateFromLandingPageToLandingPage(link: String, title: String? = null)
    fun navigateToPLPFromLanding(categoryId: String, deepLinkResponse: DeepLinkResponse? = null, gA4Origin: GA4Origin? = null)
    fun navigateToPLPNewFromLanding(categoryId: String,deepLinkResponse: DeepLinkResponse? = null, gA4Origin: GA4Origin? = null)
    /**
     * Requires a non-null DeepLinkResponse, while the one-argument overload above takes only a
     * category id.
     */
    fun navigateFromLandingPageToPLP(categoryId: String, deepLinkResponse: DeepLinkResponse, gA4Origin: GA4Origin? = null)
    fun navigateToProductDetailsPageFromLanding(id: String, gA4Origin: GA4Origin? = null)
    fun navigateToProductDetailsPageFromLanding(bundle: Bundle, gA4Origin: GA4Origin? = null)
    fun navigateToWebView(context: Context, url: String)
}
