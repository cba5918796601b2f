/*
 * Holds one text in Arabic and English, read from the JSON keys ar and en.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("ar")
    val ar: String,
    @SerializedName("en")
    val en: String
)
