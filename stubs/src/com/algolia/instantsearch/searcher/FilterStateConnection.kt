// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.searcher

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.searcher.Debouncer
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher

/**
 * Runs the searcher with the filter state's filters: at once when connected, and again (one search
 * per burst of changes closer than the debouncer's time) each time the state notifies a change.
 */
fun HitsSearcher.connectFilterState(filterState: FilterState, debouncer: Debouncer = Debouncer(100)): Connection {
    val searcher = this
    return object : AbstractConnection() {
        private val update: (FilterState) -> Unit = { state ->
            searcher.filterGroups = state.toFilterGroups()
            debouncer.debounce(searcher.coroutineScope) { searcher.searchAsync() }
        }

        override fun onConnect() = filterState.filters.subscribePast(update)

        override fun onDisconnect() = filterState.filters.unsubscribe(update)
    }
}
