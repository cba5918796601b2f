// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.sortby

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.selectable.map.SelectableMapView
import com.algolia.instantsearch.core.subscription.SubscriptionEvent
import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.IndexName

/** The sort options (each an index, usually a replica sorted another way) and the one chosen. */
class SortByViewModel(indices: Map<Int, IndexName>, selected: Int?) {
    val map = SubscriptionValue(indices)
    val selected = SubscriptionValue(selected)
    val eventSelection = SubscriptionEvent<Int>()
}

/** When the user picks a sort option, the searcher switches to its index and searches again. */
class SortByConnector<S : HitsSearcher>(val searcher: S, indices: Map<Int, IndexName>, selected: Int? = null) :
    AbstractConnection() {
    val viewModel = SortByViewModel(indices, selected)

    private val update: (Int) -> Unit = { key ->
        viewModel.map.value[key]?.let {
            searcher.indexName = it
            searcher.searchAsync()
        }
    }

    override fun onConnect() = viewModel.eventSelection.subscribe(update)

    override fun onDisconnect() = viewModel.eventSelection.unsubscribe(update)
}

/** Shows the options in [view], each named by [presenter], and passes the user's choice on. */
fun SortByConnector<*>.connectView(view: SelectableMapView<Int, String>, presenter: (IndexName) -> String): Connection =
    object : AbstractConnection() {
        private val showMap: (Map<Int, IndexName>) -> Unit = { map -> view.setMap(map.mapValues { presenter(it.value) }) }
        private val showSelected: (Int?) -> Unit = { view.setSelected(it) }

        override fun onConnect() {
            viewModel.map.subscribePast(showMap)
            viewModel.selected.subscribePast(showSelected)
            view.onSelectionChange = { key ->
                viewModel.selected.value = key
                viewModel.eventSelection.send(key)
            }
        }

        override fun onDisconnect() {
            viewModel.map.unsubscribe(showMap)
            viewModel.selected.unsubscribe(showSelected)
            view.onSelectionChange = null
        }
    }
