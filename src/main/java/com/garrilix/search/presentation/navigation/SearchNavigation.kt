/*
 * Declares the navigation actions the search feature calls, leaving how each destination opens to
 * the implementer. Several actions are overloaded, so the argument types pick the variant, and
 * every GA4Origin parameter defaults to null so callers may omit it.
 */
package com.garrilix.search.presentation.navigation

import android.content.Context
import android.os.Bundle
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.widgetprovider.screens.Block

interface SearchNavigation {
    fun navigateToPdp(bundle: Bundle)
    fun navigateToPdp(productId: String)
    fun navigateToPlp(
        query: String,
        isFromSearch: Boolean,
        eventMethod: String,
        searchText: String? = null,
        gA4Origin: GA4Origin? = null
    )
    /**
     * Chosen over the overload above when an Int searchType is passed instead of an eventMethod
     * String.
     */
    fun navigateToPlp(
        query: String,
        isFromSearch: Boolean,
        searchType: Int,
        gA4Origin: GA4Origin? = null
    )
    fun navigateBrandClickToPlp(
        query: String,
        isFromSearch: Boolean,
        name: String,
        gA4Origin: GA4Origin? = null
    )

    fun navigateToLandingPage(link: String, gA4Origin: GA4Origin? = null)

    fun navigateToPlpNew(
        query: String,
        isFromSearch: Boolean,
        searchType: Int
    )

    fun navigateBrandClickToPlpNew(categoryID: String, name: String?, isFromSearch: Boolean = false)

    fun navigateFromSearchToPLP(categoryId: String, deepLinkResponse: DeepLinkResponse?, gA4Origin: GA4Origin? = null)

    fun navigateFromSearchToPLPNew(categoryId: String, deepLinkResponse: DeepLinkResponse?, gA4Origin: GA4Origin? = null)

    /**
     * Overload with only the category id, no deep-link data or origin.
     */
    fun navigateFromSearchToPLP(categoryId: String)

    fun navigateToSearchFragmentNew()

    fun navigateToSubCategory(item:Block)

    /**
     * Only action here that needs a Context passed in.
     */
    fun navigateToWebView(context: Context, link: String)
}
