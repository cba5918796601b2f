package com.garrilix.garrilix.presentation.view

import kotlinx.coroutines.delay

/** Waits briefly before tracking the currently shown screens. */
suspend fun MainActivity.trackScreensAfterDelay() {
    // If the caller's coroutine is cancelled during this wait, trackScreens never runs.
    delay(400L)

    trackScreens()

}
