/*
 * Tests the wishlist rules through the app's Koin graph against an in-process BackendServer. Each
 * test instance starts a backend and restarts Koin with the app's modules. It then stores
 * language, country and site in SPDataManager and creates a guest and a token in the backend's
 * shop. The property initialisers run top to bottom, so koin must come before prefs and hearts,
 * which read from it. LiveData.await drains the main looper until an answer arrives. @After stops
 * Koin and the backend, so no graph or server outlives a test.
 */
package com.dradelor.wishlist

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import com.garrilix.garrilix.di.applicationModule
import com.garrilix.garrilix.di.customOCAPINetworkModule
import com.garrilix.garrilix.di.dataAPINetworkModule
import com.garrilix.garrilix.di.defaultShopModule
import com.garrilix.garrilix.di.einsteinModule
import com.garrilix.garrilix.di.mRepositoryModules
import com.garrilix.garrilix.di.mUseCaseModules
import com.garrilix.garrilix.di.mViewModels
import com.garrilix.garrilix.di.networkModule
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The rules behind every heart, through the app's Koin graph (WishListManager, WishListViewModel, WishListUseCase,
 * WishListRepositoryImpl, WishListAPI) against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WishListRulesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and shop.
     */
    private val backend = BackendServer.startForApp()
    private val shop = backend.shop
    private val app = RuntimeEnvironment.getApplication()
    private val koin = run {
        // Clears any graph left over from a test before this one. Koin refuses to start while one
        // is already running.
        stopKoin()
        startKoin {
            androidContext(app)
            modules(applicationModule, networkModule, defaultShopModule, dataAPINetworkModule, customOCAPINetworkModule, einsteinModule, mRepositoryModules, mViewModels, mUseCaseModules)
        }.koin
    }
    /**
     * Stored while the graph is built, before any wishlist or login call is made.
     */
    private val prefs = koin.get<SPDataManager>().apply { saveLanguage("en"); saveCountry("AE"); saveSiteID("UAE") }
    private val hearts = koin.get<WishListManager>()
    /**
     * The shop is shared with the server's threads, so every access from the test takes its lock.
     */
    private val guest = synchronized(shop) { shop.newGuest() }
    private val token = synchronized(shop) { shop.issueToken(guest) }
    private val products = backend.catalog.products.keys.toList()

    @After
    fun stop() {
        stopKoin()
        backend.stop()
    }

    private fun <T> LiveData<T>.await(): T {
        // Tries 1000 times at least 10 ms apart, for roughly ten seconds, running the main looper
        // each time so that queued LiveData updates are delivered. A value that is already set
        // returns at once, and a value that stays null ends in "no answer".
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        error("no answer")
    }

    /**
     * Uses the guest's token and id. An empty listId, as used in the sign-in test, leaves the
     * choice of list to WishListManager.
     */
    private fun heart(pid: String, listId: String) = hearts.addItemToWishList(token, guest.id, listId,
        AddItemToWishListRequest(1, pid, false, 1, "product"), app, "M", "", "", "", "AED", 0f, pid, "", null, "", 0f,
        "", "", "", "", null, null, 0.0, "", "", null, null, null, null, null, null, null, null)

    @Test
    fun theListComesInPagesOfTenWithItsTotal() {
        // The twelve products go straight into the backend's list, without going through the app.
        val list = synchronized(shop) { shop.wishlist(guest).also { l -> products.take(12).forEach { l.items[it] = 1 } } }
        val page = hearts.getWishListItems(token, guest.id, list.id).await() as WishListEntity
        assertEquals(products.take(10), page.data.map { it.productId })
        assertEquals(0, page.start)
        // The total counts all 12 items, not the 10 on the page, so a caller can tell that 2 more
        // remain after this page.
        assertEquals(12, page.total)
    }

    @Test
    fun aGuestsHeartsMoveIntoTheAccountOnSignIn() {
        val ann = synchronized(shop) { shop.register(JsonParser.parseString(
            """{"customer":{"login":"ann@example.com","email":"ann@example.com","last_name":"Lee"},"password":"Secret123"}""").asJsonObject, null) }
        // Waiting for the answer makes sure the heart is stored before the sign-in starts.
        heart(products[0], "").await()
        val codes = app.resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes)
        // The `!!` assumes the heart call saved the guest's list id to prefs; without it this line
        // throws before login.
        koin.get<LoginViewModel>().initLoginNew("ann@example.com", "Secret123", prefs.getGuestWishListId()!!, app, codes,
            CountryCodeDialogFragment.CountryList(), "+971", false).await()
        // After sign-in, Ann's account list holds exactly the product the guest hearted.
        assertEquals(setOf(products[0]), synchronized(shop) { shop.wishlist(ann).items.keys.toSet() })
    }
}
