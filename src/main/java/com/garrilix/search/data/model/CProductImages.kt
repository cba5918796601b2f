/*
 * Gson reads product image lists for three sizes, each list from its own JSON key.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class CProductImages(
    @SerializedName("large")
    val large: List<Large>,
    @SerializedName("medium")
    val medium: List<Medium>,
    @SerializedName("small")
    val small: List<Small>
)
