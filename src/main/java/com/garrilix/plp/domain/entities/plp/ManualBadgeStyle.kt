/*
 * Holds a badge's background and text colour strings, both required.
 */
package com.garrilix.plp.domain.entities.plp

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * The property names match the SerializedName keys, so Gson and kotlinx.serialization read the
 * same JSON.
 */
@Serializable
data class ManualBadgeStyle(
    @SerializedName("backgroundColor")
    val backgroundColor: String,
    @SerializedName("textColor")
    val textColor: String,
)
