/*
 * Carries one price total both as Double amounts and as preformatted strings, mapped by Gson from
 * the named JSON keys.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * nonAdjustedPrice is typed Any?, so Gson fills it with whatever generic value the JSON holds.
 */
data class PriceTotal(
        @SerializedName("customListPrice")
        val customListPrice: Double,
        @SerializedName("customSalePrice")
        val customSalePrice: Double,
        @SerializedName("decimalPrice")
        val decimalPrice: DecimalPrice,
        @SerializedName("nonAdjustedPrice")
        val nonAdjustedPrice: Any?,
        @SerializedName("price")
        val price: String,
        @SerializedName("proratedPrice")
        val proratedPrice: String,
        @SerializedName("renderedPrice")
        val renderedPrice: String
):Serializable
