/*
 * Groups a list of PreferenceCategory entries under one id, as read from config JSON.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

data class PreferenceObject(
    @SerializedName("id")
    val id: String,
    @SerializedName("pref")
    val pref: List<PreferenceCategory>
)
