/*
 * Declares Retrofit suspend endpoints for recommended product details, content assets and customer
 * profiles. Each call returns the raw Retrofit Response, so callers must check the status and body
 * themselves.
 */
package com.garrilix.cart.data.repositoryImpl.api

import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity
import com.garrilix.pdp.data.model.RecommededProductDetails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CartAPI {

    /**
     * The given string fills the parentheses in the path, and the select and expand options are
     * fixed for every call.
     */
    @GET("products/({productIds})?select=(**)&expand=availability,variations,images,prices")
    suspend fun getRecommendedProductDetails(
        @Path("productIds") productId: String
    ): Response<RecommededProductDetails>

    @GET("content/{assetId}")
    suspend fun getContentAssetUsingId(
        @Path("assetId") assetId: String
    ): Response<ContentAssetResponse>

    /**
     * The Authorization value is sent exactly as passed, so any scheme prefix must already be in
     * it; a null locale leaves the query parameter out.
     */
    @GET("customers/{customer_id}")
    suspend fun getCustomerProfile(
        @Path("customer_id") customerId: String,
        @Header("Authorization") authToken: String,
        @Query("locale") customerLocale: String?
    ): Response<LoginEntity>
}
