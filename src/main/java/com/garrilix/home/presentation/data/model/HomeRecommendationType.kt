/*
 * Gson model for one recommendation type: a display string, a _type tag and an integer value.
 */
package com.garrilix.home.presentation.data.model

import com.google.gson.annotations.SerializedName

data class HomeRecommendationType(
    @field:SerializedName("display_value")
    val displayValue: String,

    @field:SerializedName("_type")
    val type: String,

    @field:SerializedName("value")
    val value: Int
)
