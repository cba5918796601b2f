/*
 * Has the same image fields and JSON keys as Medium, except that srcset is typed SrcsetXXX, so
 * Gson parses that key into that class.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MediumX(
    @SerializedName("alt")
    val alt: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("srcset")
    val srcset: SrcsetXXX,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
) : Serializable
