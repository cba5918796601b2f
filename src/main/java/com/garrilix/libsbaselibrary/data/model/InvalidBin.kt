/*
 * Describes one listed bin value with English and Arabic messages, each possibly null.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class InvalidBin(
    @SerializedName("bin")
    val bin: String?,
    @SerializedName("message_en")
    val messageEn: String?,
    @SerializedName("message_ar")
    val messageAr: String?
)
