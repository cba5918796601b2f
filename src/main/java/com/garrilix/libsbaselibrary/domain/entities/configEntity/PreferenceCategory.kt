/*
 * Describes one preference category from config JSON with an id, English and Arabic names and
 * screen IDs, and a URL.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

/**
 * countryName has no SerializedName, so its key follows the Gson naming policy.
 */
data class PreferenceCategory(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_ar")
    val name_ar: String,
    @SerializedName("screenId")
    val screenId: String,
    @SerializedName("screenId_ar")
    val screenId_ar: String,
    @SerializedName("url")
    val url: String,
    val countryName: String = ""
)
