/*
 * Declares two suspend Retrofit POST calls that take the same RecommendationRequest body and
 * x-cq-client-id header and decode into the same ERecommendedProductsResponse. Only the relative
 * path differs.
 */
package com.garrilix.pdp.data.api

import com.garrilix.pdp.data.model.ERecommendedProductsResponse
import com.garrilix.pdp.data.model.RecommendationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface EinsteinRecAPI {
    @POST("product-to-product-complimentary")
    suspend fun initFrequentlyBoughtProducts(@Body recommendationRequest: RecommendationRequest, @Header("x-cq-client-id") clientId: String): Response<ERecommendedProductsResponse>

    @POST("product-to-product-similar")
    suspend fun getYouMayAlsoLikeProducts(@Body recommendationRequest: RecommendationRequest, @Header("x-cq-client-id") clientId: String): Response<ERecommendedProductsResponse>
}
