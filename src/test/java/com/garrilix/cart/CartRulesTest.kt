/*
 * Drives the real CartViewModel from the app's Koin modules against an in-process backend stub,
 * covering stock limits, promo codes, the recommendation carousels and checkout errors. Each test
 * instance starts the backend and restarts Koin with the production modules. It then sets
 * language, country and site in the preferences, and creates a guest and token directly in the
 * shop. A test makes a view-model call and reads the LiveData event it produces through await,
 * which pumps the Robolectric main looper until a new event object appears. Direct access to the
 * shop happens inside synchronized(shop).
 */
package com.garrilix.cart

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.garrilix.cart.data.repositoryImpl.model.YouMayAlsoLikeRequest
import com.garrilix.cart.presentation.viewmodel.CartViewModel
import com.garrilix.garrilix.di.applicationModule
import com.garrilix.garrilix.di.customOCAPINetworkModule
import com.garrilix.garrilix.di.einsteinModule
import com.garrilix.garrilix.di.mRepositoryModules
import com.garrilix.garrilix.di.mUseCaseModules
import com.garrilix.garrilix.di.mViewModels
import com.garrilix.garrilix.di.networkModule
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.SamePromoProduct
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The bag's rules and error paths through the app's Koin graph (CartViewModel, CartUserCase, CartRepositoryImpl,
 * BasketAPI, CartAPI, the cart's Einstein API) against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartRulesTest {
    /**
     * Built as a property, so each test gets its own backend, and stop() shuts it down afterwards.
     */
    private val backend = BackendServer.startForApp()
    private val shop = backend.shop
    private val koin = run {
        // Koin's global context may still hold the previous test's graph, and startKoin throws if
        // one is already running, so it is stopped first.
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(applicationModule, networkModule, customOCAPINetworkModule, einsteinModule, mRepositoryModules, mViewModels, mUseCaseModules)
        }.koin
    }
    /**
     * Language, country and site ID are saved before the view model is obtained; the baskets below
     * are made for site UAE to match.
     */
    private val prefs = koin.get<SPDataManager>().apply { saveLanguage("en"); saveCountry("AE"); saveSiteID("UAE") }
    private val cart = koin.get<CartViewModel>()
    /**
     * The guest and its token are made in the shop itself, under its lock, so tests need no login
     * flow to address a basket.
     */
    private val guest = synchronized(shop) { shop.newGuest() }
    private val token = synchronized(shop) { shop.issueToken(guest) }
    /**
     * Only variants with at least five units in stock are used; index 0 is the first such variant
     * in catalog order.
     */
    private val variants = backend.catalog.products.values.flatMap { it.variants }.filter { it.stock >= 5 }

    @After
    fun stop() {
        stopKoin()
        backend.stop()
    }

    /**
     * Creates a UAE basket for the guest and adds one unit of each listed variant index, so
     * basketOf(0) is a basket with one line.
     */
    private fun basketOf(vararg n: Int) = synchronized(shop) {
        shop.newBasket(guest, "UAE").also { b -> n.forEach { shop.addItem(b, variants[it].id, 1, emptyMap()) } }
    }

    /** Runs the main looper while the calls answer, until [live] holds a new event. */
    private fun <T> LiveData<Event<T>>.await(): T {
        // The old event is compared by identity, so only a different Event object counts as the
        // answer and a stale one from an earlier call is ignored.
        val old = value
        // 1000 rounds of idling plus a 10 ms sleep give about 10 seconds before failing with "no
        // answer".
        repeat(1000) {
            // Idling runs the work posted to the main thread, where LiveData deliveries land; the
            // sleep lets background calls advance.
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (it !== old) return it.peekContent() }
            Thread.sleep(10)
        }
        error("no answer")
    }

    @Test
    fun aQuantityBeyondTheStockIsRefused() {
        val basket = basketOf(0)
        cart.getCartItems(token, basket.id)
        // The basket was built with one line, so single() also checks what the view model listed.
        val line = cart.cartItemsLiveData.await().cartItems!!.single()
        // Asks for 11 units of that line; the test expects the refusal on apiError as a message
        // beginning "Only ".
        cart.editCartItems(line, 11, token, basket.id, line.itemId!!)
        assertTrue(cart.apiError.await().startsWith("Only "))
    }

    @Test
    fun aPromoCodeIsHeldBackBelowItsMinimumAndRemoved() {
        val basket = basketOf(0)
        cart.applyPromoCode(token, ApplyPromoRequest("welcome10"), basket.id)
        val applied = cart.cartItemsLiveData.await()
        val welcome = applied.couponItems!!.single()
        // SAVE50 is only tried while the product total is under 300, the case where it must come
        // back with a status other than applied; with a higher total this step is skipped.
        if (applied.productTotal!! < 300) {
            cart.applyPromoCode(token, ApplyPromoRequest("SAVE50"), basket.id)
            assertTrue(cart.cartItemsLiveData.await().couponItems!!.single { it.code == "SAVE50" }.statusCode != "applied")
        }

        // The coupon is removed by the coupon item id that came back when WELCOME10 was applied.
        cart.removePromoCode(token, basket.id, welcome.couponItemId!!)
        assertTrue(cart.cartItemsLiveData.await().couponItems.orEmpty().none { it.code == "WELCOME10" })
    }

    @Test
    fun theEmptyBagsAndTheSamePromotionsRecommendationsFillTheirOwnCarousels() {
        // The recommendation request's arguments are passed as they stand; the ids of the fetched
        // product details must match the recommended ids in the same order.
        cart.initYouMayAlsoLikeProducts(YouMayAlsoLikeRequest("visit", "", "realm"), "client")
        val recs = cart.youMayLikeResponseLiveData.await()
        cart.getyouMayLikeProductDetails(recs)
        val ymal = cart.youMayLikeRecommendedProductLivedData.await()
        assertEquals(recs.recs!!.map { it.id }, ymal.data!!.map { it.id })

        // The master product of the first stocked variant is the only same-promotion product, so
        // exactly that id must come back.
        val promo = variants[0].master.id
        cart.getSamePromoProductsProductDetails(arrayListOf(SamePromoProduct(promo)))
        assertEquals(listOf(promo), cart.samePromoProductRecommendedProductLivedData.await().data!!.map { it.id })
    }

    @Test
    fun aRefusedCheckoutEmailLeavesTheBagListingItsItems() {
        val basket = basketOf(0)
        // "ann" is not an email address; the test waits for the error event, then checks the
        // basket still lists its one line.
        cart.assignCustomerToBasket(basket.id, token, AssignCustomerToCartRequest(guest.id, "ann"))
        cart.apiError.await()
        cart.getCartItems(token, basket.id)
        assertEquals(1, cart.cartItemsLiveData.await().cartItems!!.size)
    }

    @Test
    fun checkoutAssignsTheCustomerAndRefusesAnIncompleteAddressWithoutAsking() {
        val basket = basketOf(0)
        // With a valid email the shop records it on the basket itself, which is read under the
        // lock.
        cart.assignCustomerToBasket(basket.id, token, AssignCustomerToCartRequest(guest.id, "ann@example.com"))
        assertEquals(basket.id, cart.assignCustomerLiveData.await().basketId)
        assertEquals("ann@example.com", synchronized(shop) { basket.email })

        // The address call takes the preferences rather than a basket id, so the basket id is
        // saved there first.
        prefs.saveBasketId(basket.id)
        // Several fields are null; the test expects KEY_INVALID_SHIPPING_ADDRESS, and the shop's
        // basket still has no shipping address, so nothing was sent.
        cart.assignShippmentAddressToBasket(AssignShippingAddressRequest(null, null, null, null, "Dubai", "AE", "Ann",
            "Ann Lee", "a1", "Lee", "+971500000000", null, null), token, prefs, false)
        assertEquals(Constants.KEY_INVALID_SHIPPING_ADDRESS, cart.apiError.await())
        assertEquals(null, synchronized(shop) { basket.shippingAddress })
    }
}
