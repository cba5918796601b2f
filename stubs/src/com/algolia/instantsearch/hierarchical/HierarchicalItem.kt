// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.hierarchical

import com.algolia.search.model.search.Facet

/** One value of a hierarchical facet, at its depth in the tree. */
data class HierarchicalItem(val facet: Facet, val displayName: String, val level: Int, val isSelected: Boolean = false)
