/*
 * Image data for an order, read from the JSON small key as a list.
 */
package com.garrilix.libsbaselibrary

import com.google.gson.annotations.SerializedName

data class OrderImage(
    @SerializedName("small")
    val small: List<Small>
)
