/*
 * Declares one Retrofit POST endpoint that sends a request body and a client id header and returns
 * recommended products as a raw Response.
 */
package com.garrilix.cart.data.repositoryImpl.api

import com.garrilix.cart.data.repositoryImpl.model.YouMayAlsoLikeRequest
import com.garrilix.pdp.data.model.ERecommendedProductsResponse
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
