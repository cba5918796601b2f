// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.android.paging3.sortby

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.sortby.SortByConnector

/** Pages again from the start each time the user picks another sort option. */
fun <T : Any> SortByConnector<*>.connectPagedList(paginator: Paginator<T>): Connection {
    val connector = this
    return object : AbstractConnection() {
        private val update: (Int) -> Unit = { paginator.invalidate() }

        override fun onConnect() = connector.viewModel.eventSelection.subscribe(update)

        override fun onDisconnect() = connector.viewModel.eventSelection.unsubscribe(update)
    }
}
