/*
 * Serializable leaf category with no child list; only showInMenu is non-null.
 */
package com.garrilix.search.domain.entities.category

import java.io.Serializable

class SubCategoryEntity(
    val isVisible: Boolean?,
    val image: String?,
    val id: String?,
    val name: String?,
    val showInMenu: Boolean
) :
    Serializable
