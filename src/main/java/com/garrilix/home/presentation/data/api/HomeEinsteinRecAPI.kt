/*
 * Retrofit contract for two recommendation POST calls. Both send the client id in the
 * x-cq-client-id header and return the raw Retrofit Response for the caller to inspect.
 */
package com.garrilix.home.presentation.data.api

import com.garrilix.pdp.data.model.ERecommendedProductsResponse
import com.garrilix.home.presentation.data.model.EnstainLabelBasedResponseModel
import com.garrilix.home.presentation.data.model.YouMayAlsoLikeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface HomeEinsteinRecAPI {

    /**
     * The product name fills the only path segment, and the path ends with a trailing slash. This
     * POST sends no request body.
     */
    @POST("{productName}/")
    suspend fun getHomeMiddleEnstainedYouMayAlsoLikeProducts(
        @Path(
            "productName"
        ) productName: String,
        @Header(
            "x-cq-client-id"
        ) clientId: String
    ): Response<EnstainLabelBasedResponseModel>

    /**
     * Sends the request object as the body, serialized by whatever converter the Retrofit instance
     * is configured with.
     */
    @POST("products-in-all-categories")
    suspend fun getYouMayAlsoLikeProducts(
        @Body youMayAlsoLikeRequest: YouMayAlsoLikeRequest,
        @Header(
            "x-cq-client-id"
        ) clientId: String
    ): Response<ERecommendedProductsResponse>
}
