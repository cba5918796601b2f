// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.stats

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.searcher.Searcher
import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.search.model.response.ResponseSearch

/** A view of a search's statistics (number of hits, ...) as [T]. */
interface StatsView<T> {
    fun setText(text: T)
}

/** Follows the responses of a searcher, for stats views. */
class StatsConnector(val searcher: Searcher<ResponseSearch>) : AbstractConnection() {
    internal val response = SubscriptionValue<ResponseSearch?>(null)
    private val update: (ResponseSearch?) -> Unit = { response.value = it }

    override fun onConnect() = searcher.response.subscribePast(update)

    override fun onDisconnect() = searcher.response.unsubscribe(update)
}

/** Shows in [view] what [presenter] makes of each response (null before the first). */
fun <T> StatsConnector.connectView(view: StatsView<T>, presenter: (ResponseSearch?) -> T): Connection =
    object : AbstractConnection() {
        private val update: (ResponseSearch?) -> Unit = { view.setText(presenter(it)) }

        override fun onConnect() = response.subscribePast(update)

        override fun onDisconnect() = response.unsubscribe(update)
    }
