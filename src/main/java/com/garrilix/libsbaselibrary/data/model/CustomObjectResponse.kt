/*
 * Gson-mapped response model for a custom object record; its mapToEntity hands back the same
 * instance, so mapping through the base response type yields the raw response itself.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class CustomObjectResponse(
        @SerializedName("c_content")
        val cContent: String,
        @SerializedName("key_property")
        val keyProperty: String,
        @SerializedName("object_type")
        val objectType: String,
        @SerializedName("_type")
        val type: String,
        @SerializedName("_v")
        val v: String,
        @SerializedName("c_value")
        val c_value: String,
        @SerializedName("c_timestamp")
        val c_timestamp: String


) : BaseAPIResponse() {
    /**
     * Returns this instance rather than building a separate entity.
     */
    override fun mapToEntity(): CustomObjectResponse {
        return this
    }
}
