/*
 * Checks the home tab's links, update nudge, notification tooltip and message inbox, and the
 * consent screen a new customer is sent back to, each from a fresh app start. Config changes go
 * into the backend's custom-object JSON before start(), so the app reads them when it boots. Links
 * arrive as launcher intents through open(), and pushes arrive by calling the Firebase messaging
 * service directly. The inbox screen is built with Compose, so its texts are read and tapped
 * through semantics nodes collected from every window rather than through Views.
 */
package com.garrilix.shop

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.garrilix.garrilix.PushFirebaseMessagingService
import com.garrilix.garrilix.R
import com.garrilix.garrilix.host.BranchToBackend
import com.garrilix.libsbaselibrary.Constants
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.moengage.inbox.core.MoEInboxHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab's link router, nudges and inbox, from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class HomeMoreJobsTest : ShopRun() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is the data object of the global config. Every edit to it in a test must come before
     * start() for the app to see it.
     */
    private val global get() = backend.content.customObjectContent("mobileOrganizationOcapi", "production_global").getAsJsonObject("data")

    /** Opens the app as a tapped push (or a link handed to it) does: the launcher activity with the link as its data. */
    private fun open(link: String) {
        // The non-null assertion fails if the package has no launcher activity. The push-title
        // extra makes the launch look like a tapped push, not a plain link.
        host.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse(link)).putExtra(Constants.KEY_PUSH_TITLE, "Hello"))
        // Settling after each launch lets the router finish before the test reads screen().
        host.settle()
    }

    /** The Compose nodes shown, and their texts (measured first, as a drawn frame does: nothing draws under the host, and a list composes its rows when measured). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> = ArrayList<SemanticsNode>().also { out ->
        fun walk(v: View) {
            // Measuring first makes lists compose their rows. Passing false reads the unmerged
            // semantics tree, so a text is found on its own node even inside a clickable parent.
            if (v is RootForTest) out += v.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(false)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Every window is walked, so dialogs and sheets shown over the activity are included.
        host.windows().forEach { walk(it) }
    }

    /**
     * A node may hold several texts; all of them are flattened into one list in tree order.
     */
    private fun composed(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun composedTap(text: String, settle: Boolean = true) {
        // first() throws if no node shows exactly this text, which fails the test where the tap
        // was expected.
        var node: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // The text node itself is often not clickable, so the walk climbs parents to the nearest
        // node with a click action.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Callers that capture a started activity pass false, so the tap is not followed by
        // settling.
        if (settle) host.settle()
    }

    /** The MoEngage stand-in keeps its inbox for the whole run, as the SDK keeps it on a device: each test leaves it empty. */
    @After
    fun clearInbox() = MoEInboxHelper.getInstance().deleteAllMessages(app)

    /**
     * Turning the inbox flag on also brings the "Got it" tooltip, which the inbox tests dismiss
     * before they tap the notifications icon.
     */
    private fun withInbox() = global.getAsJsonObject("common").getAsJsonObject("inbox_config").addProperty("show_moe_inbox", true)

    /** A MoEngage push as Firebase hands it to the app (with no link when [link] is null). */
    private fun push(title: String, link: String?, more: Map<String, String> = emptyMap()) = Robolectric.buildService(PushFirebaseMessagingService::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("moe@fcm.googleapis.com").setData(mapOf("push_from" to "moengage",
            "gcm_title" to title, "gcm_alert" to "Tap to see") + listOfNotNull(link?.let { "gcm_webUrl" to it }) + more).build())

    @Test
    fun linksAndPushesAreRoutedToTheirScreens() {
        start()
        // Each link is opened over whatever screen the previous link left, so routing must work
        // from any screen and not only from home.
        for ((link, screen) in listOf(
            "sss://pdp/P10001" to "ProductDetailsRevampFragment",
            "sss://plp/men-running-shoes" to "PLPFragment",
            "sss://screen/featured" to "LandingPageFragment",
            "https://www.store.example/cart" to "ShoppingCartFragment",
            "https://www.store.example/Wishlist-Show" to "MyWishListFragment",
            "https://www.store.example/Order-Track" to "TrackOrderFragment",
            "https://www.store.example/account?action=Login-Show" to "SignupNewFragment",
            "https://www.store.example/p/P10003" to "ProductDetailsRevampFragment",
        )) {
            open(link)
            // The link is the assertion message, so a failure names the link that went astray.
            assertEquals(link, screen, screen())
        }
        // After the loop the last link's product page is showing, and this name confirms the
        // product id in its path was used.
        assertTrue(shown().contains("Peakline Trail Blazer"))
    }

    @Test
    fun theNotificationTooltipGoesWithGotItForGood() {
        withInbox()
        start()
        assertTrue(shown().contains("Got it"))
        tap("Got it")
        assertFalse(shown().contains("Got it"))
        // Launching again after the tap checks that the dismissal outlasts the screen that showed
        // it.
        host.launch()
        host.settle()
        assertEquals("HomeFragment", screen())
        assertFalse(shown().contains("Got it"))
    }

    @Test
    fun anOlderVersionIsNudgedToTheStore() {
        // The newer version is set in the Android section of the global config, which is the value
        // the app compares against.
        global.getAsJsonObject("android").addProperty("normalVersion_new", "3.6.0")
        global.getAsJsonObject("common").add("app_update_nudge", JsonParser.parseString(
            """{"title_en": "A new version is here", "subtitle_en": "Update for the newest features", "android_link": "https://play.example/garrilix"}"""))
        start()
        assertTrue(shown().toString(), shown().containsAll(listOf("A new version is here", "Update for the newest features")))
        val dialog = view { it.id == R.id.tvTitle }!!.rootView  // a dialog across the screen, not a strip round its close icon
        // The dialog's root must span at least half the window's width. For example, a 300 px root
        // passes against a 600 px decor view, and a 48 px strip does not.
        assertTrue("${dialog.width} px", dialog.width * 2 >= host.current!!.window.decorView.width)
        val store = startedBy { tap("Update", settle = false) }!!
        // The store intent's data is exactly the android_link from the nudge config.
        assertEquals("https://play.example/garrilix", store.dataString)
    }

    @Test
    fun aPushIsKeptInTheInboxUntilClearAll() {
        withInbox()
        start()
        // The push is delivered after start(), so it reaches a running app that already has the
        // inbox turned on.
        push("Running week", "sss://plp/men-running-shoes")
        tap("Got it")
        tap(R.id.layoutNotifications)
        assertTrue(composed().toString(), composed().containsAll(listOf("Notifications", "Clear all")))
        // The "Clear all" action runs through Compose semantics and then settles, so the empty
        // state is already showing when it is read.
        composedTap("Clear all")
        assertTrue(composed().toString(), composed().contains("You have no notifications yet"))
    }

    @Test
    fun aPushWithFeaturesButNoRichPushIsListedInTheInbox() {
        withInbox()
        start()
        // A features entry with an empty JSON object must not keep the message out of the list.
        push("Running week", "sss://plp/men-running-shoes", mapOf("moeFeatures" to "{}"))
        tap("Got it")
        tap(R.id.layoutNotifications)
        assertTrue(composed().toString(), composed().containsAll(listOf("Notifications", "Running week")))
    }

    @Test
    @Config(shadows = [BranchToBackend::class])
    fun anInboxMessageOpensItsLink() {
        withInbox()
        start()
        push("Running week", "sss://plp/men-running-shoes")
        tap("Got it")
        tap(R.id.layoutNotifications)
        composedTap("Running week")
        // Tapping an inbox message opens its link inside the app, and the list's product confirms
        // the category from the link.
        assertEquals("PLPFragment", screen())
        assertTrue(shown().contains("Stridex Tempo Racer"))
    }

    @Test
    @Config(shadows = [BranchToBackend::class])
    fun anInboxMessageWithoutALinkStaysInTheInboxWhenTapped() {
        withInbox()
        start()
        push("Store news", null)
        tap("Got it")
        tap(R.id.layoutNotifications)
        composedTap("Store news")
        // With no link, the tap leaves the inbox open and the message stays listed.
        assertEquals("InboxFragment", screen())
        assertTrue(composed().toString(), composed().contains("Store news"))
    }

    @Test
    fun withNotificationsOffTheInboxOpensTheSettings() {
        withInbox()
        start()
        // Notifications are turned off after start() and before the inbox opens, so the inbox sees
        // them as off when it is shown.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        tap("Got it")
        tap(R.id.layoutNotifications)
        assertTrue(composed().contains("Notifications are turned off"))
        // The settings intent is captured without settling, as the inbox's "Open settings" button
        // starts it.
        val settings = startedBy { composedTap("Open settings", settle = false) }!!
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
    }

    @Test
    fun aNewCustomerWhoLeftTheConsentOpenIsHandedBackToItFromHome() {
        // This site preference turns on the consent step that follows sign-up.
        backend.content.customObjectContent("mobileSiteOcapi", "production_site_preferences").addProperty("showConsentPopupInRegister", true)
        start()
        // Each step's text must be on screen when it is tapped, and the steps are tapped in this
        // order.
        for (step in listOf("Bag", "Sign in to see your saved bag", "Sign up")) tap(step)
        type(R.id.firstNameField, "Cy")
        type(R.id.lastNameField, "Ray")
        type(R.id.emailField, "cy@example.com")
        type(R.id.passwordField, "Secret123")
        tap("Male")
        tap("Create account")
        assertEquals("ChangeCommunicationPrefFragment", screen())
        // the app is left there and opened again: home hands the customer back to the consent
        host.launch()
        host.settle()
        assertEquals("ChangeCommunicationPrefFragment", screen())
        tap(R.id.radioButtonNo)
        tap(R.id.buttonUpdate)
        // Answering the consent ends on home, so it does not keep coming back.
        assertEquals("HomeFragment", screen())
    }
}
