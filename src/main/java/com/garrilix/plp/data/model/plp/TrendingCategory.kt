/*
 * Gson model of one trending category; Gson can leave these non-null strings null when a key is
 * absent.
 */
package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName

data class TrendingCategory(
        @SerializedName(value = "title") val title: String,
        @SerializedName(value = "image") val image: String,
        @SerializedName(value = "cta") val cta: String,
        @SerializedName(value = "link") val link: String
)
