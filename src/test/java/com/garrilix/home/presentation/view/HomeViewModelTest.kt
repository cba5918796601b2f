/*
 * Builds a real HomeViewModel over the app's own Retrofit clients, sends its screen and
 * recommendation requests to a BackendServer, and reads what it posts to its LiveData. Every reply
 * arrives on a network thread, so every check goes through await, which idles the main looper
 * between polls until a value shows up. The language, country and site are saved in the
 * preferences before the model is built with them, and one test changes the language later to
 * reach a different stored screen. The shared screen store in Singleton is emptied before and
 * after each test.
 */
package com.garrilix.home.presentation.view

import android.app.Application
import android.content.Context
import android.os.Looper
import com.garrilix.garrilix.di.provideMoshi
import com.garrilix.garrilix.di.provideRetrofitClient
import com.garrilix.home.presentation.data.api.EinsteinAPI
import com.garrilix.home.presentation.data.api.HomeEinsteinRecAPI
import com.garrilix.home.presentation.data.api.NonEnstainRecommandAPI
import com.garrilix.home.presentation.data.api.PhoenixAPI
import com.garrilix.home.presentation.data.repositoryImpl.HomeRepositoryImpl
import com.garrilix.home.presentation.domain.usecase.GetScreenWidgetsUseCase
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.repositoryImpl.CustomObjectRepositoryImpl
import com.garrilix.libsbaselibrary.data.sharedapi.CustomObjectAPI
import com.garrilix.libsbaselibrary.domain.usecase.CustomObjectUseCase
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.plp.data.repositoryimpl.PlpRepositoryImpl
import com.garrilix.plp.domain.usecase.GetSubCategoriesUseCase
import com.garrilix.widgetprovider.model.Singleton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The home view model's rules against the backend replacement, over the app's own Retrofit clients: which screen it
 * delivers and when from its store, what a failed screen or recommendation leads to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own running server, which
     * stop() shuts down afterwards.
     */
    private val server = BackendServer.startForApp()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Property initializers run in declaration order, so these values are saved before the model
     * below is built with this SPDataManager.
     */
    private val prefs = SPDataManager(app.getSharedPreferences("SSS_APP_OCAPI_PREFS", Context.MODE_PRIVATE)).apply {
        saveLanguage("en"); saveCountry("AE"); saveCountryBasket("AE"); saveSiteID("UAE")
    }
    init { Singleton.hashMapOfStoredResponse.clear() } // a run from the program's start may leave the home screen stored
    private val moshi = provideMoshi()
    private val model = run {
        // Each API gets its own client from the app's provider, built with the given base URL,
        // this application, the seeded preferences and a new GA4Helper.
        fun <T> api(baseUrl: String, type: Class<T>): T = provideRetrofitClient(baseUrl, app, prefs, GA4Helper()).create(type)
        // One shop base URL serves the non-Einstein recommendation, listing, both Einstein
        // rec/product and custom-object APIs.
        val shop = "https://www.shop.example/s/site_id/dw/shop/shop_api_version/"
        HomeViewModel(
            GetScreenWidgetsUseCase(HomeRepositoryImpl(api("https://api-legacy.shop.example/", PhoenixAPI::class.java),
                api(shop, NonEnstainRecommandAPI::class.java),
                api("https://api.cquotient.com/v3/personalization/recs/site-e-id/", HomeEinsteinRecAPI::class.java), prefs,
                api("https://api.cquotient.com/v3/activities/site-e-id/", EinsteinAPI::class.java))),
            GetSubCategoriesUseCase(PlpRepositoryImpl(api(shop, com.garrilix.plp.data.api.PlpAPI::class.java),
                api(shop, com.garrilix.plp.data.api.EinsteinRecAPI::class.java), api(shop, com.garrilix.pdp.data.api.EinsteinAPI::class.java))),
            CustomObjectUseCase(CustomObjectRepositoryImpl(api(shop, CustomObjectAPI::class.java))),
            prefs
        )
    }

    @After
    fun stop() {
        server.stop()
        // Emptying the store here as well as in init keeps a screen stored by one test from being
        // served in the next.
        Singleton.hashMapOfStoredResponse.clear()
    }

    /** Runs the main looper until [done] holds, while the calls answer on their own threads. */
    private fun <T> await(what: () -> T?): T? {
        // Up to 200 rounds of idling the main looper, which runs the values posted from network
        // threads, then a 25 ms sleep: roughly five seconds before giving up with null. The first
        // non-null value ends the wait.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun aLandingScreenComesFromTheStoreOfItsLanguageUntilRefreshed() {
        // The store is empty, so this first request has to go to the server.
        model.getLandingScreenWidgets(moshi, "men", isRefresh = false)
        val men = await { model.homeResponse.value?.getContentIfNotHandled() }!!
        assertEquals("men", model.screenId)
        // The men screen from the server opens with a top-level categories widget whose first
        // block links to the women landing page.
        assertEquals(Constants.WIDGET_TOP_LEVEL_CATEGORIES, men.widgets.first().kind)
        assertTrue(men.widgets.first().blockList.first().actionList.any { it.link == "sss://home/women" })

        // With the server down only the store can answer the plain request below, and the identity
        // check shows it hands back the very object from the first reply.
        server.stop()
        model.getLandingScreenWidgets(moshi, "men", isRefresh = false)
        assertTrue(await { model.homeResponse.value?.getContentIfNotHandled() } === men)

        // A refresh, or the same screen in another language, asks the server (which is down now).
        model.getLandingScreenWidgets(moshi, "men", isRefresh = true)
        assertNotNull(await { model.apiError.value?.getContentIfNotHandled() })
        // The store is kept per language, so Arabic misses it even without a refresh and the
        // request fails like the refresh did.
        prefs.saveLanguage("ar")
        model.getLandingScreenWidgets(moshi, "men", isRefresh = false)
        assertNotNull(await { model.apiError.value?.getContentIfNotHandled() })
        // The men screen was already read by the first await, so a value here would have to be a
        // new screen from one of the failed requests.
        assertNull(model.homeResponse.value?.getContentIfNotHandled())
    }

    @Test
    fun aLandingPageAskedForWhileHomeIsLoadingIsTheOnlyScreenShownAndStored() {
        val shown = ArrayList<String?>()
        // peekContent reads each delivered screen without taking it, so every delivery is
        // recorded, including ones no await asks for.
        model.homeResponse.observeForever { shown += it.peekContent().id }
        model.getHomeScreenWidgets(moshi)
        // The landing request follows the home request at once, while home is still in flight.
        model.getLandingScreenWidgets(moshi, "men", isRefresh = true)
        assertNotNull(await { shown.takeIf { "men" in it } })
        // A null result from this wait is expected: it only gives a late home reply about five
        // seconds to arrive before the list is checked.
        await { shown.takeIf { it.size > 1 } } // the home reply, late, has had time to come in
        // Only men was shown; the home reply that comes after a landing request never reaches
        // homeResponse.
        assertEquals(listOf("men"), shown)
        // A plain request now has to be answered from the store, and it gives men, so the landing
        // screen, not home, was the one stored.
        model.getLandingScreenWidgets(moshi, "men", isRefresh = false)
        assertEquals("men", model.homeResponse.value?.getContentIfNotHandled()?.id)
    }

    @Test
    fun anUnknownScreenIsAnApiErrorAndNoScreen() {
        // A refresh skips the store, and the server has no screen by this id.
        model.getLandingScreenWidgets(moshi, "no-such-screen", isRefresh = true)
        assertNotNull(await { model.apiError.value?.getContentIfNotHandled() })
        assertNull(model.homeResponse.value)
        // A failed screen leaves nothing in the store.
        assertTrue(Singleton.hashMapOfStoredResponse.isEmpty())
    }

    @Test
    fun recommendationsArriveUnderTheirWidgetsKeyAndAFailureHidesOnlyThatCarousel() {
        // The ids come back in a map keyed by the widget title passed in, and liveDataNonEnistien
        // names the key that just arrived.
        model.getNonEnstainRecommandation("client", "Picked for you")
        val content = await { model.nonEnstainRecommandationIdsLiveData.value?.getContentIfNotHandled() }!!
        assertEquals("Picked for you", model.liveDataNonEnistien.value)
        // The ids under that key are fetched as products for site UAE; the server answers with
        // these six products in this order.
        model.getyouMayLikeProductDetails(content.getValue("Picked for you"), "UAE", "Picked for you")
        val products = await { model.youMayLikeResponseLiveData.value?.getContentIfNotHandled() }!!
        assertEquals("Picked for you", model.liveDataString.value)
        assertEquals(listOf("P10001", "P10006", "P10013", "P10017", "P10022", "P10027"),
            products.getValue("Picked for you").data.map { it.id })

        // The Einstein path keys its results the same way, and the recommendation's recoUUID is
        // kept in recoUUID under that same key.
        model.getHomeMiddleEnstainedYouMayAlsoLikeProducts("recently-bought", "client")
        val recs = await { model.homeBasedRecommendedEnstainMidApiLivedata.value?.getContentIfNotHandled() }!!
        model.getHomeBasedyouMayLikeEnstainProductDetails(recs.getValue("recently-bought"), "UAE", "recently-bought")
        assertTrue(await { model.youMayLikeResponseLiveData.value?.getContentIfNotHandled() }!!.getValue("recently-bought").data.isNotEmpty())
        assertEquals(recs.getValue("recently-bought").recoUUID, model.recoUUID["recently-bought"])

        // A failed Einstein call delivers an empty map, so only that carousel is left without
        // products, while liveDataEnistien still names it and no apiError is posted.
        server.stop()
        model.getHomeMiddleEnstainedYouMayAlsoLikeProducts("trending", "client")
        assertEquals(emptyMap<String, Any>(), await { model.homeBasedRecommendedEnstainMidApiLivedata.value?.getContentIfNotHandled() })
        assertEquals("trending", model.liveDataEnistien.value)
        assertNull(model.apiError.value)
    }
}
