/*
 * One order in the order history list, with fields named after the JSON keys Gson reads.
 */
package com.garrilix.libsbaselibrary

import com.google.gson.annotations.SerializedName

/**
 * Prices stay strings as received; only the product quantity total is a number.
 */
data class Order(
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("cursor")
    val cursor: String,
    @SerializedName("orderImage")
    val orderImage: OrderImage,
    @SerializedName("orderNumber")
    val orderNumber: String,
    @SerializedName("priceTotal")
    val priceTotal: String,
    @SerializedName("productQuantityTotal")
    val productQuantityTotal: Int
)
