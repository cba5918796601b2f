/*
 * Gson model of one content record; the JSON key c_body is mapped to the cBody property.
 */
package com.garrilix.home.presentation.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class Data(
    @SerializedName("c_body") val cBody: String,
    @SerializedName("description") val description: String,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("_type") val type: String
) : BaseAPIResponse() {
    /**
     * The mapping hands back this object itself, typed only as Any.
     */
    override fun mapToEntity(): Any {

        return this
    }
}
