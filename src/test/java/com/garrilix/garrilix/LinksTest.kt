/*
 * Checks that launcher shortcuts open the right screen in the shell. Each test runs the first run
 * through AppHost, so a country is chosen, then sends a shortcut intent, lets the app settle and
 * compares the screen name. The screen name is the activity class, " > ", and the fragment class.
 */
package com.garrilix.garrilix

import android.content.Intent
import com.garrilix.garrilix.host.AppHost
import com.garrilix.garrilix.presentation.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What opens the shell other than the launcher icon and a link: a launcher shortcut, for a shopper who has chosen a country. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class LinksTest {
    /**
     * The backend starts as a field, before AppHost is created.
     */
    private val backend = AppHost.startBackend()
    private val host = AppHost()

    /**
     * Only the backend is stopped after each test.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun theNewArrivalsShortcutOpensTheProductList() {
        // A shortcut is only tested after the first run, once a country has been chosen.
        host.firstRun()
        host.open(Intent("com.garrilix.garrilix.appshortcuts.NEW_ARRIVALS"))
        host.settle()
        assertEquals(MainActivity::class.java.name + " > com.garrilix.plp.presentation.view.PLPFragment", host.screenName())
    }

    @Test
    fun theBagAndWishlistShortcutsOpenTheirScreens() {
        host.firstRun()
        // Both shortcuts go to the same host one after the other, so the Wishlist intent arrives
        // while the Bag screen is showing.
        for ((action, screen) in listOf("BAG" to "com.garrilix.cart.presentation.view.ShoppingCartFragment",
            "WISHLIST" to "com.garrilix.mywishlist.presentation.views.MyWishListFragment")) {
            host.open(Intent("com.garrilix.garrilix.appshortcuts.$action"))
            host.settle()
            assertEquals(MainActivity::class.java.name + " > " + screen, host.screenName())
        }
    }
}
