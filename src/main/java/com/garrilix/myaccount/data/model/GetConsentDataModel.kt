/*
 * Describes one consent item read from JSON by Gson, with every field defaulting to an empty
 * string.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class GetConsentDataModel(
    @SerializedName("c_body")
    val cBody: String = "",

    @SerializedName("_v")
    val V: String = "",

    @SerializedName("_type")
    val Type: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("id")
    val id: String = ""
):BaseAPIResponse(){
    /**
     * Returns the model itself, so no separate entity type is built from this response.
     */
    override fun mapToEntity()= this
}
