/*
 * Retrofit declaration of a single suspend POST call that sends a request body plus an
 * x-cq-client-id header and returns the raw Response of recommended products.
 */
package com.garrilix.plp.data.api

import com.garrilix.pdp.data.model.ERecommendedProductsResponse
import com.garrilix.plp.data.model.plp.YouMayAlsoLikeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface EinsteinRecAPI {

    //fetch recommended products
    @POST("products-in-all-categories")
    suspend fun getYouMayAlsoLikeProducts(@Body youMayAlsoLikeRequest: YouMayAlsoLikeRequest,
                                          @Header("x-cq-client-id") clientId : String) :
            Response<ERecommendedProductsResponse>
}
