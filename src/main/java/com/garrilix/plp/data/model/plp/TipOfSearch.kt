/*
 * Gson-mapped search tip with a title, a subtitle, an enabled flag and untyped content entries,
 * exposed as a BaseAPIResponse.
 */
package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class TipOfSearch
    (
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("contentData") val contentData: List<Any> = ArrayList()
) : BaseAPIResponse() {
    // Returns the response itself, so callers get this same instance typed as Any.
    override fun mapToEntity(): Any {
        return this
    }
}
