/*
 * Holds an integer start and end pair read from JSON.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class Fri(
    @SerializedName("end")
    val end: Int,
    @SerializedName("start")
    val start: Int
)
