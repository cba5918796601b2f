/*
 * Holds one Gson-mapped attribute with its _ar and _en prefixes and a refine key; selectedValue
 * and title default to empty.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class PdpAttributesWidget(
    @SerializedName("attribute_prefix_ar")
    var attribute_prefix_ar: String,
    @SerializedName("attribute_prefix_en")
    var attribute_prefix_en: String,
    @SerializedName("refine_key")
    val refine_key: String,
    var selectedValue: String = "",
    var title: String = ""
)
