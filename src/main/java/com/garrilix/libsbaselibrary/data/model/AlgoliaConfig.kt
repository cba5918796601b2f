/*
 * Configuration that Gson reads from JSON: snake_case keys map onto the fields, and any missing
 * key leaves its field null. @Keep preserves the names Gson relies on.
 */
package com.garrilix.libsbaselibrary.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AlgoliaConfig (

    @SerializedName("product_index") val productIndex: ProductIndex? =null,
    @SerializedName("query_index") val queryIndex: QueryIndex? = null,
    @SerializedName("sort_options") val sortOptions: ArrayList<SortOption>? = null,
    @SerializedName("filters") val filters: ArrayList<Filter>?=null,
    @SerializedName("badge_color") val badgeColor: BadgeColor? = null,

)
