/*
 * Gson-mapped promotion entry; because every field defaults to an empty string, Kotlin also gives
 * it a no-argument constructor.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class ProductPromotionsItem(
    @SerializedName("_type")
    val Type: String? = "",

    @SerializedName("link")
    val link: String? = "",

    @SerializedName("promotion_id")
    val promotionId: String? = "",

    @SerializedName("callout_msg")
    val calloutMsg: String? = "",
)
