/*
 * Gson-mapped basket payload whose computed bagBadge adds up item quantities for a badge count.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

data class Basket(
    @SerializedName("basket_id") val basketId: String,
    @SerializedName("_type") val type: String,
    @SerializedName("product_items") val productItems: List<ProductItem> = arrayListOf(),
) {
    /**
     * Recomputed on every read, e.g. quantities 2 and 3 give 5, and an empty list gives 0.
     */
    val bagBadge: Int
        get() {
            var badge = 0

            productItems?.forEach {
                badge += it.quantity
            }

            return badge
        }
}
