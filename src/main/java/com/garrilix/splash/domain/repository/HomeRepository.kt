/*
 * Declares the suspending data calls behind the home and landing screens: widget lists,
 * recommendations and product details. Every call returns Any, so callers must check the runtime
 * type of the result. The widget calls also receive a Moshi instance from their caller.
 */
package com.garrilix.splash.domain.repository

import com.squareup.moshi.Moshi
import com.garrilix.home.presentation.data.model.YouMayAlsoLikeRequest
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest

interface HomeRepository {

    /**
     * filterKind, filterFirst and include are passed on as given, and nothing here limits their
     * ranges or content.
     */
    suspend fun getScreenWidgets(
        filterKind: String,
        filterFirst: Int,
        include: String,
        moshi: Moshi
    ): Any

    suspend fun getLandingScreenWidgets(
        landingPageId: String,
        include: String,
        moshi: Moshi
    ): Any

    suspend fun getNonEinstainRecommendation(searchQuery: String): Any

    suspend fun getRecommendedProductDetails(productId:String ): Any

    suspend fun getEnstainedYouMayAlsoLikeProducts( label: String,
                                          searchQuery : String):Any


    suspend fun getHomeMiddleEnstainedYouMayAlsoLikeProducts( productName: String, clientId:String):Any


    /**
     * Takes a built ViewRecoRequest plus clientId, unlike the string-keyed recommendation calls
     * above.
     */
    suspend fun getViewReco(uuidRequest: ViewRecoRequest, clientId:String):Any

    suspend fun getYouMayAlsoLikeProducts( youMayAlsoLikeRequest: YouMayAlsoLikeRequest, clientId:String):Any


}
