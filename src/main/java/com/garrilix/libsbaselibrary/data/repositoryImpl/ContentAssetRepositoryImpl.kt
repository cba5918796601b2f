/*
 * Fetches a content asset by its id through ContentAssetAPI and returns the response body
 * converted by mapToEntity as the repository result.
 */
package com.garrilix.libsbaselibrary.data.repositoryImpl

import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.data.sharedapi.ContentAssetAPI
import com.garrilix.libsbaselibrary.domain.repo.ContentAssetRepository
import retrofit2.Response

class ContentAssetRepositoryImpl(private val contentAssetAPI: ContentAssetAPI) :
    ContentAssetRepository {
    override suspend fun getContentAssetUsingId(assetId: String?): Any {
        // The call suspends until Retrofit delivers the response, and assetId is passed on
        // unchanged, null included.
        val response: Response<ContentAssetResponse> =
            contentAssetAPI.getContentAssetUsingId(assetId)
       return response.body()!!.mapToEntity()
    }


}
