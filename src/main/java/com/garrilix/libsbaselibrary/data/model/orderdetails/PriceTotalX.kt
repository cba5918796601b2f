/*
 * Gson-decoded price total whose properties match the JSON keys; it is Serializable, so
 * decimalPrice must be serializable too.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson ignores Kotlin nullability, so a missing key leaves a non-null property null;
 * nonAdjustedPrice, typed Any?, takes whatever JSON value arrives.
 */
data class PriceTotalX(
    @SerializedName("customListPrice")
    val customListPrice: Double,
    @SerializedName("customSalePrice")
    val customSalePrice: Double,
    @SerializedName("decimalPrice")
    val decimalPrice: DecimalPriceX,
    @SerializedName("nonAdjustedPrice")
    val nonAdjustedPrice: Any?,
    @SerializedName("price")
    val price: String,
    @SerializedName("proratedPrice")
    val proratedPrice: String,
    @SerializedName("renderedPrice")
    val renderedPrice: String
) : Serializable
