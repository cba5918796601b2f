/*
 * Gson-mapped filter with English and Arabic names and a facet id, each optional and defaulting to
 * null.
 */
package com.garrilix.libsbaselibrary.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Filter(
    @SerializedName("name_en")
    val nameEnglish: String? = null,
    @SerializedName("name_ar")
    val nameArabic: String? = null,
    @SerializedName("facet_id")
    val facetId: String? = null
)
