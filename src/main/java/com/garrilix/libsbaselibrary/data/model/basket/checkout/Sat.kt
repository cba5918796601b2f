/*
 * Holds integer start and end values that Gson binds from the "start" and "end" JSON keys.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class Sat(
    @SerializedName("end")
    val end: Int,
    @SerializedName("start")
    val start: Int
)
