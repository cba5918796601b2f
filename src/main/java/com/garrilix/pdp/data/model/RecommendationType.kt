/*
 * Describes the kind of a Recommendation as display text, a type tag and an integer value.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class RecommendationType(
    @SerializedName("display_value")
    val displayValue: String,
    @SerializedName("_type")
    val type: String,
    @SerializedName("value")
    val value: Int
)
