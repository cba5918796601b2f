/*
 * Background and text colour strings for a badge, mapped from JSON by Gson.
 */
package com.garrilix.widgetprovider

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ManualBadgeStyle(
    @SerializedName("backgroundColor")
    val backgroundColor: String,
    @SerializedName("textColor")
    val textColor: String
) : Serializable
