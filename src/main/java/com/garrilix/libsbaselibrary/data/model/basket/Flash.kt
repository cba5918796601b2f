/*
 * Holds one flash entry from a basket response: a Details object plus message, path and type
 * strings, all of them nullable.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Flash(
    @SerializedName("details")
    val details: Details?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("type")
    val type: String?
) : Serializable
