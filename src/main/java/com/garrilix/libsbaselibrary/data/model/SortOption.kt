/*
 * Gson model of one sort choice holding English and Arabic names and indexes, each nullable and
 * null by default.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class SortOption(
    @SerializedName("name_en") val nameEnglish: String? = null,
    @SerializedName("name_ar") val nameArabic: String? = null,
    @SerializedName("index_en") val indexEnglish: String? = null,
    @SerializedName("index_ar") val indexArabic: String? = null
)
