/*
 * Holds a category JSON response decoded by Gson: menu and compare flags, banner fields, page
 * metadata and nested categories. It turns itself into a CategoriesEntity through
 * CategoriesEntityMapper.
 */
package com.garrilix.search.data.model.category

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.search.data.mappers.category.CategoriesEntityMapper
import com.garrilix.search.domain.entities.category.CategoriesEntity

/**
 * Each annotation names the JSON key Gson reads; prefixed keys such as c_showInMenu or _type map
 * to plain camel-case properties.
 */
data class CategoriesAPIResponse(
    @SerializedName("c_enableCompare")
    val cEnableCompare: Boolean,
    @SerializedName("c_headerMenuBanner")
    val cHeaderMenuBanner: String,
    @SerializedName("c_headerMenuOrientation")
    val cHeaderMenuOrientation: String,
    @SerializedName("c_showInMenu")
    val cShowInMenu: Boolean,
    @SerializedName("c_slotBannerImage")
    val cSlotBannerImage: String,
    @SerializedName("categories")
    val categories: List<Category>,
    @SerializedName("id")
    val id: String,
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
    val type: String,
    @SerializedName("_v")
    val v: String
) : BaseAPIResponse() {
    /**
     * Wraps this response in a fresh mapper on every call and returns the entity that mapper
     * produces.
     */
    override fun mapToEntity(): CategoriesEntity = CategoriesEntityMapper(this).mapDataToDomainEntity()
}
