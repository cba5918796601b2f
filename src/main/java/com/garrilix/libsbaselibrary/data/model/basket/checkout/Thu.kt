/*
 * Holds the start and end integers of the thu entry in StoreOpeningHours.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class Thu(
    @SerializedName("end")
    val end: Int,
    @SerializedName("start")
    val start: Int
)
