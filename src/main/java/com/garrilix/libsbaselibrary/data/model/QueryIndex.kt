/*
 * Holds two nullable query index strings that Gson reads from the "en" and "ar" keys.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class QueryIndex(
    @SerializedName("en")
    val indexEnglish: String? = null,
    @SerializedName("ar")
    val indexArabic: String? = null
)
