/*
 * Gson-mapped product stock data: available-to-sell count, orderable flag and stock level.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class Inventory(
    @SerializedName("ats")
    val ats: Int,

    @SerializedName("orderable")
    val orderable: Boolean,

    @SerializedName("stock_level")
    val stockLevel: Int
)
