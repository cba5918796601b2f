/*
 * Holds a subtitle in Arabic and English and an optional list of Reason items.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

/**
 * No no-argument constructor exists, so Gson can leave the non-null subtitles null when keys are
 * missing.
 */
data class HappyInfo(

    @SerializedName("reasons")
    val reasons: List<Reason>?,

    @SerializedName("sub_title_ar")
    val subTitleAr: String,

    @SerializedName("sub_title_en")
    val subTitleEn: String
)
