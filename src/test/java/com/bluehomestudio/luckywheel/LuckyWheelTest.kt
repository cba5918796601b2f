/*
 * Checks on a Robolectric runtime how a four-item LuckyWheel turns its SpinWheel child.
 * rotateWheelToDefaultTarget sets the angle without calling the target listener. rotateWheelTo
 * animates the turn and calls the listener once, after the main looper has run.
 */
package com.bluehomestudio.luckywheel

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LuckyWheelTest {

    @Test
    fun spinsUntilTheChosenItemIsUnderThePointerThenReportsOnce() {
        val wheel = LuckyWheel(RuntimeEnvironment.getApplication())
        wheel.addWheelItems(listOf("a", "b", "c", "d").map { WheelItem(Color.BLUE, it, it) })
        var reached = 0
        wheel.setLuckyWheelReachTheTarget { reached++ }
        val disc = wheel.getChildAt(0) as SpinWheel

        wheel.rotateWheelToDefaultTarget(1)
        // Four slices of 90 degrees: item 1's centre (45 degrees past the pointer) is brought back to it.
        assertEquals(315f, disc.rotation, 0.01f)

        assertEquals(0, reached)
        wheel.rotateWheelTo(3)
        // Advances the paused main looper by five seconds, so the spin finishes and its end
        // callback runs.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

        assertEquals(1, reached)
        // Item 3 lies two 90-degree slices past item 1: 315 - 180 = 135.
        assertEquals(135f, disc.rotation, 0.01f)
    }
}
