/*
 * Same price-total shape as PriceTotalX but nesting DecimalPriceXX; Java serialization fails
 * unless that nested type is serializable too.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Prices arrive both as doubles and as strings; a missing key can leave a non-null property null,
 * and nonAdjustedPrice holds any JSON value.
 */
data class PriceTotalXX(
    @SerializedName("customListPrice")
    val customListPrice: Double,
    @SerializedName("customSalePrice")
    val customSalePrice: Double,
    @SerializedName("decimalPrice")
    val decimalPrice: DecimalPriceXX,
    @SerializedName("nonAdjustedPrice")
    val nonAdjustedPrice: Any?,
    @SerializedName("price")
    val price: String,
    @SerializedName("proratedPrice")
    val proratedPrice: String,
    @SerializedName("renderedPrice")
    val renderedPrice: String
) : Serializable
