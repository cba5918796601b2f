/*
 * Gson model of one subcategory: Category's fields without the nested list, read by the same JSON
 * keys.
 */
package com.garrilix.search.data.model.category

import com.google.gson.annotations.SerializedName

data class SubCategory(
    @SerializedName("c_showInMenu")
    val cShowInMenu: Boolean,
    @SerializedName("c_slotBannerImage")
    val cSlotBannerImage: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
