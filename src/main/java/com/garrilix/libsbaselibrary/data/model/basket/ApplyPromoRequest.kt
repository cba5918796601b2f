package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName

/**
 * The body of the basket's apply-coupon call: the code the shopper typed.
 */
data class ApplyPromoRequest(
    @SerializedName("code")
    val code: String
)
