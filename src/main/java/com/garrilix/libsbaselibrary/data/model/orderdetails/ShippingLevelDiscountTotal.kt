/*
 * Shipping-level discount total, read from JSON by Gson as display text and integer amount.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShippingLevelDiscountTotal(
    @SerializedName("formatted")
    val formatted: String,
    @SerializedName("value")
    val value: Int
): Serializable
