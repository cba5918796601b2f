// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.android.paging3.filterstate

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.filter.state.FilterState

/** Pages again from the start each time the filter state notifies a change. */
fun <T : Any> FilterState.connectPaginator(paginator: Paginator<T>): Connection {
    val filterState = this
    return object : AbstractConnection() {
        private val update: (FilterState) -> Unit = { paginator.invalidate() }

        override fun onConnect() = filterState.filters.subscribe(update)

        override fun onDisconnect() = filterState.filters.unsubscribe(update)
    }
}
