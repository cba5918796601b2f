package com.garrilix.plp.presentation.view

import android.os.CountDownTimer

/**
 * Countdown timer ticking every second that forwards ticks and completion to the fragment.
 */
internal class PlpCountDownTimer(millisInFuture: Long, private val fragment: PLPFragment) : CountDownTimer(millisInFuture, 1000) {
    /**
     * Holds a strong reference to the fragment, so ticks keep reaching it until the timer is
     * cancelled.
     */
    override fun onTick(millisUntilFinished: Long) {
        fragment.updateTimerUI(millisUntilFinished)
    }

    /**
     * Runs once when the countdown reaches zero, unless the timer was cancelled first.
     */
    override fun onFinish() {
        fragment.finishTimer()
    }
}
