/*
 * Models the categories response as Gson reads it, with each property bound to its JSON key by
 * SerializedName. mapToEntity hands the response to CategoriesEntityMapper, which reads only the
 * menu flag, banner image, categories, id and name. The compare flag, header menu fields, page
 * metadata, parent id, type and version are not carried into the entity.
 */
package com.garrilix.plp.data.model.category

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.plp.data.mappers.category.CategoriesEntityMapper
import com.garrilix.plp.domain.entities.category.CategoriesEntity

data class CategoriesAPIResponse(@SerializedName("c_enableCompare") val cEnableCompare: Boolean,
                                 @SerializedName("c_headerMenuBanner") val cHeaderMenuBanner: String,
                                 @SerializedName("c_headerMenuOrientation") val cHeaderMenuOrientation: String,
                                 @SerializedName("c_showInMenu") val cShowInMenu: Boolean,
                                 @SerializedName("c_slotBannerImage") val cSlotBannerImage: String,
                                 @SerializedName("categories") val categories: MutableList<Category>,
                                 @SerializedName("id") val id: String,
                                 @SerializedName("name") val name: String,
                                 @SerializedName("page_description") val pageDescription: String,
                                 @SerializedName("page_keywords") val pageKeywords: String,
                                 @SerializedName("page_title") val pageTitle: String,
                                 @SerializedName("parent_category_id") val parentCategoryId: String,
                                 @SerializedName("_type") val type: String,
                                 @SerializedName("_v") val v: String) : BaseAPIResponse() {
    /**
     * Creates a new mapper on every call, so repeated calls return separate entities built from
     * new lists.
     */
    override fun mapToEntity(): CategoriesEntity {
        return CategoriesEntityMapper(this).mapDataToDomainEntity()
    }
}
