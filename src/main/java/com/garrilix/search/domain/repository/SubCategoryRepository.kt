/*
 * Contract for loading one category's subcategories as an untyped result.
 */
package com.garrilix.search.domain.repository

interface SubCategoryRepository {
    suspend fun getSubCategoriesList(categoryId: String): Any
}
