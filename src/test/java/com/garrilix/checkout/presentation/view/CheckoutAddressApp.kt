/*
 * Sets up the app around the checkout address screens. It starts the backend and Koin, with the
 * app's modules plus one that binds a recording proxy for navigation. It then fills the prefs and
 * runs the splash view model to fetch and save the configs. The order matters: Koin must be up
 * before the prefs are read from it, and the OTP flag must be in the backend's content before the
 * splash fetches the global config. The helpers let tests sign in, add addresses, host fragments
 * and wait by pumping the main looper until a condition holds.
 */
package com.garrilix.checkout.presentation.view

import android.os.Looper
import com.garrilix.libsbaselibrary.presentation.view.BaseActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.garrilix.di.*
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.presentation.BaseNavigation
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.splash.presentation.viewmodel.SplashViewModel
import co.gistech.libs.countrieskit.LibCK
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.lang.reflect.Proxy

/**
 * The app as the checkout address screens run in it: the backend replacement, SSSApp's Koin modules, the
 * splash's global and store configuration and country list, a customer signed in as the login screen saves one, and the
 * screens hosted in an activity. Until the Navigator joins the build, CheckoutNavigation and BaseNavigation record the routes taken.
 */
class CheckoutAddressApp(otpRequired: Boolean = false) {
    val backend = BackendServer.startForApp()
    val app = RuntimeEnvironment.getApplication()
    /**
     * Holds the names of the navigation methods called, in the order they were called.
     */
    val routes = ArrayList<String>()
    /**
     * Implements both navigation interfaces. hashCode, equals and toString get fixed answers, and
     * every other method records its name and returns null.
     */
    private val navigation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CheckoutNavigation::class.java, BaseNavigation::class.java)) { _, m, _ ->
        when (m.name) { "hashCode" -> 0; "equals" -> false; "toString" -> "routes"; else -> { routes += m.name; null } }
    }
    val koin = run {
        // Stops any Koin left running by an earlier instance, since startKoin fails when Koin is
        // already started.
        stopKoin()
        startKoin {
            androidContext(app)
            modules(applicationModule, networkModule, defaultShopModule, phoenixAPINetworkModule, dataAPINetworkModule,
                oglobaAPINetworkModule, einsteinModule, mRepositoryModules, mViewModels, mUseCaseModules,
                customOCAPINetworkModule, scanBarcodeNetworkModule, arabyAdModule, module { single { navigation as CheckoutNavigation }; single { navigation as BaseNavigation } })
        }.koin
    }
    /**
     * The site id UAE matches the one passed to initStorefrontConfigs below.
     */
    val prefs = koin.get<SPDataManager>().apply { saveLanguage("en"); saveCountry("AE"); saveSiteID("UAE") }
    /**
     * Lazy, so the view model is only created on first use, after init has saved the configs.
     */
    val checkout by lazy { koin.get<CheckoutViewModel>() }

    init {
        FirebaseApp.initializeApp(app) // as the manifest's FirebaseInitProvider does at process start
        prefs.saveSortedCountryCodes(Gson().toJson(LibCK.getCountriesList(app))) // as the splash does
        // Edits the backend's live content, so the configuration the splash fetches next carries
        // otpRequired.
        backend.content.customObjectContent("mobileOrganizationOcapi", "production_global")
            .getAsJsonObject("data").getAsJsonObject("android").addProperty("isAEOTPRequired", otpRequired)
        val splash = koin.get<SplashViewModel>()
        splash.initGlobalConfig("")
        splash.initStorefrontConfigs("UAE")
        // Blocks until each response arrives, then saves it as JSON to the prefs.
        prefs.saveGlobalConfig(Gson().toJson(splash.globalConfigAPIResponse.await()))
        prefs.saveSiteSpecificStorefrontConfig(Gson().toJson(splash.siteSpecificStorefrontConfigAPIResponse.await()))
    }

    fun stop() {
        stopKoin()
        backend.stop()
    }

    /** Registers Ann and signs her in through the login view model, saving what the login screen saves. */
    fun signIn(): String {
        // Registers the customer directly in the backend's store, under its monitor, rather than
        // over the network.
        synchronized(backend.shop) {
            backend.shop.register(JsonParser.parseString("""{"customer":{"login":"ann@example.com","email":"ann@example.com",
                "first_name":"Ann","last_name":"Lee"},"password":"Secret123"}""").asJsonObject, null)
        }
        val codes = app.resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes)
        val customer = koin.get<LoginViewModel>()
            .initLoginNew("ann@example.com", "Secret123", "", app, codes, CountryCodeDialogFragment.CountryList(), "+971", false)
            .await()!!.peekContent()
        prefs.isUserLoggedIn = true
        // The saved token is what later calls read back with getShopAPIToken.
        prefs.saveShopAPIToken(customer.apiToken!!)
        prefs.saveUserDetails(Gson().toJson(customer))
        return customer.customerId!!
    }

    /** Adds an address for the signed-in customer through the view model, as the address form does. */
    fun addAddress(customerId: String, name: String, preferred: Boolean) {
        checkout.addAddress(prefs.getShopAPIToken(), customerId, AddressBookObject(
            "Villa 7", "", name, "Dubai", "AE", "Ann", "Ann Lee", "Lee", preferred, "Jumeirah", "+971501234567",
            "ann@example.com", "Near the park", "25.2", "55.27", true))
        // await's default old value is the current event, so each add waits for its own result and
        // not the previous one.
        checkout.addEditAddressLiveData.await()
    }

    fun <T : Fragment> host(fragment: T): T {
        val controller = Robolectric.buildActivity(BaseActivity::class.java)
        // The theme is set before setup, so it is in place when the fragment's views are inflated.
        controller.get().setTheme(com.garrilix.garrilix.R.style.AppTheme)
        // commitNow adds the fragment at once, so its view exists when host returns.
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Polls every 10 ms for up to 10 seconds, idling the main looper each time. It idles and
     * checks once more at the end. On timeout it returns false instead of throwing, so callers
     * assert on the result.
     */
    fun awaitTrue(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    fun <T> LiveData<T>.await(old: T? = value): T? {
        // Compares by identity, so an equal but newly posted value still counts as new.
        awaitTrue { value != null && value !== old }
        return value
    }
}
