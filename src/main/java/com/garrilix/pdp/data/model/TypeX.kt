/*
 * Holds a master flag and a type name, both declared non-null.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class TypeX(
    @SerializedName("master")
    val master: Boolean,
    @SerializedName("_type")
    val type: String
)
