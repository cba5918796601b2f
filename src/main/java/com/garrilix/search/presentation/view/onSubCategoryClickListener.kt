/*
 * Declares the callback that SubCategoriesFragment implements for subcategory taps.
 */
package com.garrilix.search.presentation.view

import com.garrilix.search.domain.entities.category.SubCategoryEntity

interface onSubCategoryClickListener {
    fun onCategoryClick(selectedCategory : SubCategoryEntity)
}
