// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.android.paging3

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.liveData
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.response.ResponseSearch

/**
 * Pages through the searcher's results: page n of pagingConfig.pageSize hits is one search of the
 * searcher (its response reaches the searcher's subscribers too), each hit made into [T] by
 * [transformer]. [invalidate] starts again from the first page, after a new query, filter or sort.
 */
class Paginator<T : Any>(
    private val searcher: HitsSearcher,
    private val pagingConfig: PagingConfig = PagingConfig(pageSize = 10),
    private val transformer: (ResponseSearch.Hit) -> T
) {
    private var pagingSource: PagingSource<Int, T>? = null

    val pager = Pager(pagingConfig) { SearcherPagingSource().also { pagingSource = it } }

    fun invalidate() {
        pagingSource?.invalidate()
    }

    private inner class SearcherPagingSource : PagingSource<Int, T>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
            val page = params.key ?: 0
            // Pages are always pageSize long, also the first (which Paging asks bigger), so that
            // page n starts at hit n * pageSize.
            searcher.query.page = page
            searcher.query.hitsPerPage = pagingConfig.pageSize
            val response = searcher.search()
            LoadResult.Page(
                data = response.hits.map(transformer),
                prevKey = null,
                nextKey = if (page + 1 < response.nbPages) page + 1 else null
            )
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            LoadResult.Error(e)
        }

        override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
    }
}

/** The pages as LiveData, for a PagingDataAdapter. */
val <T : Any> Paginator<T>.liveData: LiveData<PagingData<T>>
    get() = pager.liveData
