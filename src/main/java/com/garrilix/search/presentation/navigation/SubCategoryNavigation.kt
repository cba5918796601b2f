/*
 * Callback a subcategory screen uses to open a product list.
 */
package com.garrilix.search.presentation.navigation

interface SubCategoryNavigation {
    fun navigateToPlpFromSubCategory(id:String, name:String)
}
