/*
 * Holds the titles, subtitles and store links for an app update prompt, in English and Arabic,
 * read by Gson from JSON keys of the same names.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so Kotlin emits a no-argument constructor and missing
 * keys keep that default.
 */
data class AppUpdateNudge(
    @SerializedName("title_en")
    val title_en: String = "",
    @SerializedName("title_ar")
    val title_ar: String = "",
    @SerializedName("subtitle_en")
    val subtitle_en: String = "",
    @SerializedName("subtitle_ar")
    val subtitle_ar: String = "",
    @SerializedName("branch_link")
    val branch_link: String = "",
    @SerializedName("android_link")
    val android_link: String = "",
    @SerializedName("android_link_huawei")
    val android_link_huawei: String = ""
)
