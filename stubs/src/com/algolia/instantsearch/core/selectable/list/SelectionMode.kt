// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.core.selectable.list

/** Whether one or many values of a list can be selected at once. */
enum class SelectionMode { Single, Multiple }
