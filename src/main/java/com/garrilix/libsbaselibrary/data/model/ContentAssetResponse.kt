package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

/**
 * A content asset read by id (content/{assetId}); cBody holds its HTML or JSON text.
 */
data class ContentAssetResponse(
    @SerializedName("c_body")
    val cBody: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("_type")
    val type: String?
) : BaseAPIResponse() {
    override fun mapToEntity(): ContentAssetResponse {
        return this
    }
}
