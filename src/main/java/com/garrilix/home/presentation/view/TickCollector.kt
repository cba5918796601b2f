/*
 * Forwards each tick from the home view model to the fragment's widget adapter and ignores the
 * Long value itself.
 */
package com.garrilix.home.presentation.view

import kotlinx.coroutines.flow.FlowCollector

internal class TickCollector(
    fragment: HomeFragment) : FlowCollector<Long> {
    /**
     * Set once in init from the constructor argument, so the !! below never throws.
     */
    private var fragment: HomeFragment? = null

    init {
        this.fragment = fragment
    }

    override suspend fun emit(value: Long) {
        // widgetAdapter is lateinit; ticks are skipped until it has been set
        val adapter = try {
            fragment!!.widgetAdapter
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (adapter != null)
            adapter.updateTick()
    }
}
