// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.searcher.hits

import android.util.Log
import com.algolia.instantsearch.core.searcher.Searcher
import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.instantsearch.searcher.internal.SearchHost
import com.algolia.instantsearch.searcher.multi.MultiSearcher
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.IndexName
import com.algolia.search.model.filter.FilterGroup
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Searches one index with [query] through the Algolia client. With filter groups (from a connected
 * filter state) it runs the client's advanced search, which also counts the facets of OR groups as
 * if their own filters were not set (disjunctive faceting).
 */
class HitsSearcher internal constructor(
    private val client: ClientSearch,
    var indexName: IndexName,
    val query: Query
) : Searcher<ResponseSearch> {

    override val response = SubscriptionValue<ResponseSearch?>(null)
    override val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    internal var filterGroups: Set<FilterGroup<*>> = emptySet()

    override fun setQuery(text: String?) {
        query.query = text
    }

    override fun searchAsync(): Job = coroutineScope.launch {
        try {
            search()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Log.w("HitsSearcher", "search in ${indexName.raw} failed", e)
        }
    }

    override suspend fun search(): ResponseSearch {
        val index = SearchHost.client(client).initIndex(indexName)
        val result = if (filterGroups.isEmpty()) index.search(query) else index.advancedSearch(query, filterGroups)
        withContext(Dispatchers.Main.immediate) { response.value = result }
        return result
    }
}

/** Adds to the multi-searcher a searcher of [indexName], starting from [query]. */
fun MultiSearcher.addHitsSearcher(indexName: IndexName, query: Query = Query()): HitsSearcher =
    HitsSearcher(client, indexName, query).also { searchers += it }
