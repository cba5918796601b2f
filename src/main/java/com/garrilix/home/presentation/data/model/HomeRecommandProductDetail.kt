/*
 * Gson-mapped response that carries a count and total, type and version strings, and a list of
 * ProductResponse entries. It also has a mutable rec_type. As a BaseAPIResponse, it maps to itself
 * as its entity.
 */
package com.garrilix.home.presentation.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.pdp.data.model.ProductResponse

data class HomeRecommandProductDetail(
    @field:SerializedName("count")
    val count: Int,

    @field:SerializedName("total")
    val total: Int,

    @field:SerializedName("_type")
    val type: String,

    @field:SerializedName("_v")
    val v: String,

    @field:SerializedName("data")
    val data: ArrayList<ProductResponse> = arrayListOf(),

    @field:SerializedName("rec_type")
    var rec_type: String = ""

) : BaseAPIResponse() {

    /**
     * Returns this same instance rather than a copy, so a later change to rec_type on either
     * reference shows on both.
     */
    override fun mapToEntity(): HomeRecommandProductDetail {
        return this
    }
}
