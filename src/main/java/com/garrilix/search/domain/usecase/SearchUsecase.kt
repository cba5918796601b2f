/*
 * Exposes search data (suggestions, categories, recommendations, brands, recently viewed items and
 * screen widgets) as suspend calls that must run in a coroutine. Each call forwards to
 * SearchRepository through BaseUseCase's invoke, and its return type is whatever invoke yields for
 * that call.
 */
package com.garrilix.search.domain.usecase

import com.squareup.moshi.Moshi
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.search.data.model.YouMayAlsoLikeRequest
import com.garrilix.search.domain.repository.SearchRepository

/**
 * Each method hands its arguments unchanged to the repository inside invoke from BaseUseCase.
 */
class SearchUsecase(private val searchRepository: SearchRepository) :
    BaseUseCase() {

    /**
     * Query and language pass through as given, with no trimming or empty-query check here.
     */
    suspend fun getSearchSuggestions(
        searchQuery: String,
        language: String,

    ) = invoke { searchRepository.getSearchSuggestions(searchQuery, language) }

    /**
     * Parsing in the repository uses whatever adapters this caller-supplied Moshi instance
     * carries.
     */
    suspend fun getCategoriesFromPhoenix(
        filterKind: String,
        filterFirst: Int,
        include: String,
        moshi: Moshi
    ) = invoke { searchRepository.getCategoriesFromPhoenix(filterKind, filterFirst, include, moshi) }
	
	suspend fun getYouMayAlsoLikeProducts(
        youMayAlsoLikeRequest: YouMayAlsoLikeRequest,
        clientId: String
    ) = invoke { searchRepository.getYouMayAlsoLikeProducts(youMayAlsoLikeRequest, clientId) }



    suspend fun getPopularSuggestions(
        clientId: String
    ) = invoke { searchRepository.getPopularSuggestions(clientId) }

    suspend fun getRecommendedProductDetails(
        productIds: String,
        recType: String

    ) = invoke { searchRepository.getRecommendedProductDetails(productIds, recType) }

    suspend fun getTopBrands(
        clientId: String,
        language: String
    ) = invoke { searchRepository.getTopBrands(clientId, language) }

    suspend fun fetchRecentlyViewedItems(productIds: String) =
        invoke { searchRepository.fetchRecentlyViewedItems(productIds) }

    suspend fun getViewReco(uuidRequest: ViewRecoRequest, clientId: String) =
        invoke { searchRepository.getViewReco(uuidRequest, clientId) }

    /**
     * Unlike getCategoriesFromPhoenix, filterFirst is nullable here, so a null count reaches the
     * repository unchanged.
     */
    suspend fun getScreenWidgetsUsingScreenId(screenId: String, filterKind: String, filterFirst: Int?, include: String, moshi: Moshi) =
        invoke { searchRepository.getScreenWidgetsUsingScreenId(screenId, filterKind, filterFirst, include, moshi) }


}
