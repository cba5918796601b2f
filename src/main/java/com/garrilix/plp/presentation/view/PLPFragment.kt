package com.garrilix.plp.presentation.view

/**
 * Check for null and empty lists.
 */
internal fun <E> List<E>.toArray(list: List<E>?): ArrayList<E> {
    return if (list.isNullOrEmpty()) {
        arrayListOf()
    } else {
        // Casts without copying, so a non-empty list must already be an ArrayList or the cast
        // fails.
        list as ArrayList<E>;
    }
}
