/*
 * Maps a named color to its code and hex string; being Serializable, instances can pass through
 * Java serialization.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ColorCode(
    @SerializedName("code")
    val code: String,
    @SerializedName("hex")
    val hex: String,
    @SerializedName("name")
    val name: String
) : Serializable
