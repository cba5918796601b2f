/*
 * Holds one search category parsed by Gson, with a plain and an _ar form of its name and prefix.
 * Every field defaults to empty.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

data class SearchCategoryList(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("name_ar")
    val name_ar: String = "",
    @SerializedName("prefix")
    val prefix: String = "",
    @SerializedName("prefix_ar")
    val prefix_ar: String = "",
    @SerializedName("cgId")
    val cgId: String = "",
    @SerializedName("color")
    val color: String? = ""
)
