package com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.listener

import com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.ui.ScratchCardLayout

/**
 * Callbacks of a [ScratchCardLayout]: the first touch, the share scratched after each stroke, and
 * the moment the card is fully revealed.
 */
interface ScratchListener {
    fun onScratchStarted()
    fun onScratchProgress(scratchCardLayout: ScratchCardLayout, atLeastScratchedPercent: Int)
    fun onScratchComplete()
}
