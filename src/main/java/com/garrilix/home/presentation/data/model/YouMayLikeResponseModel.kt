/*
 * Gson reads a response's counts, product list and type and version fields into this model, which
 * then acts as its own entity.
 */
package com.garrilix.home.presentation.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.pdp.data.model.ProductResponse

/**
 * The data list defaults to empty; count and total are read from the response as they are and are
 * not checked against the list's size.
 */
data class YouMayLikeResponseModel(
    @SerializedName("count")
    val count: Int,
    @SerializedName("data")
    val data: ArrayList<ProductResponse> = arrayListOf(),
    @SerializedName("total")
    val total: Int,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String
) : BaseAPIResponse() {
    /**
     * Returns this same instance, so mapping copies nothing and the entity shares the mutable data
     * list.
     */
    override fun mapToEntity(): YouMayLikeResponseModel = this
}
