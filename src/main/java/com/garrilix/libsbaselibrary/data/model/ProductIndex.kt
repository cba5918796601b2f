/*
 * Holds two nullable index strings that Gson reads from the "en" and "ar" keys.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class ProductIndex(
    @SerializedName("en")
    val indexEnglish: String? = null,
    @SerializedName("ar")
    val indexArabic: String? = null
)
