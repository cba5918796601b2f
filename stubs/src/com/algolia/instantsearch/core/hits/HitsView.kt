// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.core.hits

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.searcher.Searcher

/** A view of search results. */
interface HitsView<T> {
    fun setHits(hits: List<T>)
}

/** Shows each response of the searcher in [view], as the hits [presenter] makes of it. */
fun <R, T> Searcher<R>.connectHitsView(view: HitsView<T>, presenter: (R) -> List<T>): Connection =
    object : AbstractConnection() {
        private val update: (R?) -> Unit = { response -> if (response != null) view.setHits(presenter(response)) }

        override fun onConnect() = response.subscribePast(update)

        override fun onDisconnect() = response.unsubscribe(update)
    }
