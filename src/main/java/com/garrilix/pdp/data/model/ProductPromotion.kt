package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Response model class for Product promotion
 */
data class ProductPromotion(
    @SerializedName("callout_msg")
    val calloutMsg: String?,

    @SerializedName("link")
    val link: String?,

    @SerializedName("promotion_id")
    val promotionId: String?,

    @SerializedName("_type")
    val type: String?
)
