/*
 * Holds a badge's optional text and background colors as Gson reads them from JSON.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class BadgeColor(
    @SerializedName("textColor") val textColor: String ?= null,
    @SerializedName("backgroundColor") val backgroundColor: String ?= null
)
