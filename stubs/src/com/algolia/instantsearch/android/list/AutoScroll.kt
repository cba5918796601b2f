// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.android.list

import androidx.recyclerview.widget.RecyclerView

/** Scrolls back to the top whenever [adapter] gets new items at its start (a new search's results). */
fun RecyclerView.autoScrollToStart(adapter: RecyclerView.Adapter<*>) {
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) scrollToPosition(0)
        }
    })
}
