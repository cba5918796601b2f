package com.garrilix.libsbaselibrary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchDebouncer(private val debounceTime: Long) {

    private var debounceJob: Job? = null

    /**
     * Each call cancels the pending job, so only the last query within debounceTime reaches the
     * callback, which runs on the main thread.
     */
    fun debounceSearch(query: String?, searchCallback: (String?) -> Unit) {
        // Cancel the previous job if it's still active
        debounceJob?.cancel()

        // Start a new delay job with the updated query
        debounceJob = CoroutineScope(Dispatchers.Main).launch {
            delay(debounceTime) // Wait for the debounce time
            searchCallback(query) // Trigger the search callback after the delay
        }
    }
}
