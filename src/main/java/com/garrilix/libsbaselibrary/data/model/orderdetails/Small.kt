/*
 * Image entry read by Gson: alt text, title, url, an integer index and a SrcsetXX of alternate
 * sources.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Small(
    @SerializedName("alt")
    val alt: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("srcset")
    val srcset: SrcsetXX,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
): Serializable
