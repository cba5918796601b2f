/*
 * Ignores each tick's Long value and asks the fragment's widget adapter, when one is set, to
 * refresh.
 */
package com.garrilix.home.presentation.view

import kotlinx.coroutines.flow.FlowCollector

internal class TickCollector(private val fragment: LandingPageFragment) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        if (fragment.widgetAdapter != null) {
            fragment.widgetAdapter!!.updateTick()
        }
    }

}
