/*
 * Declares one Retrofit call that fetches a content asset, with its id placed in the URL path.
 */
package com.garrilix.myaccount.data.api

import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface StreakApi {

    @GET("content/{assetId}")
    suspend fun getContentAsset(
        @Path("assetId") assetId: String?
    ): Response<ContentAssetResponse>

}
