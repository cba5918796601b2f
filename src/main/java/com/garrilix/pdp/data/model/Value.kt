/*
 * One selectable choice of a variation attribute, with its display name, raw value and orderable
 * flag.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class Value(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("orderable")
    val orderable: Boolean,
    @field:SerializedName("_type")
    val type: String?,
    @field:SerializedName("value")
    val value: String?,
)
