/*
 * Pairs a nullable list of top-level Reason trees with an Arabic and English subtitle, mapped by
 * Gson.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

data class SadInfo(
    @SerializedName("reasons")
    val reasons: List<Reason>?,
    @SerializedName("sub_title_ar")
    val subTitleAr: String,
    @SerializedName("sub_title_en")
    val subTitleEn: String,
)
