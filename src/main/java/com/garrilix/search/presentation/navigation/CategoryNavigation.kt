/*
 * Callbacks a category screen calls to open a product list or a subcategory.
 */
package com.garrilix.search.presentation.navigation

import com.garrilix.search.domain.entities.category.CategoryEntity

interface CategoryNavigation {
    fun navigateToPlpFromCategory(id: String, name: String)
    fun navigateToSubCategory(item: CategoryEntity)
}
