/*
 * Holds the _en and _ar titles and the list of cities read from the JSON key limitedCities.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class BBLimitedCities(
    @SerializedName("title_en") val title_en: String? = "",
    @SerializedName("title_ar") val title_ar: String? = "",
    @SerializedName("limitedCities") val bbLimitedCities: List<BBLimitedCitiesResponse>
)
