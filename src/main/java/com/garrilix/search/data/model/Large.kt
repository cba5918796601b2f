/*
 * Holds image data that Gson reads through @SerializedName: alt and title text, a Double index, a
 * url and a Srcset value.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class Large(
    @SerializedName("alt")
    val alt: String,
    @SerializedName("index")
    val index: Double,
    @SerializedName("srcset")
    val srcset: Srcset,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
