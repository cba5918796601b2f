/*
 * Retrofit contract for a content lookup and a product-details lookup. Both calls are GET requests
 * that return raw responses.
 */
package com.garrilix.home.presentation.data.api

import com.garrilix.home.presentation.data.model.ContentResult
import com.garrilix.home.presentation.data.model.YouMayLikeResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NonEnstainRecommandAPI {

    /**
     * The caller's value is sent as the client_id query parameter. The parenthesised path text is
     * part of the fixed relative URL.
     */
    @GET("content/(non-einstein-recommendations)")
    suspend fun getNonEinstainRecommendation(
        @Query("client_id") searchQuery: String,
    ): Response<ContentResult>


    /**
     * The id string replaces the placeholder inside the parentheses. The fixed query string asks
     * for availability, variations, images and prices to be expanded.
     */
    @GET("products/({productIds})?select=(**)&expand=availability,variations,images,prices")
    suspend fun getRecommendedProductDetails(
        @Path( "productIds"
        ) productId: String
    ): Response<YouMayLikeResponseModel>
}
