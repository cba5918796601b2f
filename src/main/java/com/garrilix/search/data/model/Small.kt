/*
 * Describes one image parsed by Gson: alt and title text, a url, a Double index and a nested
 * Srcset carrying per-device sources.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class Small(@SerializedName("alt")
                 val alt: String,

                 @SerializedName("index")
                 val index: Double,

                 @SerializedName("srcset")
                 val srcset: Srcset,

                 @SerializedName("title")
                 val title: String,

                 @SerializedName("url")
                 val url: String)
