package com.garrilix.libsbaselibrary.data.mapper

/**
 * Implemented by category models so callers can branch on category level.
 */
interface ICategory {

    /**
     * Lets us tell apart objects which represent a top category from those
     * which represent a sub category.
     *
     * [isSubCategory] returns true if the object holding this interface is a sub category.
     */
    fun isSubCategory(): Boolean
}
