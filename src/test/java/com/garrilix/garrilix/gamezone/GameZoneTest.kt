package com.garrilix.garrilix.gamezone

import com.garrilix.garrilix.R
import com.garrilix.garrilix.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The game zone from the program's start, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class GameZoneTest {
    private val backend = AppHost.startBackend()
    private val host = AppHost()

    @After
    fun stop() = backend.stop()

    @Test
    fun aGuestTappingTheGameZoneButtonIsAskedToSignIn() {
        host.home()
        host.tapView(R.id.ivSpinWheel)
        assertTrue(host.shown().contains("Sign in to play the fun zone's games and win rewards."))
        host.tap("Log in")
        host.settle()
        assertEquals("SignupNewFragment", host.screenName().substringAfterLast("."))
    }
}
