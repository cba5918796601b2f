/*
 * Converts a parsed categories response into a CategoriesEntity by copying a three-level tree of
 * categories. mapDataToDomainEntity copies the root's menu flag, banner image, id and name, then
 * uses the private helpers to build each Category and, under it, each SubCategory, keeping
 * response order. The helpers build new lists and do not reuse the response's lists.
 */
package com.garrilix.plp.data.mappers.category

import com.garrilix.libsbaselibrary.data.mapper.DataToDomainEntityMapper
import com.garrilix.plp.data.model.category.CategoriesAPIResponse
import com.garrilix.plp.data.model.category.Category
import com.garrilix.plp.data.model.category.SubCategory
import com.garrilix.plp.domain.entities.category.CategoriesEntity
import com.garrilix.plp.domain.entities.category.CategoryEntity
import com.garrilix.plp.domain.entities.category.SubCategoryEntity

/**
 * data is a var that is read only when mapDataToDomainEntity runs, so reassigning it beforehand
 * changes what gets mapped.
 */
open class CategoriesEntityMapper(var data: CategoriesAPIResponse) : DataToDomainEntityMapper() {
    override fun mapDataToDomainEntity(): CategoriesEntity {
        return CategoriesEntity(
            data.cShowInMenu, data.cSlotBannerImage, mapListCategoriesToEntity(data.categories),
            data.id, data.name
        )
    }

    /**
     * A null list maps to an empty list; otherwise each Category gives one CategoryEntity in the
     * same position, so three categories give three entities.
     */
    private fun mapListCategoriesToEntity(categories: List<Category>?): List<CategoryEntity> {
        categories?.let {
            val orderList = mutableListOf<CategoryEntity>()
            it.forEach { category -> orderList.add(mapCategoryToEntity(category)) }
            return orderList
        }
        return emptyList()
    }

    private fun mapCategoryToEntity(data: Category): CategoryEntity =
        CategoryEntity(
            data.cShowInMenu, data.cSlotBannerImage, mapListSubCategoriesToEntity(data.subCategories),
            data.id, data.name
        )

    /**
     * Returns a new MutableList in both branches, including the empty one for a null input.
     */
    private fun mapListSubCategoriesToEntity(subCategories: List<SubCategory>?): MutableList<SubCategoryEntity> {
        subCategories?.let { categories ->
            val orderList = mutableListOf<SubCategoryEntity>()
            categories.forEach { category -> orderList.add(mapSubcategoryToEntity(category)) }
            return orderList
        }
        return mutableListOf()
    }

    /**
     * Subcategories are leaves, so no nested list is read here.
     */
    private fun mapSubcategoryToEntity(data: SubCategory): SubCategoryEntity =
        SubCategoryEntity(
            data.cShowInMenu, data.cSlotBannerImage,
            data.id, data.name
        )
}
