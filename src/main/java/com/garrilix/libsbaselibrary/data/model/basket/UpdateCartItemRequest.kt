/*
 * Carries the body for updating one basket item, which Gson writes under the keys named in each
 * annotation.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName

/**
 * Only quantity and the maximum buyable quantity cannot be null, and the maximum is a Double while
 * quantity is an Int.
 */
data class UpdateCartItemRequest(
        @SerializedName("c_maxBuyableQuantity")
        val cMaxBuyableQuantity: Double,
        @SerializedName("c_productImage")
        val cProductImage: String?,
        @SerializedName("c_selectedSize")
        val cSelectedSize: String?,
        @SerializedName("product_id")
        val productId: String?,
        @SerializedName("quantity") val quantity: Int
)
