/*
 * Gson model of recommended products. The recs list is nullable, and the mutable recType property
 * has no serialized name.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class ERecommendedProductsResponse(
    @SerializedName("recoUUID")
    val recoUUID: String = "",
    @SerializedName("recs")
    val recs: List<RecsItem>?,
    var recType: String = ""
) : BaseAPIResponse() {
    /**
     * Returns this instance unchanged as its entity.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
