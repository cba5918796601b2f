/*
 * Declares the data operations behind product listing: category trees and types, product pages by
 * category or search query with optional sort and refinements, recommendations, recently viewed
 * items, no-result content and top brands. Every method suspends and returns an untyped result, so
 * callers such as GetSubCategoriesUseCase must cast or inspect what comes back. Paging is by a
 * start offset and a count, and most listing calls also take a country code and a location.
 */
package com.garrilix.plp.domain.repository

import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.plp.data.model.plp.YouMayAlsoLikeRequest

interface PLPRepository {
    suspend fun  getSubCategories():Any
    suspend fun getRecommendedProductDetails(productIds: String,
                                             recType:String): Any
    suspend fun getSubCategoriesList(categoryId: String):Any
    suspend fun getCategoryHtype(categoryId: String):Any
    suspend fun getSortedProductsByCategoryId(
        categoryId: String,
        sortId: String,
        start: Int,
        count: Int,
        countryCode:String?,
        location: Location?
    ):Any
    suspend fun getSortedProductsBySearchQuery(
        searchQuery: String,
        sortId: String,
        start: Int,
        count: Int,
        countryCode: String?,
        location: Location?
    ):Any

    /**
     * Refinements may be null, but countryCode is required here, unlike
     * getSortedProductsByCategoryId and getSortedProductsBySearchQuery, which accept a null one.
     */
    suspend fun getProductsByCategoryIdWithRefinements(
        categoryId: String,
        refinements: Map<String, String>?,
        start: Int,
        count: Int
    ,countryCode:String,
    location: Location?
    ):Any
    /**
     * The only listing call that takes neither a country code nor a location.
     */
    suspend fun getProductsByCategoryId(
        categoryId: String,

        start: Int,
        count: Int
    ):Any
    suspend fun getProductsByCategoryIdWithRefinementsAndSort(
        categoryId: String,
        refinements: Map<String, String>?,
        sortId: String,
        start: Int,
        count: Int
        ,countryCode:String,
        location: Location?
    ):Any
    suspend fun getProductsBySearchQueryWithRefinements(
        searchQuery: String,
        refinements: Map<String, String>?,
        start: Int,
        count: Int
    ,countryCode:String,
    location: Location?
    ):Any
    suspend fun getProductsBySearchQueryWithRefinementsAndSort(
        searchQuery: String,
        refinements: Map<String, String>?,
        sortId: String,
        start: Int,
        count: Int
        ,countryCode:String,
        location: Location?
    ):Any

    suspend fun getProductsBySearchQuery(
        searchQuery: String,
        start: Int,
        count: Int
        ,countryCode:String,
        location: Location?
    ):Any
    /**
     * Recommendation requests pass a clientId next to the request body, as getViewReco does.
     */
    suspend fun getYouMayAlsoLikeProducts(youMayAlsoLikeRequest: YouMayAlsoLikeRequest,clientId:String):Any

    suspend fun fetchRecentlyViewedItems(productIds: String):Any
    suspend fun getViewReco(uuidRequest: ViewRecoRequest,clientId: String):Any

    /**
     * The language may be null here and in getTopBrands.
     */
    suspend fun getNoSearchResult(searchQuery: String,language:String?):Any

    /**
     * The only method whose declared result is nullable.
     */
    suspend fun getTopBrands(searchQuery: String,language:String?):Any?
}
