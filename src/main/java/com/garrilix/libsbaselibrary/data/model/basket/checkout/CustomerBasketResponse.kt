/*
 * Gson-mapped response listing baskets, with their total count and the API's type and version
 * tags.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

import java.io.Serializable

data class CustomerBasketResponse(
    @SerializedName("baskets")
    val baskets: List<Basket> = ArrayList(),
    @SerializedName("total")
    val total: Int,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String
): BaseAPIResponse(), Serializable {
    /**
     * Needs no conversion, so mapping returns this same object rather than a copy.
     */
    override fun mapToEntity(): CustomerBasketResponse {
        return this
    }
}
