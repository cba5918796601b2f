/*
 * Checks SearchViewModel against BackendServer, with each API client built by the app's
 * provideRetrofitClient. SearchRepositoryImpl combines the search, screen, recommendation and
 * general APIs. Category screens are fetched by type and id and cached in
 * SingletonCategoryRevamp's static map, and suggestions read ProductSearchFragment's static
 * fields, so stop clears these after every test. backendDown stops the server partway through a
 * test to show what is still served from the cache and what turns into an error state. await idles
 * the main looper on a moving clock until a new event arrives.
 */
package com.garrilix.search.presentation.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import com.garrilix.garrilix.di.provideMoshi
import com.garrilix.garrilix.di.provideRetrofitClient
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.repositoryImpl.CustomObjectRepositoryImpl
import com.garrilix.libsbaselibrary.domain.usecase.CustomObjectUseCase
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.search.data.model.SuggestedPhrase
import com.garrilix.search.data.repositoryimpl.SearchRepositoryImpl
import com.garrilix.search.domain.usecase.SearchUsecase
import com.garrilix.search.presentation.view.ProductSearchFragment
import com.garrilix.search.presentation.view.SingletonCategoryRevamp
import com.garrilix.widgetprovider.screens.Screen
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import java.time.Duration

/** SearchViewModel's rules against the backend replacement: screen routing and cache, suggestion phrases, popular searches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {
    private val server = BackendServer.startForApp()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SPDataManager(app.getSharedPreferences("search", Context.MODE_PRIVATE)).apply {
        // The storefront config is saved as an empty JSON object; the phrase limit is set later
        // through ProductSearchFragment.storeConfig instead.
        saveLanguage("en"); saveCountry("AE"); saveSiteID("UAE"); saveSiteSpecificStorefrontConfig("{}")
    }
    private fun <T> api(url: String, type: Class<T>) = provideRetrofitClient(url, app, prefs, GA4Helper()).create(type)
    private val model = SearchViewModel(
        SearchUsecase(SearchRepositoryImpl(api(SHOP, com.garrilix.search.data.api.SearchAPI::class.java),
            api("https://api-legacy.shop.example/", com.garrilix.search.data.api.PhoenixCategoryAPI::class.java),
            api(RECS, com.garrilix.search.data.api.EinsteinRecAPI::class.java), prefs,
            api("https://api.cquotient.com/v3/activities/site-e-id/", com.garrilix.pdp.data.api.EinsteinAPI::class.java),
            api(CONTROLLERS, com.garrilix.libsbaselibrary.data.sharedapi.CustomGeneralOCAPI::class.java))),
        CustomObjectUseCase(CustomObjectRepositoryImpl(api(STORE, com.garrilix.libsbaselibrary.data.sharedapi.CustomObjectAPI::class.java))),
        prefs)

    /** The backend goes away; requests still go to this machine and are refused. */
    private fun backendDown() = server.url.also { server.stop(); System.setProperty(BackendServer.SETTING, it) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BackendServer.SETTING)
        // These are static, so if they weren't cleared, a cached screen or a phrase limit would
        // carry into the next test.
        SingletonCategoryRevamp.hashMapOfStoredResponse.clear()
        ProductSearchFragment.storeConfig = null
        ProductSearchFragment.searchTextValue = ""
    }

    private fun <T> await(data: LiveData<Event<T>>, old: Event<T>? = null): T {
        repeat(500) {
            // idleFor moves the looper's clock by 10 ms, so delayed messages on the main looper
            // also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // Returns the content of the first event that is not the same object as old.
            data.value?.takeIf { it !== old }?.let { return it.peekContent() }
            Thread.sleep(10)
        }
        error("no answer")
    }

    /**
     * Every screen request passes the same remaining arguments; only the type and id vary.
     */
    private fun screen(type: String, id: String) =
        model.getScreenWidgetsUsingScreenId(type, id, "categories", 1, "widgets.blocks.actions,widgets.blocks.customisations", provideMoshi())

    @Test
    fun screensGoToTheirListAndComeBackFromTheCacheOfTheirLanguage() {
        screen("MAIN_CATEGORY", "categories")
        val main = await(model.categoryPhoenixResponseLiveData) as Screen
        assertTrue(main.widgets.any { it.kind == "TopLevalCategories" } && main.widgets.any { it.kind == "SideNav" })
        screen("SUB_CATEGORY", "cat-men-shoes")
        // Main and sub screens are posted to different LiveData.
        val sub = await(model.subCategoryPhoenixResponseLiveData) as Screen
        assertEquals("cat-men-shoes", sub.id)
        // The sub screen must leave the main screen's event in place.
        assertSame(main, model.categoryPhoenixResponseLiveData.value!!.peekContent())

        // A screen already read is served at once, without the backend, for the same language and site only.
        backendDown()
        screen("MAIN_CATEGORY", "categories")
        assertSame(main, model.categoryPhoenixResponseLiveData.value!!.peekContent())
        val shown = model.categoryPhoenixResponseLiveData.value
        // Language is part of the cache key, so an ar request misses the en entry and has to reach
        // the stopped backend.
        prefs.saveLanguage("ar")
        screen("MAIN_CATEGORY", "categories")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After two seconds of looper time the LiveData must still hold the same event object, so
        // the failed request posted nothing there.
        assertSame(shown, model.categoryPhoenixResponseLiveData.value)
    }

    @Test
    fun twoScreensAskedForTogetherAreEachCachedUnderTheirOwnId() {
        val cache = SingletonCategoryRevamp.hashMapOfStoredResponse
        screen("SUB_CATEGORY", "cat-men-shoes")
        screen("SUB_CATEGORY", "cat-women-shoes")
        // Both requests are in flight at once; the loop waits until the cache holds two entries or
        // 500 rounds pass.
        repeat(500) {
            if (cache.size < 2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        }
        // Cache keys take the form language_site+id, for example "en_UAE+cat-men-shoes".
        for (id in listOf("cat-men-shoes", "cat-women-shoes")) assertEquals(id, cache["en_UAE+$id"]?.id)
    }

    @Test
    fun suggestionsArePhrasesOtherThanTheTypedTextUpToTheConfiguredLimit() {
        fun phrases(): List<String> {
            val old = model.suggestionsLiveData.value
            model.getSearchSuggestions("shoe", "en-AE")
            return await(model.suggestionsLiveData, old).map {
                assertEquals(ProductSearchFragment.VIEW_TYPE_PRODUCT_SUGGEST_PHRASE, it.viewType)
                (it.data as SuggestedPhrase).phrase
            }
        }
        val all = phrases()
        // With no limit configured, all three phrases come back.
        assertEquals(3, all.size)
        ProductSearchFragment.storeConfig = Gson().fromJson("""{"suggested_phrases_limit":2}""", SiteSpecificStorefrontConfigResponse::class.java)
        // The typed text is the first phrase in upper case, so that phrase must be dropped
        // regardless of case; the limit of 2 then keeps the other two.
        ProductSearchFragment.searchTextValue = all[0].uppercase()
        assertEquals(all.subList(1, 3), phrases())
    }

    @Test
    fun popularSearchesOrAnErrorStateWhenTheyCannotBeHad() {
        model.getPopularSuggestions("YOUR_OCAPI_CLIENT_ID")
        val ok = await(model.popularSearchResponseLiveData) as SearchViewModel.PopularSearchState.Success
        assertEquals("running shoes", ok.data.popular!!.first())
        backendDown()
        val old = model.popularSearchResponseLiveData.value
        model.getPopularSuggestions("YOUR_OCAPI_CLIENT_ID")
        // Error is a single object, so the very same instance is expected once the request fails.
        assertSame(SearchViewModel.PopularSearchState.Error, await(model.popularSearchResponseLiveData, old))
    }

    private companion object {
        const val SHOP = "https://www.storefront.example/s/site_id/dw/shop/shop_api_version/"
        const val STORE = "https://www.store.example/s/site_id/dw/shop/shop_api_version/"
        const val CONTROLLERS = "https://www.store.example/on/demandware.store/Sites-site_id-Site/site_locale/"
        const val RECS = "https://api.cquotient.com/v3/personalization/recs/site-e-id/"
    }
}
