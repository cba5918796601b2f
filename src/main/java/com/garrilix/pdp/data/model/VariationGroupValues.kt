/*
 * Carries only the variantColor of a variation group, without a size.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class VariationGroupValues(
    @field:SerializedName("variantColor")
    val color: String?,
)
