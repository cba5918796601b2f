/*
 * Maps an entry's type flags from JSON; the key "item" fills the property named product.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class Type(
    @SerializedName("master") var master: Boolean = false,
    @SerializedName("item") var product: Boolean = false,
    @SerializedName("variation_group") var variationGroup: Boolean = false,
    @SerializedName("_type") val type: String?
)
