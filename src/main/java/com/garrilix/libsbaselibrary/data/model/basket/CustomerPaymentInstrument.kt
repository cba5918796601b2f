/*
 * Gson response listing saved payment instruments alongside count, total, type and version fields.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.util.ArrayList

data class CustomerPaymentInstrument(
    @SerializedName("count")
    val count: Int,
    @SerializedName("data")
    val data: ArrayList<Data>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String
) : BaseAPIResponse() {
    /**
     * Returns this same instance, so callers get the response type itself.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
