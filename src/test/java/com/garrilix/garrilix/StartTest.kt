package com.garrilix.garrilix

import android.widget.TextView
import com.garrilix.garrilix.host.AppHost
import com.garrilix.garrilix.presentation.view.MainActivity
import com.garrilix.splash.StandInPlayUpdate
import com.garrilix.splash.presentation.view.QatarSiteDownActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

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

    @Test
    @Config(shadows = [StandInPlayUpdate.Factory::class])
    fun aForcedUpdateOpensPlaysUpdateAndCancellingItClosesTheApp() {
        backend.content.customObjectContent("mobileOrganizationOcapi", "production_global").getAsJsonObject("data").getAsJsonObject("android")
            .apply { addProperty("forceVersion", 360); addProperty("forceVersion_new", "3.6.0"); addProperty("normalVersion_new", "3.6.0") }
        choose("United Arab Emirates")
        val store = StandInPlayUpdate.store!!
        assertTrue(store.isImmediateFlowVisible)
        store.userRejectsUpdate()
        host.settle()
        assertNull(host.current)
    }

    @Test
    @Config(shadows = [StandInPlayUpdate.Factory::class])
    fun aForcedUpdateWithANewSiteConfigDoesNotGoOnToTheShell() {
        host.firstRun()
        host.endAll()
        backend.content.customObjectContent("mobileOrganizationOcapi", "production_global").getAsJsonObject("data").getAsJsonObject("android")
            .apply { addProperty("forceVersion", 360); addProperty("forceVersion_new", "3.6.0"); addProperty("normalVersion_new", "3.6.0") }
        backend.content.customObjectContent("mobileVersion", "production_site_version")
            .apply { addProperty("globalConfigVersion", 2); addProperty("siteConfigVersion", 2) }
        host.launch()
        host.settle()
        val store = StandInPlayUpdate.store!!
        assertTrue(store.isImmediateFlowVisible)
        store.userRejectsUpdate()
        host.settle()
        assertNull(host.current)
    }

    @Test
    fun aWelcomeFlowWithNoPagesGoesOnToTheShell() {
        // The shopper-attributes asset holds no pages ("[]").
        backend.content.customObjectContent("mobileOrganizationOcapi", "production_global").getAsJsonObject("data").getAsJsonObject("common")
            .addProperty("is_shopper_attribute_enabled", true)
        host.firstRun()
        assertTrue(host.screenName(), host.current is MainActivity)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStoredFlashCampaignShowsAtTheNextStartWithSkip() {
        backend.content.customObjectContent("mobileSiteOcapi", "production_site_preferences").addProperty("is_splash_campaign_enabled", true)
        host.firstRun()
        host.launch()
        val seen = ArrayList<String>()
        host.settle { seen += shown() } // what each screen showed: the campaign goes on by itself when its time is up
        assertTrue(seen.toString(), seen.any { it.startsWith("Skip") })
    }

    /** The language list open when the device turns closes, and a language picked from it again shows in the picker. */
    @Test
    fun theLanguageListOpenWhenTheDeviceTurnsClosesAndALanguageIsPickedAgain() {
        host.launch()
        host.settle()
        host.tap("English")
        host.settle()
        host.turn()
        assertTrue(host.windows().none { w -> host.find(w) { it.id == com.garrilix.splash.R.id.rvLanguageList } != null })
        host.tap("English")
        host.settle()
        host.tap("العربية")
        host.settle()
        assertTrue(shown().toString(), shown().contains("العربية"))
    }
}
