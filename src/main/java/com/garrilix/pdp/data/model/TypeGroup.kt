/*
 * Holds a type name and a nullable variation_group flag, so an absent flag stays distinct from
 * false.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class TypeGroup(
    @SerializedName("_type")
    val type: String?,
    @SerializedName("variation_group")
    val variationGroup: Boolean?
)
