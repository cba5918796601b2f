/*
 * Turns a category API response into domain entities on three levels: the response itself, each
 * category, and each subcategory of a category. Each level copies its scalar fields and maps its
 * child list through the next mapper down. A null category or subcategory list becomes an empty
 * list, so the entities built here never receive a null list.
 */
package com.garrilix.search.data.mappers.category

import com.garrilix.libsbaselibrary.data.mapper.DataToDomainEntityMapper
import com.garrilix.search.data.model.category.CategoriesAPIResponse
import com.garrilix.search.data.model.category.Category
import com.garrilix.search.data.model.category.SubCategory
import com.garrilix.search.domain.entities.category.CategoriesEntity
import com.garrilix.search.domain.entities.category.CategoryEntity
import com.garrilix.search.domain.entities.category.SubCategoryEntity

/**
 * The data property is mutable and is read only when mapDataToDomainEntity runs, so a response
 * assigned before that call is the one that gets mapped.
 */
open class CategoriesEntityMapper(var data: CategoriesAPIResponse) : DataToDomainEntityMapper() {
    override fun mapDataToDomainEntity(): CategoriesEntity {
        return CategoriesEntity(
            data.cShowInMenu,
            data.cSlotBannerImage,
            mapListCategoriesToEntity(data.categories),
            data.id,
            data.name
        )
    }

    /**
     * List order is kept, for example three categories map to three entities in the same order.
     */
    private fun mapListCategoriesToEntity(categories: List<Category>?): List<CategoryEntity> {
        if (categories != null) {
            return categories.map {
                mapCategoryToEntity(it)
            }
        }
        return listOf()
    }

    private fun mapCategoryToEntity(data: Category): CategoryEntity {
        return CategoryEntity(
            data.cShowInMenu,
            data.cSlotBannerImage,
            mapListSubCategoriesToEntity(data.subCategories),
            data.id,
            data.name,
            data.cShowInMenu
        )
    }

    private fun mapListSubCategoriesToEntity(subCategories: List<SubCategory>?): List<SubCategoryEntity> {
        if (subCategories != null) {
            return subCategories.map {
                mapSubcategoryToEntity(
                    it
                )
            }
        }
        return arrayListOf()
    }

    private fun mapSubcategoryToEntity(data: SubCategory): SubCategoryEntity {
        return SubCategoryEntity(
            data.cShowInMenu, data.cSlotBannerImage, data.id, data.name, data.cShowInMenu
        )
    }


}
