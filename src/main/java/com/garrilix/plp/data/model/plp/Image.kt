package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName

/**
 * Model class for [Image]
 */
data class Image(
    @SerializedName("alt") val alt: String,
    @SerializedName("dis_base_link") val disBaseLink: String,
    @SerializedName("link") val link: String,
    @SerializedName("title") val title: String,
    @SerializedName("_type") val type: String
)
