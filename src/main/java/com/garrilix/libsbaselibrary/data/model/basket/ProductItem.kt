/*
 * Holds one basket line as Gson maps it from JSON; quantity and maximum buyable quantity are
 * Doubles, and only selectedSize and c_bigBoxCity are nullable. Unlike the other basket models
 * here, it is not Serializable.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName

data class ProductItem(
        @SerializedName("c_anycustomproperty") val cAnycustomproperty: String,
        @SerializedName("product_id") val productId: String,
        @SerializedName("quantity") val quantity: Double,
        @SerializedName("c_productImage") val productImage: String,
        @SerializedName("c_selectedSize") val selectedSize: String?,
        @SerializedName("c_maxBuyableQuantity") val maxQuantity: Double,
        @SerializedName("c_bigBoxCity") val c_bigBoxCity: String?
)
