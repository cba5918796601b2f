// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.searchbox

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.searcher.Searcher
import com.algolia.instantsearch.core.subscription.SubscriptionEvent
import com.algolia.instantsearch.core.subscription.SubscriptionValue

/** The query typed in a search box and its submissions. */
class SearchBoxViewModel {
    val query = SubscriptionValue<String?>(null)
    val eventSubmit = SubscriptionEvent<String?>()
}

/** Searches as the user types: each new query goes to the searcher, which then searches. */
class SearchBoxConnector<R>(val searcher: Searcher<R>) : AbstractConnection() {
    val viewModel = SearchBoxViewModel()

    private val update: (String?) -> Unit = { text ->
        searcher.setQuery(text)
        searcher.searchAsync()
    }

    override fun onConnect() = viewModel.query.subscribe(update)

    override fun onDisconnect() = viewModel.query.unsubscribe(update)
}
