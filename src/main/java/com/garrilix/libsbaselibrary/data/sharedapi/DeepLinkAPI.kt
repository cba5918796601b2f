/*
 * Resolves a URL through one GET. Retrofit omits null query values and a null header, so any
 * argument may be null.
 */
package com.garrilix.libsbaselibrary.data.sharedapi

import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface DeepLinkAPI {
    @GET("DeepLinkOCAPI-Get")
    suspend fun getDeepLink(
        @Query("client_id") clientId: String?,
        @Query("url") url: String?,
        @Header("Authorization") basicAuth: String?
    ): Response<DeepLinkResponse>
}
