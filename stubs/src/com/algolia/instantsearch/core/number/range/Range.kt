// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.core.number.range

/** A closed range of numbers, from [min] to [max]. */
data class Range<T>(val min: T, val max: T) where T : Number, T : Comparable<T>

/** A view showing a range within bounds, telling when the user changes the range. */
interface NumberRangeView<T> where T : Number, T : Comparable<T> {
    var onRangeChanged: ((Range<T>) -> Unit)?
    fun setRange(range: Range<T>?)
    fun setBounds(bounds: Range<T>?)
}
