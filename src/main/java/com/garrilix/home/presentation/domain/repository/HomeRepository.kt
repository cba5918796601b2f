/*
 * Declares the suspending data calls behind the home screen: widget lists by filter or by landing
 * page, several recommendation lookups, product details and a view-recommendation request. Every
 * method returns Any, so callers must check the runtime type of each result.
 */
package com.garrilix.home.presentation.domain.repository

import com.squareup.moshi.Moshi
import com.garrilix.home.presentation.data.model.YouMayAlsoLikeRequest
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest

interface HomeRepository {
    /**
     * Each call receives its Moshi instance from the caller; the interface keeps none itself.
     */
    suspend fun getScreenWidgets(
        filterKind: String,
        filterFirst: Int,
        include: String,
        moshi: Moshi
    ):Any

    suspend fun getLandingScreenWidgets(
        landingPageId: String,
        include: String,
        moshi: Moshi
    ):Any

    suspend fun getNonEinstainRecommendation(searchQuery: String): Any

    suspend fun getRecommendedProductDetails(productId: String): Any

    suspend fun getHomeMiddleEnstainedYouMayAlsoLikeProducts(productName: String, clientId: String): Any

    suspend fun getYouMayAlsoLikeProducts(
        youMayAlsoLikeRequest: YouMayAlsoLikeRequest,
        clientId: String
    ): Any

    suspend fun getEnstainedYouMayAlsoLikeProducts(label: String, searchQuery: String):Any

    suspend fun getViewReco(uuidRequest: ViewRecoRequest, clientId: String): Any
}
