/*
 * Gson model for one named list entry with an image, a type and a list of string values.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class ListData(
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("values")
    val values: ArrayList<String>,
) : BaseAPIResponse() {
    /**
     * Returns this same object typed as Any rather than building a separate entity.
     */
    override fun mapToEntity(): Any = this

}
