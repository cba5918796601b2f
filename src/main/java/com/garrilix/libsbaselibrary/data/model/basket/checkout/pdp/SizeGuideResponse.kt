package com.garrilix.libsbaselibrary.data.model.basket.checkout.pdp

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

/**
 * The size guide content asset (asked for by cid); body is its HTML.
 */
data class SizeGuideResponse(
    @SerializedName("body")
    val body: String
) : BaseAPIResponse() {
    override fun mapToEntity(): SizeGuideResponse {
        return this
    }
}
