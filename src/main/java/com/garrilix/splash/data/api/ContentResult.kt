/*
 * Gson model for a paged content response: count, total, type and version fields, plus a list of
 * Data items, each mapped from its annotated JSON key.
 */
package com.garrilix.splash.data.api

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class ContentResult(
    @SerializedName("count")
    val count: Int=0,
    @SerializedName("data")
    val `data`: ArrayList<Data> = ArrayList(),
    @SerializedName("total")
    val total: Int=0,
    @SerializedName("_type")
    val type: String="",
    @SerializedName("_v")
    val v: String=""
) : BaseAPIResponse() {
    /**
     * Serves as its own entity, so callers get back this same object.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
