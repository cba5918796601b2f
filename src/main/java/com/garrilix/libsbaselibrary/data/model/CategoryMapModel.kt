package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the site version's category_map: a "language_country_category" key and the
 * category screen id it points at.
 */
data class CategoryMapModel(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
)
