/*
 * Same shape as Small, image text, url and index, except that srcset is read into SrcsetXXXX
 * instead of SrcsetXX.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SmallX(
    @SerializedName("alt")
    val alt: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("srcset")
    val srcset: SrcsetXXXX,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
): Serializable
