/*
 * Gson response that lists a customer's baskets with a total count, typed as a BaseAPIResponse.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class CustomerBasketResponse(
    @SerializedName("baskets") val baskets: List<Basket>? = arrayListOf(),
    @SerializedName("total") val total: Int,
    @SerializedName("_type") val type: String,
    @SerializedName("_v") val v: String
) : BaseAPIResponse() {
    /**
     * This class already serves as the entity, so mapping returns the same instance unchanged.
     */
    override fun mapToEntity(): CustomerBasketResponse {
        return this
    }
}
