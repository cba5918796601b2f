// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.android.paging3.searchbox

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.searchbox.SearchBoxConnector

/** Pages again from the start each time the search box's query changes or is submitted. */
fun <R, T : Any> SearchBoxConnector<R>.connectPaginator(paginator: Paginator<T>): Connection {
    val connector = this
    return object : AbstractConnection() {
        private val update: (String?) -> Unit = { paginator.invalidate() }

        override fun onConnect() {
            connector.viewModel.query.subscribe(update)
            connector.viewModel.eventSubmit.subscribe(update)
        }

        override fun onDisconnect() {
            connector.viewModel.query.unsubscribe(update)
            connector.viewModel.eventSubmit.unsubscribe(update)
        }
    }
}
