/*
 * Declares a Retrofit endpoint that POSTs an ArabyAdsRequest as the request body to the conversion
 * path and returns the whole Response.
 */
package com.garrilix.libsbaselibrary.data.sharedapi

import com.garrilix.libsbaselibrary.data.model.arabyAds.ArabyAdsRequest
import com.garrilix.libsbaselibrary.data.model.arabyAds.ArabyAdsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ArabyAdsAPI {
    /**
     * The relative path resolves against the base URL of the Retrofit instance that creates this
     * interface.
     */
    @POST("conversion?")
    suspend fun arabyAds(
        @Body arabyAdsRequest: ArabyAdsRequest,

        ): Response<ArabyAdsResponse>

}
