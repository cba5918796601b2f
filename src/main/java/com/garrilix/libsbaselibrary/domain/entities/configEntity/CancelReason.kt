/*
 * Pairs a cancellation reason's text with its code, both read from JSON.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

data class CancelReason(
    @SerializedName("reason")
    val reason: String,
    @SerializedName("code")
    val code: String
)
