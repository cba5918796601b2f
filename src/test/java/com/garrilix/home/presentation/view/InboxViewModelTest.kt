/*
 * Runs InboxViewModel over the app's Retrofit client and a BackendServer, checking that a store
 * URL for a catalog product resolves to that product's id while a page the server doesn't know
 * ends in apiError. Replies come on network threads, so results are awaited by idling the main
 * looper between polls.
 */
package com.garrilix.home.presentation.view

import android.app.Application
import android.content.Context
import android.os.Looper
import com.garrilix.garrilix.di.provideRetrofitClient
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.repositoryImpl.DeepLinkRepositoryImpl
import com.garrilix.libsbaselibrary.data.sharedapi.DeepLinkAPI
import com.garrilix.libsbaselibrary.domain.usecase.DeepLinkUseCase
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The inbox's link resolution against the backend replacement: a known link names its screen, an unknown one is an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxViewModelTest {
    /**
     * A new server for each test instance, shut down in stop().
     */
    private val server = BackendServer.startForApp()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SPDataManager(app.getSharedPreferences("SSS_APP_OCAPI_PREFS", Context.MODE_PRIVATE)).apply {
        saveLanguage("en"); saveCountry("AE"); saveCountryBasket("AE"); saveSiteID("UAE")
    }
    /**
     * The use case and repository wrap one deep-link API built by the app's client provider with
     * the seeded preferences.
     */
    private val model = InboxViewModel(DeepLinkUseCase(DeepLinkRepositoryImpl(provideRetrofitClient(
        "https://www.store.example/on/demandware.store/Sites-site_id-Site/site_locale/", app, prefs, GA4Helper())
        .create(DeepLinkAPI::class.java))))

    @After
    fun stop() = server.stop()

    /**
     * Same polling as the home test: 200 rounds of looper idling with 25 ms sleeps, then null
     * after about five seconds.
     */
    private fun <T> await(what: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun aMessageLinkResolvesToItsScreenAndAnUnknownOneIsAnError() {
        // The link is built from the first product in the server's catalog, so the expected id
        // follows whatever that catalog holds.
        val product = server.catalog.products.values.first()
        model.initDeepLinkReq("client", "https://www.store.example/en-ae/${product.id}.html")
        // Loading is already true when the request returns, before any reply, and false again once
        // the link has been delivered.
        assertTrue(model.isLoading().value)
        val link = await { model.deepLinkLivedata.value?.getContentIfNotHandled() }!!
        assertEquals(product.id, link.productId)
        assertFalse(model.isLoading().value)

        // An unknown page reports through apiError and delivers no link.
        model.initDeepLinkReq("client", "https://www.store.example/en-ae/no-such-page")
        assertNotNull(await { model.apiError.value?.getContentIfNotHandled() })
        assertNull(model.deepLinkLivedata.value?.getContentIfNotHandled())
    }
}
