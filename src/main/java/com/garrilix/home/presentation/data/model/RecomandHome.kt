/*
 * Holds one recommendation item parsed by Gson, with each property bound to the JSON key named in
 * its annotation.
 */
package com.garrilix.home.presentation.data.model

import com.google.gson.annotations.SerializedName

data class RecomandHome(
    @SerializedName("recommendation_type")
    val recommendationType: HomeRecommendationType,
    @SerializedName("recommended_item_id")
    val recommendedItemId: String,
    @SerializedName("recommended_item_link")
    val recommendedItemLink: String,
    @SerializedName("_type")
    val type: String
)
