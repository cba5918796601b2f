/*
 * Decoded reply of getAllVariantsDetails, with variants held in a nullable, reassignable data
 * list. mapToEntity returns the object itself unchanged.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class AllVariantsResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("data") var data: ArrayList<ProductResponse>?,
    @SerializedName("_type") val type: String?,
    @SerializedName("_v") val v: String?
) : BaseAPIResponse() {
    override fun mapToEntity(): Any {
        return this
    }
}
