/*
 * Fetches one content asset by id. Retrofit rejects a null assetId with an exception at call time.
 */
package com.garrilix.libsbaselibrary.data.sharedapi

import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ContentAssetAPI {
    @GET("content/{assetId}")
    suspend fun getContentAssetUsingId(
        @Path("assetId") assetId: String?
    ): Response<ContentAssetResponse>
}
