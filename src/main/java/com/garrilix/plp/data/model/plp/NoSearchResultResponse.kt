/*
 * Models the payload of a no-search-results content block as a BaseAPIResponse that needs no
 * separate domain mapping.
 */
package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

/**
 * Model class for [NoSearchResultResponse]
 */
data class NoSearchResultResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("contentData") val contentData: List<Any> = arrayListOf()
) : BaseAPIResponse() {
    /**
     * Returns this same instance typed as Any, so callers must cast it back.
     */
    override fun mapToEntity(): Any = this
}
