/*
 * Gson writes masterId as id, retailVariantId as sku and amount as price, and quantity has no
 * default.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class ATCProduct(
    @SerializedName("id")
    val masterId: String = "",
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("sku")
    val retailVariantId: String = "",
    @SerializedName("price")
    val amount: String = ""
)
