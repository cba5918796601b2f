/*
 * Holds one message in English and Arabic, and either may be null.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class SuccessMessage(
    @SerializedName("en")
    val en: String? = null,
    @SerializedName("ar")
    val ar: String? = null
)
