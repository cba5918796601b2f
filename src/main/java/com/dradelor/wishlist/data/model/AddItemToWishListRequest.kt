/*
 * Request body for adding a product to a wish list; Gson writes each field under the snake_case
 * key given in its SerializedName.
 */
package com.dradelor.wishlist.data.model

import com.google.gson.annotations.SerializedName

data class AddItemToWishListRequest(
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("public")
    val public: Boolean,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("type")
    val type: String
)
