/*
 * Request body for getUUIDAddToCart: a required products list plus client fields that default to
 * empty strings, which Gson still writes out.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class ATCProductRequest(
    @SerializedName("products")
    val products: List<ATCProduct>,
    @SerializedName("cookieId")
    val cookieId: String = "",
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("clientIp")
    val clientIp: String = "",
    @SerializedName("clientUserAgent")
    val clientUserAgent: String = "",
    @SerializedName("realm")
    val realm: String = "",
)
