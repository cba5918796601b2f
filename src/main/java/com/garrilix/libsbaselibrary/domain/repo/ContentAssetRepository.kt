/*
 * Declares a suspending lookup of one content asset by id, returning an untyped result.
 */
package com.garrilix.libsbaselibrary.domain.repo

interface ContentAssetRepository {
    suspend fun getContentAssetUsingId(assetId: String?): Any
}
