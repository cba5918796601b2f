package com.garrilix.search.data.model.category

import com.google.gson.annotations.SerializedName

/**
 * A top-level category of the categories API; its "categories" are its subcategories.
 */
data class Category(
    @SerializedName("c_showInMenu")
    val cShowInMenu: Boolean,
    @SerializedName("c_slotBannerImage")
    val cSlotBannerImage: String?,
    @SerializedName("categories")
    val subCategories: List<SubCategory>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
