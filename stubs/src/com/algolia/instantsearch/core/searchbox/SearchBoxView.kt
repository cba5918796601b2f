// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.core.searchbox

/** A search input: it tells when the query text changes and when it is submitted. */
interface SearchBoxView {
    var onQueryChanged: ((String?) -> Unit)?
    var onQuerySubmitted: ((String?) -> Unit)?
    fun setText(text: String?, submitQuery: Boolean = false)
}
