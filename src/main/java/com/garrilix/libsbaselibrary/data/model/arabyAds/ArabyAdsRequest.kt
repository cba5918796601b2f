/*
 * Defines the body of an affiliate order report, in which Gson writes each value as a JSON string
 * under the snake-case keys.
 */
package com.garrilix.libsbaselibrary.data.model.arabyAds

import com.google.gson.annotations.SerializedName

/**
 * Every field, amount and discount included, is a non-null String, so numbers must be formatted
 * before construction.
 */
data class ArabyAdsRequest(
    @SerializedName("client") val client: String,
    @SerializedName("country") val country: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("coupon") val coupon: String,
    @SerializedName("order_id") val order_id: String,
    @SerializedName("email") val email: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("discount") val discount : String
)
