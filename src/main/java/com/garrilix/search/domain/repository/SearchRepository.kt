/*
 * Declares the suspend operations behind search: query-based suggestions and brands, client-scoped
 * recommendations, product lookups by id string, and screen or category widget fetches that take a
 * caller-supplied Moshi instance. All of them return Any, so the implementation sets the concrete
 * result type and callers must cast it.
 */
package com.garrilix.search.domain.repository

import com.squareup.moshi.Moshi
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.search.data.model.YouMayAlsoLikeRequest

interface SearchRepository {

    suspend fun getSearchSuggestions(searchQuery: String, language: String): Any

    suspend fun getTopBrands(searchQuery: String, language: String): Any

    suspend fun getPopularSuggestions(clientId: String): Any

    suspend fun getViewReco(uuidRequest: ViewRecoRequest, clientId: String): Any

    suspend fun getYouMayAlsoLikeProducts(
        youMayAlsoLikeRequest: YouMayAlsoLikeRequest,
        clientId: String,
    ): Any

    suspend fun getRecommendedProductDetails(productIds: String, recType: String): Any

    suspend fun fetchRecentlyViewedItems(productIds: String): Any

    /**
     * Here filterFirst is nullable, unlike in getCategoriesFromPhoenix.
     */
    suspend fun getScreenWidgetsUsingScreenId(
        screenId: String,
        filterKind: String,
        filterFirst: Int?,
        include: String,
        moshi: Moshi
    ): Any

    suspend fun getCategoriesFromPhoenix(
        filterKind: String,
        filterFirst: Int,
        include: String,
        moshi: Moshi
    ): Any
}
