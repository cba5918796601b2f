/*
 * Describes one category entry parsed by Gson, including its parent category name. The JSON key
 * "_type" maps to the property type.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id")
    val id: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("parent_category_name")
    val parentCategoryName: String,
    @SerializedName("_type")
    val type: String
)
