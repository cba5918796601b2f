/*
 * Implements SearchRepository by calling the search, category-screen and recommendation APIs and
 * turning each response body into an entity with mapToEntity. Methods declared to return Any give
 * back the mapped entity or raw JSON string when a body is present, and otherwise the response
 * object itself, so callers must check the result's type. Category-screen JSON is cached through
 * SPDataManager by language code: the cache is read before any network call and written after a
 * successful fetch. Expression-bodied methods apply !! to the body, so a missing body throws
 * NullPointerException.
 */
package com.garrilix.search.data.repositoryimpl

import com.squareup.moshi.Moshi
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.data.sharedapi.CustomGeneralOCAPI
import com.garrilix.pdp.data.api.EinsteinAPI
import com.garrilix.search.data.api.EinsteinRecAPI
import com.garrilix.search.data.api.PhoenixCategoryAPI
import com.garrilix.search.data.api.SearchAPI
import com.garrilix.search.data.model.YouMayAlsoLikeRequest
import com.garrilix.search.domain.repository.SearchRepository

import okhttp3.ResponseBody

/**
 * Of the injected collaborators, only spDataManager keeps data between calls; the APIs are called
 * once per method invocation.
 */
class SearchRepositoryImpl(
    private val searchAPI: SearchAPI,
    private val phoenixCategoryAPI: PhoenixCategoryAPI,
    private val einsteinRecAPI: EinsteinRecAPI,
    private val spDataManager: SPDataManager,
    private val einsteinAPI: EinsteinAPI,
    private val customGeneralOCAPI: CustomGeneralOCAPI
) : SearchRepository {
    /**
     * A null body falls through to return the whole response rather than throwing.
     */
    override suspend fun getPopularSuggestions(clientId: String): Any {
        val popularSearchResponse = customGeneralOCAPI.getPopularSearches(clientId)
        popularSearchResponse.body()?.let {
            return popularSearchResponse.body()!!.mapToEntity()
        }
        return popularSearchResponse
    }

    /**
     * Throws NullPointerException when the response has no body.
     */
    override suspend fun getSearchSuggestions(
        searchQuery: String,
        language: String
    ) = searchAPI.getSearchSuggestions(searchQuery, language).body()!!.mapToEntity()

    override suspend fun getCategoriesFromPhoenix(
        filterKind: String,
        filterFirst: Int,
        include: String,
        moshi: Moshi
    ): Any {
        // Cached category screen for the current language is served without a network call
        val categoryStoredScreenContent =
            spDataManager.getResponseObject(Constants.KEY_CATEGORY_TAB_SCREEN + spDataManager.getLanguageCode())

        // An empty stored string counts as missing, so it triggers a fresh network fetch.
        if (!categoryStoredScreenContent.isNullOrEmpty()) {
            return spDataManager.getResponseObject(Constants.KEY_CATEGORY_TAB_SCREEN + spDataManager.getLanguageCode())!!
        }
        val categoryScreenContentResponse =
            phoenixCategoryAPI.getScreenWidgets(filterKind, filterFirst, include)
        println(categoryScreenContentResponse.toString())
        if (categoryScreenContentResponse.body() != null && categoryScreenContentResponse.body() != null) {
            // ResponseBody.string() consumes the body stream, so it is read once into a local that
            // is both cached and returned.
            val categoryScreenContent = (categoryScreenContentResponse.body() as ResponseBody).string()
            storeCategoryTabScreenContent(categoryScreenContent)
            return categoryScreenContent
        }
        return categoryScreenContentResponse
    }

    /**
     * Passes the key and the current language code as separate arguments, and the setter builds
     * the stored entry from them.
     */
    fun storeCategoryTabScreenContent(responseContent: String) {
        spDataManager.setResponseObject(
            Constants.KEY_CATEGORY_TAB_SCREEN,
            "${spDataManager.getLanguageCode()}",
            responseContent
        )
    }

    override suspend fun getYouMayAlsoLikeProducts(
        youMayAlsoLikeRequest: YouMayAlsoLikeRequest,
        clientId: String
    ): Any {
        val youMayAlsoLikeResponse =
            einsteinRecAPI.getYouMayAlsoLikeProducts(youMayAlsoLikeRequest, clientId)
        youMayAlsoLikeResponse.body()?.let {
            // The rec type is stamped on the body before mapping so the resulting entity is tagged
            // as a you-may-like recommendation.
            youMayAlsoLikeResponse.body()!!.recType = Constants.REC_TYPE_YOU_MAY_LIKE
            return youMayAlsoLikeResponse.body()!!.mapToEntity()
        }
        return youMayAlsoLikeResponse
    }

    override suspend fun getRecommendedProductDetails(
        productIds: String,
        recType: String
    ): Any {
        val recProductDetails =
            searchAPI.getRecommendedProductDetails(productIds)
        recProductDetails.body()?.let {
            // The caller-supplied recType is written onto the body so the mapped entity carries
            // it; a null body returns the raw response instead.
            recProductDetails.body()!!.rec_type = recType
            return recProductDetails.body()!!.mapToEntity()
        }
        return recProductDetails
    }

    override suspend fun getTopBrands(
        clientId: String,
        language: String
    ) = searchAPI.getTopBrands(clientId, language).body()!!.mapToEntity()

    override suspend fun fetchRecentlyViewedItems(
        productIds: String
    ) = searchAPI.fetchRecentlyViewedItems(productIds).body()!!.mapToEntity()

    override suspend fun getViewReco(
        uuidRequest: ViewRecoRequest, clientId: String
    ) = einsteinAPI.getViewReco(uuidRequest, clientId).body()!!.mapToEntity()

    /**
     * Fetches a screen by id and returns its raw body string like getCategoriesFromPhoenix, but
     * nothing is cached, and a null filterFirst is passed through to the API unchanged.
     */
    override suspend fun getScreenWidgetsUsingScreenId(
        screenId: String,
        filterKind: String,
        filterFirst: Int?,
        include: String,
        moshi: Moshi
    ): Any {
        val screenScreenContentResponse = phoenixCategoryAPI.getScreenWidgetsUsingScreenId(
            screenId, filterKind, filterFirst, include
        )

        if (screenScreenContentResponse.body() != null && screenScreenContentResponse.body() != null) {
            return (screenScreenContentResponse.body() as ResponseBody).string()
        }
        return screenScreenContentResponse
    }
}
