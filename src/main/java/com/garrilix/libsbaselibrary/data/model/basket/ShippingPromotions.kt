/*
 * Holds one shipping promotion read by Gson, with each field filled from the JSON key in its
 * annotation, such as callout_msg.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a non-null String; it is Serializable, so it can pass through Java object
 * serialization.
 */
data class ShippingPromotions(
        @SerializedName("_type")
        val type: String,
        @SerializedName("callout_msg")
        val calloutMsg: String,
        @SerializedName("link")
        val link: String,
        @SerializedName("promotion_id")
        val promotionId: String,
        @SerializedName("promotion_name")
        val promotionName: String
) : Serializable
