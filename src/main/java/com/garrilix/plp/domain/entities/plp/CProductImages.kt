/*
 * Holds product image lists in large, medium and small sizes, filled by Gson from same-named keys.
 */
package com.garrilix.plp.domain.entities.plp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CProductImages(
    @SerializedName("large")
    val large: List<Large>,
    @SerializedName("medium")
    val medium: List<Medium>,
    @SerializedName("small")
    val small: List<Small>
) : Serializable
