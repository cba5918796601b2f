/*
 * Reads the variantColor and vendorSize JSON keys into color and size.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class VariationValues(
    @field:SerializedName("variantColor")
    val color: String?,
    @field:SerializedName("vendorSize")
    val size: String?,
)
