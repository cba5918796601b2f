// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.filter.clear

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterState

/** Whether a clear empties the groups named, or all groups but those. */
enum class ClearMode { Specified, Except }

/** A control that clears filters. */
interface FilterClearView {
    var onClear: ((Unit) -> Unit)?
}

/** Clears filter groups of [filterState] (all of them when none are named), while connected. */
class FilterClearConnector(
    val filterState: FilterState,
    val groupIDs: List<FilterGroupID> = listOf(),
    val clearMode: ClearMode = ClearMode.Specified
) : AbstractConnection() {

    internal fun clear() {
        if (!isConnected) return
        filterState.notify {
            when (clearMode) {
                ClearMode.Specified -> clear(*groupIDs.toTypedArray())
                ClearMode.Except -> clearExcept(groupIDs)
            }
        }
    }

    override fun onConnect() {}

    override fun onDisconnect() {}
}

fun FilterClearConnector.connectView(view: FilterClearView): Connection = object : AbstractConnection() {
    override fun onConnect() {
        view.onClear = { clear() }
    }

    override fun onDisconnect() {
        view.onClear = null
    }
}
