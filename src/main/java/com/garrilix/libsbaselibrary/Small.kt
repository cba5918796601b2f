/*
 * Gson maps the JSON keys alt, index, srcset, title and url onto these read-only properties,
 * reading srcset as a nested Srcset.
 */
package com.garrilix.libsbaselibrary

import com.google.gson.annotations.SerializedName

data class Small(
    @SerializedName("alt")
    val alt: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("srcset")
    val srcset: Srcset,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String,
)
