/*
 * A Retrofit endpoint that looks up a deep link from a client id, a URL and an Authorization
 * header.
 */
package com.garrilix.splash.data.api

import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface DeepLinkAPI {

    /**
     * Returning Response lets callers check HTTP error codes instead of catching an exception.
     */
    @GET("DeepLinkOCAPI-Get")
    suspend fun getDeepLink(@Query("client_id") clientId :String,
                      @Query("url") url:String,
                      @Header("Authorization") basicAuth:String
    ): Response<DeepLinkResponse>
}
