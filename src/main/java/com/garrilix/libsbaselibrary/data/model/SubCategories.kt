/*
 * Describes a category entry with a display name, a path, a count and a selection flag that can be
 * changed.
 */
package com.garrilix.libsbaselibrary.data.model

import com.garrilix.libsbaselibrary.data.mapper.ICategory
import java.io.Serializable

data class SubCategories(
    val displayName: String,
    val path: String,
    val count: Int,
    var isSelected: Boolean = false,
) : ICategory, Serializable {
    /**
     * Always true, so ICategory callers can tell these entries apart.
     */
    override fun isSubCategory(): Boolean = true
}
