/*
 * A request body whose fields Gson writes under the annotated keys; every field has a default, so
 * any subset can be set.
 */
package com.garrilix.cart.data.repositoryImpl.model

import com.google.gson.annotations.SerializedName

/**
 * products defaults to null rather than an empty list.
 */
data class YouMayAlsoLikeRequest(
    @SerializedName("cookieId")
    val cookieId: String = "",
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("realm")
    val realm: String = "",
    @SerializedName("clientIp")
    val clientIp: String = "",
    @SerializedName("clientUserAgent")
    val clientUserAgent: String = "",
    @SerializedName("products")
    val products: List<Product>? = null
)
