/*
 * Gson model wrapping a list of ContentResponse items with count, total, type and version fields.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.util.ArrayList

data class ContentResult(
    @SerializedName("count") val count: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("_type") val type: String,
    @SerializedName("_v") val v: String,
    @SerializedName("data") val data: ArrayList<ContentResponse> = ArrayList()
) : BaseAPIResponse(){
    /**
     * Returns itself typed as Any, so callers must cast it back to reach its fields.
     */
    override fun mapToEntity(): Any =
        this
}
