// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.core.tree

import com.algolia.instantsearch.hierarchical.HierarchicalItem

/** A view of a hierarchical facet as a flat list of items, telling which facet value the user picks. */
interface TreeView {
    var onSelectionChanged: ((String) -> Unit)?
    fun setTree(tree: List<HierarchicalItem>)
}
