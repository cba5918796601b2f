/*
 * Holds a KML version number and url, both null by default.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class KMLConfiguration(
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("url")
    val url: String? = null
)
