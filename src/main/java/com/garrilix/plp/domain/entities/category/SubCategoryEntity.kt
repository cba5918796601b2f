/*
 * Leaf category with nullable fields and no children; compared by reference.
 */
package com.garrilix.plp.domain.entities.category

class SubCategoryEntity(
        val isVisible: Boolean?,
        val image: String?,
        val id: String?,
        val name: String?
)
