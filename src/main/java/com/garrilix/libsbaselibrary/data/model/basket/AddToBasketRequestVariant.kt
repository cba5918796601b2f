/*
 * Holds a basket line for a variant product that has no city field.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName

/**
 * Unlike the basket item, selectedSize here must never be null.
 */
data class AddToBasketRequestVariant(
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("c_productImage")
    val productImage: String,
    @SerializedName("quantity")
    val quantity: Double,
    @SerializedName("c_maxBuyableQuantity")
    val maxQuantity: Double,
    @SerializedName("c_selectedSize")
    val selectedSize: String,
)
