package com.garrilix.plp.presentation.view

import android.os.CountDownTimer

/**
 * Countdown timer ticking every second that forwards ticks and completion to the list screen
 * (PLPFragment or PLPFragmentNew: their updateTimerUI and finishTimer).
 */
internal class PlpCountDownTimer(
    millisInFuture: Long,
    private val updateTimerUI: (Long) -> Unit,
    private val finishTimer: () -> Unit
) : CountDownTimer(millisInFuture, 1000) {
    /**
     * Holds a strong reference to the fragment, so ticks keep reaching it until the timer is
     * cancelled.
     */
    override fun onTick(millisUntilFinished: Long) {
        updateTimerUI(millisUntilFinished)
    }

    /**
     * Runs once when the countdown reaches zero, unless the timer was cancelled first. The
     * fragment itself decides what a finished countdown shows.
     */
    override fun onFinish() {
        finishTimer()
    }
}
