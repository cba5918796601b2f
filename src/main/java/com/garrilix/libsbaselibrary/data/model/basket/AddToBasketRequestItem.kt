/*
 * Describes one product line added to the basket, with JSON keys set by SerializedName.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName

/**
 * Quantities are Doubles, so a count of 2 is written as 2.0; size and city may be null.
 */
data class AddToBasketRequestItem(
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("c_productImage")
    val productImage: String,
    @SerializedName("quantity")
    val quantity: Double,
    @SerializedName("c_maxBuyableQuantity")
    val maxQuantity: Double,
    @SerializedName("c_selectedSize")
    val selectedSize: String?,
    @SerializedName("c_bigBoxCity")
    val c_bigBoxCity: String?
)
