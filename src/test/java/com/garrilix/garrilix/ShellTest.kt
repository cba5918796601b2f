package com.garrilix.garrilix

import com.garrilix.garrilix.host.AppHost
import com.garrilix.garrilix.presentation.view.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** From the launcher through the first-run choice into the shell, and its bottom bar's tabs, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ShellTest {
    private val backend = AppHost.startBackend()
    private val host = AppHost()

    @After
    fun stop() = backend.stop()

    @Test
    fun theFirstRunChoiceLeadsHomeEachTabOpensItsScreenAndMaintenanceCoversTheShell() {
        host.firstRun()
        // the category choice's profile update is read without a body: no error toast
        assertNull(ShadowToast.getTextOfLatestToast())
        val main = host.current as MainActivity
        assertEquals("com.garrilix.home.presentation.view.HomeFragment", host.screenName().substringAfter(" > "))
        val bar = host.find(main.window.decorView) { it is BottomNavigationView } as BottomNavigationView
        val titles = (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() }
        assertEquals(listOf("Home", "Search", "Wishlist", "Bag", "Me"), titles)
        for ((title, screen) in titles.zip(listOf("HomeFragment", "ProductSearchFragment", "MyWishListFragment", "ShoppingCartFragment", "MyAccountFragment"))) {
            host.tap(title)
            host.settle()
            // The nav host's screen (the Me tab's screen holds tabs of its own, so the deepest fragment is not it).
            assertEquals(screen, main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last().javaClass.simpleName)
            assertEquals(title, bar.menu.findItem(bar.selectedItemId).title.toString())
        }
        // The site goes offline while the app is away: back in front, the shell shows the maintenance page instead.
        backend.content.maintenance.asJsonObject.getAsJsonObject("maintainance").getAsJsonObject("sss").getAsJsonObject("ae")
            .getAsJsonObject("en").apply { addProperty("isOffline", true); addProperty("maintenance_message", "Back soon") }
        host.background()
        host.settle()
        assertTrue(host.windows().flatMap { host.texts(it) }.contains("Back soon"))
        assertTrue(host.windows().flatMap { host.texts(it) }.none { it == "Home" })
    }
}
