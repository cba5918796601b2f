/*
 * Category group holding nested CategoryEntity items; every field is nullable.
 */
package com.garrilix.search.domain.entities.category

data class CategoriesEntity(val isVisible: Boolean?, val image: String?, val categories: List<CategoryEntity>?, val id: String?, val name: String?)
