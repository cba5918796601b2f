/*
 * Holds one card error message in English and Arabic, read from the "en" and "ar" keys; either may
 * be null.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardErrorMessage(
    @SerializedName("en")
    val messageEn: String? = null,
    @SerializedName("ar")
    val messageAr: String? = null
) : Serializable
