/*
 * Starts ticking, then suspends collecting tickFlow so each tick refreshes the fragment's widgets.
 */
package com.garrilix.home.presentation.view

internal suspend fun LandingPageFragment.listenToTick() {
    homeViewModel.startTicking()
    homeViewModel.tickFlow.collect(TickCollector(this))
}
