/*
 * Holds the full popup message text in English and Arabic, read through Gson.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Gson uses the no-argument constructor, so absent keys stay
 * empty.
 */
data class FluentOOSPopupMessage(

    @SerializedName("fullMessage_en")
    val fullMessageEn: String? = "",

    @SerializedName("fullMessage_ar")
    val fullMessageAr: String? = "",
)
