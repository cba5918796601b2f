/*
 * Starts the view model's ticker, then suspends collecting ticks into a TickCollector until the
 * flow ends or is cancelled.
 */
package com.garrilix.home.presentation.view

suspend fun startListeningToTick(pFragment: HomeFragment) {

    pFragment.homeViewModel.startTicking()
    pFragment.homeViewModel.tickFlow.collect(TickCollector(pFragment)

    )
}
