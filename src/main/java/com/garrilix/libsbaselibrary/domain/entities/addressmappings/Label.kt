/*
 * Gson reads two strings, from the JSON keys ar and default.
 */
package com.garrilix.libsbaselibrary.domain.entities.addressmappings

import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("ar")
    val ar: String,
    @SerializedName("default") val default: String
)
