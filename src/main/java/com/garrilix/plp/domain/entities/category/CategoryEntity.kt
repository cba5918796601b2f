/*
 * Middle category level with nullable fields; a plain class, so compared by reference.
 */
package com.garrilix.plp.domain.entities.category

class CategoryEntity(
        val isVisible: Boolean?,
        val image: String?,
        val categories: List<SubCategoryEntity>?,
        val id: String?,
        val name: String?
)
