/*
 * A Retrofit endpoint that posts a token request body to customers/auth without an Authorization
 * header and returns the token response.
 */
package com.garrilix.splash.data.api

import com.garrilix.splash.data.model.shopAuth.ShopTokenAPIRequest
import com.garrilix.splash.data.model.shopAuth.ShopTokenAPIResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DefaultShopAPI {

    @POST("customers/auth?")
    suspend fun getDefaultShopApiToken(
        @Body shopTokenAPIRequest: ShopTokenAPIRequest
        ,): Response<ShopTokenAPIResponse>
}
