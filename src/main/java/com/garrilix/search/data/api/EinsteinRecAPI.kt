/*
 * Retrofit endpoint that posts a YouMayAlsoLikeRequest to products-in-all-categories, with the
 * client id sent in the x-cq-client-id header.
 */
package com.garrilix.search.data.api

import com.garrilix.pdp.data.model.ERecommendedProductsResponse
import com.garrilix.search.data.model.YouMayAlsoLikeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface EinsteinRecAPI {
    @POST("products-in-all-categories")
    suspend fun getYouMayAlsoLikeProducts(
        @Body youMayAlsoLikeRequest: YouMayAlsoLikeRequest,
        @Header("x-cq-client-id") clientId: String
    ): Response<ERecommendedProductsResponse>

}
