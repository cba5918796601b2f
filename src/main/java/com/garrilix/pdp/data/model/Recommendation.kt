/*
 * Describes one recommended item: its id, its link, a nested RecommendationType, and a type tag.
 * Each value comes from a snake_case JSON key.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class Recommendation(
    @SerializedName("recommendation_type")
    val recommendationType: RecommendationType,
    @SerializedName("recommended_item_id")
    val recommendedItemId: String,
    @SerializedName("recommended_item_link")
    val recommendedItemLink: String,
    @SerializedName("_type")
    val type: String
)
