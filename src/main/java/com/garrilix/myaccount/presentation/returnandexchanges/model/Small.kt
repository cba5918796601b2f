/*
 * Gson maps each JSON key named in @SerializedName onto these fields, and srcset nests a Srcset
 * object.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

data class Small(
    @SerializedName("alt") val alt: String,
    @SerializedName("index") val index: Int,
    @SerializedName("srcset") val srcset: Srcset,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String
)
