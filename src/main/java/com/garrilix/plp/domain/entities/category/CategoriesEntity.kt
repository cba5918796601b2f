/*
 * Top node of the domain category tree, holding CategoryEntity children; every field nullable.
 */
package com.garrilix.plp.domain.entities.category

data class CategoriesEntity(
        val isVisible: Boolean?,
        val image: String?,
        val categories: List<CategoryEntity>?,
        val id: String?,
        val name: String?
)
