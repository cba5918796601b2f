/*
 * Request body for recommendations; the cookie, realm and user id default to empty strings.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class RecommendationRequest(
    @SerializedName("cookieId")
    val cookieId: String = "",
    @SerializedName("realm")
    val realm: String = "",
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("products")
    val products: ArrayList<Products>?
)
