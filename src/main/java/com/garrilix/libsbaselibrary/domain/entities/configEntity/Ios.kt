/*
 * Holds iOS upgrade settings that Gson reads from config JSON: force and normal upgrade flags and
 * a version string.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

data class Ios(
    @SerializedName("isForceUpgrade")
    val isForceUpgrade: Boolean,
    @SerializedName("isNormalUpgrade")
    val isNormalUpgrade: Boolean,
    @SerializedName("version")
    val version: String
)
