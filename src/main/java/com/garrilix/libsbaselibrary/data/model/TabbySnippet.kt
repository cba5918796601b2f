/*
 * Gson-mapped settings for a Tabby message: a numeric threshold plus English and Arabic variants
 * of the message text and its info URL.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class TabbySnippet(
    @SerializedName("tabby_threshold") val tabbyThreshold: Double? = 0.0,
    @SerializedName("tabby_message_en") val tabbyMessageEn: String? = "",
    @SerializedName("tabby_message_ar") val tabbyMessageAr: String? = "",
    @SerializedName("tabby_info_url_en") val tabbyInfoUrlEn: String? = "",
    @SerializedName("tabby_info_url_ar") val tabbyInfoUrlAr: String? = ""
)
