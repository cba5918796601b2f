/*
 * Matches Medium and MediumX field for field and key for key; only srcset differs, holding a
 * SrcsetXXXXX parsed by Gson from the "srcset" key.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MediumXX(
    @SerializedName("alt")
    val alt: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("srcset")
    val srcset: SrcsetXXXXX,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
) : Serializable
