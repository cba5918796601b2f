/*
 * Mirrors Large field for field, so Gson can parse the same JSON image shape into either class.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class Medium(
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
