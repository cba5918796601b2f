/*
 * Pairs a DataX payload with its relevance score and type tag from JSON.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class Hit(
    @SerializedName("data")
    val data: DataX,
    @SerializedName("relevance")
    val relevance: Double,
    @SerializedName("_type")
    val type: String
)
