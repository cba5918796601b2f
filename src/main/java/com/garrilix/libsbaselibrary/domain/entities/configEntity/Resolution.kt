/*
 * Gson-mapped resolution option; all three fields default to an empty string and use camelCase
 * JSON keys.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

data class Resolution(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("titleEn")
    val titleEn: String = "",
    @SerializedName("titleAr")
    val titleAr: String = "",
)
