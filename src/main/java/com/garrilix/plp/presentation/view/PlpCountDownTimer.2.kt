package com.garrilix.plp.presentation.view

import android.os.CountDownTimer

internal class PlpCountDownTimer (
    millisInFuture: Long,

    private val fragment: PLPFragmentNew
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.updateTimerUI(millisUntilFinished)
    }

    /**
     * The fragment itself decides what a finished countdown shows.
     */
    override fun onFinish() {
        fragment.finishTimer()
    }
}
