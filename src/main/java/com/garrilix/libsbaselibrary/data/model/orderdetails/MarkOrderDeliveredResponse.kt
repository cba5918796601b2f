/*
 * Gson fills this response from the JSON keys named in each annotation, and as a BaseAPIResponse
 * it maps to itself.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class MarkOrderDeliveredResponse (
    @SerializedName("action")
    val action: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("queryString")
    val queryString: String
) : BaseAPIResponse() {
    /**
     * Returns this same instance instead of building a separate entity object.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
