/*
 * Label with an id and English and Arabic texts, each null when missing from JSON.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class RewardLabel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("en")
    val en: String? = null,
    @SerializedName("ar")
    val ar: String? = null
)
