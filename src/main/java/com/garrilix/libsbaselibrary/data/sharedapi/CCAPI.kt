/*
 * Declares one Retrofit GET that fetches click-and-collect stores for a basket, passing an
 * Authorization value and a client_id query.
 */
package com.garrilix.libsbaselibrary.data.sharedapi

import com.garrilix.libsbaselibrary.data.model.basket.checkout.ClickCollectStoresResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CCAPI {
    @GET("Cart-GetStoresForBasket")
    suspend fun getCCStores(
        @Header("Authorization") authurization: String,
        @Query("client_id") clientId: String
    ): Response<ClickCollectStoresResponse>
}
