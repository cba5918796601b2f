/*
 * Gson model for one content item, with id, name, description, body and type mapped from the
 * annotated keys.
 */
package com.garrilix.splash.data.api

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class Data(
    @SerializedName("c_body")
    val cBody: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("_type")
    val type: String
) : BaseAPIResponse() {
    /**
     * Returns itself rather than a separate entity.
     */
    override fun mapToEntity(): Any {
        return this
    }

}
