package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

/**
 * quantity is a String and is the only field without a default.
 */
data class ATCProduct(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("sku")
    val sku: String = "",
    @SerializedName("price")
    val price: String = ""
)
