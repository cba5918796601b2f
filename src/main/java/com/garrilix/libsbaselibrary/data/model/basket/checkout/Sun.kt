/*
 * Holds the start and end integers of the sun entry in StoreOpeningHours.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class Sun(
    @SerializedName("end")
    val end: Int,
    @SerializedName("start")
    val start: Int
)
