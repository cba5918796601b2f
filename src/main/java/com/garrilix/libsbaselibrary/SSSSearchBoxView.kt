/*
 * Connects an Android SearchView to Algolia's SearchBoxView. Text changes pass through a debouncer
 * built with 500 before they reach onQueryChanged, while clearing the box reports at once. A clear
 * counter is captured when a query is scheduled and checked when the delayed block runs, so a
 * query typed before a clear is never sent after it. Submits go straight to onQuerySubmitted.
 */
package com.garrilix.libsbaselibrary

import androidx.appcompat.widget.SearchView

import com.algolia.instantsearch.core.searchbox.SearchBoxView

class SSSSearchBoxView(private val searchView: SearchView): SearchBoxView {

    val searchDebouncer = SearchDebouncer(500)

    // Counts how often the box was cleared, so a debounced query typed earlier is dropped.
    private var clearCount = 0

    override var onQueryChanged: ((String?) -> Unit)? = null
    override var onQuerySubmitted: ((String?) -> Unit)? = null

    init {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String?): Boolean {
                // Empty or null text is reported at once and raises the counter, so any debounced
                // query still waiting is dropped.
                if (query.isNullOrEmpty()){
                    clearCount++
                    onQueryChanged?.invoke(query)
                } else if ((query.length in 1..2).not()) {
                    // Queries of one or two characters are ignored
                    val seenClearCount = clearCount
                    searchDebouncer.debounceSearch(query) {
                        // For example, typing shoes and clearing before the delay ends moves the
                        // count from 0 to 1, so shoes is never sent.
                        if (seenClearCount == clearCount) {
                            onQueryChanged?.invoke(query)
                        }
                    }
                }

                // True marks the change as handled here.
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                onQuerySubmitted?.invoke(query)

                // False leaves SearchView's default submit behaviour in place.
                return false
            }
        })
    }

    override fun setText(text: String?, submitQuery: Boolean) {
        // The new text goes through the listener above, so the same length and debounce rules
        // apply.
        searchView.setQuery(text, submitQuery)
    }

}
