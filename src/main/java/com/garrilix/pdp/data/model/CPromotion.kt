/*
 * Maps one promotion's code, discount, terms and callout text, and is Serializable.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only calloutMsg and name are var, so they can be rewritten after parsing; discountPercentage
 * stays a String.
 */
data class CPromotion(
    @SerializedName("discount_percentage")
    val discountPercentage: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("promo_code")
    val promoCode: String?,
    @SerializedName("terms")
    val terms: String?,
    @SerializedName("callout_msg")
    var calloutMsg: String?,
    @SerializedName("name")
    var name: String?
) : Serializable
