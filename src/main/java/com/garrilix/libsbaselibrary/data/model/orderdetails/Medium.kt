/*
 * Holds one image's alt text, index, title, URL and a SrcsetX; Gson fills each field from its
 * annotated key, and Serializable allows Java serialization.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Medium(
    @SerializedName("alt")
    val alt: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("srcset")
    val srcset: SrcsetX,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
) : Serializable
