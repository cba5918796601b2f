/*
 * Gson model of a content list response. Every field has a default, so a missing count, data list,
 * total, type or version falls back to zero, an empty list or an empty string.
 */
package com.garrilix.home.presentation.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class ContentResult(
    @SerializedName("count") val count: Int = 0,
    @SerializedName("data") val `data`: ArrayList<Data> = arrayListOf(),
    @SerializedName("total") val total: Int = 0,
    @SerializedName("_type") val type: String = "",
    @SerializedName("_v") val v: String = ""
) : BaseAPIResponse() {
    /**
     * The mapping returns this same instance instead of building a separate entity.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
