/*
 * Holds one page of recommended products along with its count, total and type tags, as Gson reads
 * them from the response.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class RecommededProductDetails(
    @SerializedName("count")
    val count: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String,
    @SerializedName("data")
    val data: ArrayList<ProductResponse> = arrayListOf(),
    @SerializedName("rec_type")
    var rec_type: String = ""
) : BaseAPIResponse() {
    override fun mapToEntity(): Any = this
}
