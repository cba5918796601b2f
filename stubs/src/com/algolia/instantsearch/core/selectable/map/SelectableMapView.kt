// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.core.selectable.map

/** A view of keyed items of which one can be selected. */
interface SelectableMapView<K, I> {
    var onSelectionChange: ((K) -> Unit)?
    fun setMap(map: Map<K, I>)
    fun setSelected(selected: K?)
}
