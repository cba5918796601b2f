// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.searcher.multi

import android.util.Log
import com.algolia.instantsearch.core.searcher.Searcher
import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.instantsearch.searcher.internal.SearchHost
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.filter.FilterGroupsConverter
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.response.ResponseMultiSearch
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.response.ResultMultiSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the searches of the searchers added to it in one multi-index request; each added searcher
 * gets its own response. Each added searcher can also search on its own.
 */
class MultiSearcher(internal val client: ClientSearch) : Searcher<ResponseMultiSearch> {

    internal val searchers = ArrayList<HitsSearcher>()
    override val response = SubscriptionValue<ResponseMultiSearch?>(null)
    override val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Sets the query text of every added searcher. */
    override fun setQuery(text: String?) = searchers.forEach { it.setQuery(text) }

    override fun searchAsync(): Job = coroutineScope.launch {
        try {
            search()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Log.w("MultiSearcher", "multi-index search failed", e)
        }
    }

    override suspend fun search(): ResponseMultiSearch {
        val requests = searchers.map { searcher ->
            val query = searcher.query.copy()
            if (searcher.filterGroups.isNotEmpty()) query.filters = FilterGroupsConverter.SQL(searcher.filterGroups)
            IndexQuery(searcher.indexName, query)
        }
        val result = SearchHost.client(client).search(requests)
        withContext(Dispatchers.Main.immediate) {
            response.value = result
            result.results.zip(searchers).forEach { (result, searcher) ->
                ((result as? ResultMultiSearch.Hits)?.response as? ResponseSearch)?.let { searcher.response.value = it }
            }
        }
        return result
    }

    /** Cancels its own searches and those of the searchers added to it. */
    override fun cancel() {
        coroutineScope.coroutineContext.cancelChildren()
        searchers.forEach { it.cancel() }
    }
}
