/*
 * Holds one category record as Gson reads it from JSON. Each property is bound to its JSON key by
 * @SerializedName, so the Kotlin names can differ from the keys.
 */
package com.garrilix.plp.data.model.category

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "categories" fills subCategories, so nested children are read as SubCategory
 * entries, which carry a smaller set of fields than this class.
 */
data class Category(
    @SerializedName("c_enableCompare")
    val cEnableCompare: Boolean,
    @SerializedName("c_showInMenu")
    val cShowInMenu: Boolean,
    @SerializedName("c_sizeChartID")
    val cSizeChartID: String,
    @SerializedName("c_slotBannerImage")
    val cSlotBannerImage: String,
    @SerializedName("categories")
    val subCategories: List<SubCategory>,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("page_description")
    val pageDescription: String,
    @SerializedName("page_keywords")
    val pageKeywords: String,
    @SerializedName("page_title")
    val pageTitle: String,
    @SerializedName("parent_category_id")
    val parentCategoryId: String,
    @SerializedName("_type")
    val type: String
)
