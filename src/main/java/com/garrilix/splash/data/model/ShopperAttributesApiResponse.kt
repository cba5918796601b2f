/*
 * Wraps a Gson-parsed response carrying a list of ShopperAttributes plus a finish message and
 * finish seconds, the seconds kept as a string; mapToEntity returns the response unchanged.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class ShopperAttributesApiResponse(
    @SerializedName("shopperAttributes")
    val shopperAttributes: List<ShopperAttributes>,
    @SerializedName("finishSeconds")
    val finishSeconds: String,
    @SerializedName("finishMessage")
    val finishMessage: String,
) : BaseAPIResponse() {
    override fun mapToEntity(): Any {
        return this
    }
}
