/*
 * Wraps product items under the JSON key product_items for Gson serialization.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CreateCartRequest(
    @SerializedName("product_items")
    val productItems: ArrayList<ProductItem>
)
