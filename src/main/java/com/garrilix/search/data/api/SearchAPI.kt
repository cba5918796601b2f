/*
 * Retrofit endpoints for search suggestions, product details by id and top-brands content. Both
 * product calls put the ids inside parentheses in the path, select all fields, and differ only in
 * whether availability is included in the expand list.
 */
package com.garrilix.search.data.api

import com.garrilix.pdp.data.model.ContentResult
import com.garrilix.pdp.data.model.ProductsResponseList
import com.garrilix.pdp.data.model.RecommededProductDetails
import com.garrilix.search.data.model.SearchSuggestion
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchAPI {
    @GET("search_suggestion")
    suspend fun getSearchSuggestions(
        @Query("q") searchQuery: String, @Query("locale") language: String
    ): Response<SearchSuggestion>

    /**
     * The caller passes one id, or several ids joined into a single string, as productIds.
     */
    @GET("products/({productIds})?select=(**)&expand=availability,variations,images,prices")
    suspend fun getRecommendedProductDetails(
        @Path("productIds") productId:String
    ): Response<RecommededProductDetails>

    @GET("products/({productIds})?select=(**)&expand=images,prices,variations")
    suspend fun fetchRecentlyViewedItems(
        @Path("productIds") productIds: String
    ): Response<ProductsResponseList>
    /**
     * The searchQuery parameter is sent as the client_id query value, not as a search term.
     */
    @GET("content/(top-brands)")
    suspend fun getTopBrands(
        @Query("client_id") searchQuery: String, @Query("locale") language: String
    ): Response<ContentResult>
}
