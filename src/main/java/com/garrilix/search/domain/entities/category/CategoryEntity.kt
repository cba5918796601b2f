/*
 * Serializable category holding SubCategoryEntity children; only showInMenu is non-null and always
 * set.
 */
package com.garrilix.search.domain.entities.category

import java.io.Serializable

class CategoryEntity(
    val isVisible: Boolean?,
    val image: String?,
    val categories: List<SubCategoryEntity>?,
    val id: String?,
    val name: String?,
    val showInMenu: Boolean
) : Serializable
