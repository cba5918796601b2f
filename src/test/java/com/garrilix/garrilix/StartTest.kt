package com.garrilix.garrilix

import android.widget.TextView
import com.garrilix.garrilix.host.AppHost
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.splash.presentation.view.QatarSiteDownActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The program's start as the launcher starts it, against the backend replacement: SSSApp, the splash and its gates. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartTest {
    private val backend = AppHost.startBackend()
    private val host = AppHost()

    @After
    fun stop() = backend.stop()

    private fun shown() = host.windows().flatMap { host.texts(it) }

    /** The backend's maintenance switch for a site and language ("qa", "en"), or for all sites. */
    private fun maintenance(): JsonObject = backend.content.maintenance.asJsonObject.getAsJsonObject("maintainance")

    /** A first run: the picker, its country, language and Continue, as a person taps them. */
    private fun choose(country: String) {
        host.launch()
        host.settle()
        host.tap(country)
        host.settle()
        host.tap("Continue")
        host.settle()
    }

    @Test
    fun aFirstRunAsksForTheCountryAndTheLanguage() {
        host.launch()
        host.settle()
        assertEquals(
            "com.garrilix.splash.presentation.view.SplashScreenRevampActivity > com.garrilix.splash.presentation.view.SelectCountryDialog",
            host.screenName()
        )
        assertTrue(shown().containsAll(listOf("United Arab Emirates", "Saudi Arabia", "Kuwait", "Qatar", "English", "Continue")))
    }

    @Test
    fun theChoiceIsKeptAndTheAppAsksWhatTheShopperShopsFor() {
        choose("Kuwait")
        val prefs = GlobalContext.get().get<SPDataManager>()
        assertEquals("Kuwait", prefs.getSiteID())
        assertEquals("en", prefs.getLanguageCode())
        assertTrue(shown().containsAll(listOf("What do you shop for?", "Men", "Women", "Kids")))
    }

    @Test
    fun aClosedQatarSiteOpensTheSiteDownPage() {
        maintenance().getAsJsonObject("sss").getAsJsonObject("qa").getAsJsonObject("en").addProperty("isClosed", true)
        choose("Qatar")
        assertTrue(host.current is QatarSiteDownActivity)
    }

    @Test
    fun allSitesDownShowsTheMaintenanceMessage() {
        maintenance().addProperty("isAllSiteDown", true)
        maintenance().getAsJsonObject("sss").getAsJsonObject("ae").getAsJsonObject("en").addProperty("maintenance_message", "Back soon")
        host.launch()
        host.settle()
        assertTrue(shown().contains("Back soon"))
        // drawn over the splash image and the picker, not under them
        val message = host.find(host.windows().last()) { it is TextView && it.text.toString() == "Back soon" }!!
        assertSame(message, host.topmostAt(message))
    }
}
