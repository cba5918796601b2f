/*
 * Scratches a ScratchCardLayout with synthetic touch strokes and checks the listener's events and
 * the scratched share. Native graphics mode draws into real bitmaps, so the share reflects what
 * the strokes actually cleared. The card is measured and laid out at 400 by 200 before the scratch
 * drawable, the 60% threshold and the listener are set.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.listener.ScratchListener
import com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.ui.ScratchCardLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchCardLayoutTest {

    /**
     * Listener calls in the order they came.
     */
    private val events = mutableListOf<String>()

    @Test
    fun revealsTheWholeCardOnlyOnceTheScratchedShareReachesTheThreshold() {
        val card = ScratchCardLayout(RuntimeEnvironment.getApplication())
        card.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        card.layout(0, 0, 400, 200)
        card.setScratchDrawable(ColorDrawable(Color.GRAY))
        card.setRevealFullAtPercent(60)
        card.setScratchListener(object : ScratchListener {
            override fun onScratchStarted() { events.add("started") }
            override fun onScratchProgress(scratchCardLayout: ScratchCardLayout, atLeastScratchedPercent: Int) { events.add("progress") }
            override fun onScratchComplete() { events.add("complete") }
        })

        // A short stroke at y 20 over the first 40 px starts scratching and reports progress,
        // leaving the share above 0 and below the 60% threshold.
        stroke(card, 0f, 20f, 40f)
        assertEquals(listOf("started", "progress"), events)
        assertTrue(card.scratchedPercent() in 1 until 60)

        // Strokes every 20 px from the top to the bottom edge cover the whole width; passing 60%
        // completes the card, which then counts as fully scratched.
        for (y in 0..200 step 20) stroke(card, 0f, y.toFloat(), 400f)
        assertEquals("complete", events.last())
        // Started fires once for the card, not once for each stroke.
        assertEquals(1, events.count { it == "started" })
        assertEquals(100, card.scratchedPercent())
    }

    /**
     * One stroke is a down, a move and an up event 10 ms apart along one horizontal line.
     */
    private fun stroke(card: ScratchCardLayout, x0: Float, y: Float, x1: Float) {
        val t = SystemClock.uptimeMillis()
        card.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0))
        card.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y, 0))
        card.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y, 0))
    }
}
