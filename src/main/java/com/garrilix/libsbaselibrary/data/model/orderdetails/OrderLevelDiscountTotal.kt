/*
 * Pairs a numeric discount value with its display text, read from the keys "value" and
 * "formatted".
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderLevelDiscountTotal(
        @SerializedName("formatted")
        val formatted: String,
        @SerializedName("value")
        val value: Double
):Serializable
