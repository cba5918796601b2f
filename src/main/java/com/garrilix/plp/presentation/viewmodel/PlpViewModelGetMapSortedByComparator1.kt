/*
 * Orders map entries by their values read as nullable strings, with null values sorting first.
 */
package com.garrilix.plp.presentation.viewmodel

import kotlin.comparisons.compareValues

class PlpViewModelGetMapSortedByComparator1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Map.Entry<*, *>).value as String?, (o2 as Map.Entry<*, *>).value as String?)
    }
}
