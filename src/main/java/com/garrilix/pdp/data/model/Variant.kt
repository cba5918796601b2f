/*
 * One concrete product variant, read from JSON with its own product_id, its color and size, and
 * flags.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class Variant(
    @field:SerializedName("orderable")
    val orderable: Boolean,
    @field:SerializedName("product_id")
    val productId: String?,
    @field:SerializedName("variation_values")
    val variationValues: VariationValues?,
    @field:SerializedName("default")
    val default: Boolean,
)
