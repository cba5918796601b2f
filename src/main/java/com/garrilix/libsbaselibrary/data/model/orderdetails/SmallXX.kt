/*
 * Matches Small and SmallX field for field; only the srcset type differs, here SrcsetXXXXXX, so
 * the three are not interchangeable.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SmallXX(
    @SerializedName("alt")
    val alt: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("srcset")
    val srcset: SrcsetXXXXXX,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
) : Serializable
