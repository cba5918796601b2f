/*
 * Checks that SearchDebouncer passes on only the last of queries made within its delay.
 */
package com.garrilix.libsbaselibrary

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SearchDebouncerTest {

    @Test
    fun onlyTheLastQueryWithinTheDebounceTimeReachesTheCallback() {
        val received = mutableListOf<String?>()
        // A delay of 300 ms.
        val debouncer = SearchDebouncer(300)

        debouncer.debounceSearch("sh") { received.add(it) }
        // At 100 ms the first query has not fired yet, and the next call replaces it.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        debouncer.debounceSearch("shoe") { received.add(it) }
        // 300 ms after the second call, only shoe has reached the callback.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)

        assertEquals(listOf("shoe"), received)
    }
}
