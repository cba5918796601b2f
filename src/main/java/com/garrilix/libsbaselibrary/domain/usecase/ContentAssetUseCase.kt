/*
 * Fetches a content asset by id, and BaseUseCase wraps the outcome so callers get a ResultWrapper.
 */
package com.garrilix.libsbaselibrary.domain.usecase

import com.garrilix.libsbaselibrary.domain.repo.ContentAssetRepository

class ContentAssetUseCase(private val contentAssetRepository: ContentAssetRepository) :
    BaseUseCase() {

    suspend fun getContentAssetUsingId(assetId: String?) =
        invoke {
            contentAssetRepository.getContentAssetUsingId(assetId)
        }

}
