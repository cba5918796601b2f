/*
 * Holds a link and its "_type" value, both non-null strings in Kotlin.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Notes(
    @SerializedName("link")
    val link: String,
    @SerializedName("_type")
    val type: String
) : Serializable
