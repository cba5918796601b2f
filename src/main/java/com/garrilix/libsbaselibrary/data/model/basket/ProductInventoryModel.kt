/*
 * Holds stock and orderability data for one product, mapped by Gson. Every field defaults to null,
 * so a missing key reads as null rather than zero or false.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductInventoryModel(
    @SerializedName("_type") val type: String? = null,
    @SerializedName("ats") val ats: Int? = null,
    @SerializedName("backorderable") val backorderable: Boolean? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("orderable") val orderable: Boolean? = null,
    @SerializedName("preorderable") val preorderable: Boolean? = null,
    @SerializedName("stock_level") val stockLevel: Int? = null
): Serializable
