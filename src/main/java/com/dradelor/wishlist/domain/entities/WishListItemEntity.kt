/*
 * Describes one wish list item, with each field bound by Gson to its annotated JSON key;
 * productDetailsLink is the only field that may be null.
 */
package com.dradelor.wishlist.domain.entities

import com.google.gson.annotations.SerializedName
import com.dradelor.wishlist.data.model.ProductDetailsLink

/**
 * quantity and purchasedQuantity are separate counts kept as received; nothing here ties one to
 * the other.
 */
class WishListItemEntity (
    @SerializedName("id")
    val id: String,

    @SerializedName("product_details_link")
    val productDetailsLink: ProductDetailsLink?,

    @SerializedName("product_id")
    val productId: String,

    @SerializedName("public")
    val `public`: Boolean,

    @SerializedName("purchased_quantity")
    val purchasedQuantity: Int,

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("type")
    val type: String
)
