/*
 * Retrofit endpoints for the splash flow: getting and refreshing customer tokens, reading site
 * locales and patching a customer's device id. Three of the methods post the same request type to
 * the same customers/auth path; they differ in whether an Authorization header is sent and what
 * that header is named.
 */
package com.garrilix.splash.data.api

import com.garrilix.splash.data.model.LocaleAPIResponse
import com.garrilix.splash.data.model.SplashDeviceIdRequest
import com.garrilix.splash.data.model.shopAuth.ShopTokenAPIRequest
import com.garrilix.splash.data.model.shopAuth.ShopTokenAPIResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface SplashAPI {

    @POST("customers/auth?")
    suspend fun getShopApiToken(
        @Body body: ShopTokenAPIRequest,
        @Header("Authorization") loggedInAuth: String,
    ): Response<ShopTokenAPIResponse>

    /**
     * This overload leaves out the Authorization header, and Kotlin picks it by argument count.
     */
    @POST("customers/auth?")
    suspend fun getShopApiToken(
        @Body body: ShopTokenAPIRequest,
    ): Response<ShopTokenAPIResponse>

    @GET("site")
    suspend fun getSiteLocales() : Response<LocaleAPIResponse>

    @POST("customers/auth?")
    suspend fun refreshToken(
        @Body postBody: ShopTokenAPIRequest,
        @Header("Authorization") shopAPIToken: String,
    ): Response<ShopTokenAPIResponse>

    /**
     * The customer id fills the {customer_id} path segment, and the body is typed Any, so callers
     * get no specific model.
     */
    @PATCH("customers/{customer_id}")
    suspend fun updateDeviceId(
        @Path("customer_id") customerId: String,
        @Header("Authorization") authorization: String,
        @Body updateDeviceIdRequest: SplashDeviceIdRequest
    ): Response<Any>

}
