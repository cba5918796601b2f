// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.core.searcher

import com.algolia.instantsearch.core.subscription.SubscriptionValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs searches and tells its subscribers each response. */
interface Searcher<R> {
    val response: SubscriptionValue<R?>
    val coroutineScope: CoroutineScope

    fun setQuery(text: String?)

    /** Searches in the background; the response (or nothing, on failure) reaches [response]. */
    fun searchAsync(): Job

    suspend fun search(): R

    /** Cancels the searches under way. */
    fun cancel() = coroutineScope.coroutineContext.cancelChildren()
}

/** Runs only the last of calls that come closer together than [debounceTimeInMillis]. */
class Debouncer(private val debounceTimeInMillis: Long) {
    private var job: Job? = null

    fun debounce(scope: CoroutineScope, block: suspend () -> Unit) {
        job?.cancel()
        job = scope.launch {
            delay(debounceTimeInMillis)
            block()
        }
    }
}
