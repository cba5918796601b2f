/*
 * Checks basket creation and add to basket through the app's own Koin modules, talking to
 * BackendServer over HTTP. A guest token is fetched first with a plain OkHttp call. The view model
 * then creates a basket, adds a second variant to it, and adds to a basket id the backend doesn't
 * know. Answers arrive on LiveData as events, and await idles the main looper until a new value
 * appears. Koin and the server start with each test instance and are stopped after each test.
 */
package com.garrilix.pdp.presentation.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.garrilix.garrilix.di.applicationModule
import com.garrilix.garrilix.di.customOCAPINetworkModule
import com.garrilix.garrilix.di.einsteinModule
import com.garrilix.garrilix.di.mRepositoryModules
import com.garrilix.garrilix.di.mUseCaseModules
import com.garrilix.garrilix.di.mViewModels
import com.garrilix.garrilix.di.networkModule
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The add-to-bag rules the product page and the wish list rest on, through the app's Koin graph (PDPViewModel, PDPUseCase,
 * PDPRepositoryImpl, BasketAPI) against the backend replacement: the first add makes the guest's basket, the next adds to
 * it, and a basket that is gone comes back as BasketNotFoundException (on which the page fetches the customer's basket).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PDPBasketTest {
    private val server = BackendServer.startForApp()
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(applicationModule, networkModule, customOCAPINetworkModule, einsteinModule, mRepositoryModules, mViewModels, mUseCaseModules)
    }.koin
    /**
     * Language, country and site are saved before the view model is taken from Koin; the site UAE
     * matches the /s/UAE/ path used for the token.
     */
    private val prefs = koin.get<SPDataManager>().apply { saveLanguage("en"); saveCountry("AE"); saveSiteID("UAE") }
    private val vm = koin.get<PDPViewModel>()

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /** A guest's shop token, as the splash gets it. */
    private fun guestToken(): String = OkHttpClient().newCall(Request.Builder()
        .url("${server.url}/s/UAE/dw/shop/v20_10/customers/auth?client_id=app")
        .post("""{"type":"guest"}""".toRequestBody("application/json".toMediaType())).build()).execute().use { it.header("Authorization")!! }

    /**
     * Polls up to 500 times, about 10 ms apart, and returns the first value that is not the same
     * object as old. old defaults to the value held at call time, so an earlier answer on the same
     * LiveData is skipped.
     */
    private fun <T> await(live: LiveData<T>, old: T? = live.value): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { if (it !== old) return it }
            Thread.sleep(10)
        }
        error("no answer")
    }

    @Test
    fun theFirstAddMakesTheBasketTheNextAddsToItAndAGoneBasketIsReported() {
        val token = guestToken()
        // Two variants with at least 2 in stock, taken across all catalog products; the
        // destructuring fails the test if fewer than two exist.
        val (first, second) = server.catalog.products.values.flatMap { it.variants }.filter { it.stock >= 2 }.take(2)

        vm.createBasket(vm.getRequest(first.id, "img", first.size, 1.0, 5.0, null), token)
        val created = await(vm.createAndToCartLivedData).peekContent()
        assertEquals(listOf(first.id), created.cartItems!!.map { it.productId })
        assertEquals(1, created.bagBadge)

        vm.addToBasket(created.basketId, second.id, token, "img", 2.0, 5.0, second.size, null)
        // No old value is passed, so await takes the event present at call time as old and waits
        // for one other than the created event.
        val added = await(vm.createAndToCartLivedData).peekContent()
        assertEquals(created.basketId, added.basketId)
        // The badge counts quantities: 1 from the first add plus 2.0 from this one gives 3.
        assertEquals(3, added.bagBadge)
        assertEquals(second.id, vm.lastAddToCartProductId)

        // "gone" is no basket id the backend knows, so the answer comes on apiError, not on the
        // cart LiveData.
        vm.addToBasket("gone", second.id, token, "img", 1.0, 5.0, second.size, null)
        assertEquals("BasketNotFoundException", await(vm.apiError).peekContent())
    }
}
