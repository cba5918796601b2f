package com.garrilix.plp.presentation.view

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.delay

/**
 * Jumps close to the top first so the smooth scroll back to position 0 stays short.
 */
internal suspend fun smoothScrollToTop(recyclerView: RecyclerView) {
    recyclerView.scrollToPosition(24)
    // Waits 100 ms so the jump to position 24 is applied before the smooth scroll starts.
    delay(100L)
    recyclerView.smoothScrollToPosition(0)
}
