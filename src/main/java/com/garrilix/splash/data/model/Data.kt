/*
 * Gson model for one JSON item with id, link, type and locale keys; its display name is a nested
 * object that may be absent.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")
    val id: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("_resource_state")
    val resourceState: String,
    @SerializedName("_type")
    val type: String,
    @SerializedName("display_name")
    val displayName: DisplayName?,
    @SerializedName("locale_id")
    val locale_id: String
)
