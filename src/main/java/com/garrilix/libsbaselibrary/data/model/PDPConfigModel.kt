/*
 * Serializable Gson model holding an optional list of EinsteinTitle read from
 * einstein_recommendations.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PDPConfigModel(
    @SerializedName("einstein_recommendations")
    val einsteinRecommendations: ArrayList<EinsteinTitle>? = null
) :
    Serializable
