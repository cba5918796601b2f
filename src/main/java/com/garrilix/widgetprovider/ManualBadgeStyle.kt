package com.garrilix.widgetprovider

import com.google.gson.annotations.SerializedName

/**
 * Badge colours read from JSON, kept as the raw strings received.
 */
data class ManualBadgeStyle(
    @SerializedName("backgroundColor")
    val backgroundColor: String,
    @SerializedName("textColor")
    val textColor: String
)
