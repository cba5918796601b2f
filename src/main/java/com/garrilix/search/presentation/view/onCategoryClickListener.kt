/*
 * Declares the callback used to report a tapped top-level category.
 */
package com.garrilix.search.presentation.view

import com.garrilix.search.domain.entities.category.CategoryEntity

interface onCategoryClickListener {
    fun onCategoryClick(selectedCategory : CategoryEntity)
}
