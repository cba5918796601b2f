/*
 * Posts a gift-card balance request with a caller-supplied Authorization header.
 */
package com.garrilix.libsbaselibrary.data.sharedapi

import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OglobaAPI {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, dropping
     * any path segment of the base URL.
     */
    @POST("/gc-restful-gateway/giftCardService/balance")
    suspend fun checkBalance(
        @Header("Authorization")  authToken: String,
        @Body balanceRequest: BalanceRequest

    ): Response<BalanceResponse>
}
