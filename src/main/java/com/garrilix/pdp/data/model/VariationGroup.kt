/*
 * A variation group whose variation_values carry only a color, plus its own product_id and
 * orderable flag.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class VariationGroup(
    @field:SerializedName("orderable")
    val orderable: Boolean,
    @field:SerializedName("product_id")
    val productId: String?,
    @field:SerializedName("variation_values")
    val variationGroupValues: VariationGroupValues,
)
