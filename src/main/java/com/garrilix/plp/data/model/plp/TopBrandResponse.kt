/*
 * Gson-mapped brand entry with a name, an image and a link, exposed as a BaseAPIResponse.
 */
package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class TopBrandResponse(
        @SerializedName("brand_name") val brand_name: String,
        @SerializedName("image") val image: String,
        @SerializedName("link") val link: String
) : BaseAPIResponse() {
    /**
     * Acts as its own entity by returning this unchanged.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
