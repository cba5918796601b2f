/*
 * Holds one image's alt text, title, url and index, plus a Srcset of variant sources.
 */
package com.garrilix.plp.domain.entities.plp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable holds because Srcset is too.
 */
data class Small(
    @SerializedName("alt") val alt: String,
    @SerializedName("index") val index: Int,
    @SerializedName("srcset") val srcset: Srcset,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String
) : Serializable
