/*
 * Lists the selectable Value choices of one variation attribute under its id and name.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class VariationAttribute(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("values")
    val values: List<Value>?,
)
