/*
 * Checks the sign-in, customer lookup, social sign-in, password reset and form validation rules by
 * taking the real view models from the app's Koin modules and running them against a local backend
 * server. Property initializers run in order: the server starts, Koin is restarted with the app
 * context, the preferences get a language, country and site, and then the login view model is
 * fetched. Customers are put straight into the backend's store. Results arrive through LiveData,
 * so the helpers drain Robolectric's main looper until a value shows up or ten seconds pass, and
 * @After stops both Koin and the server.
 */
package com.garrilix.loginsignup

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.garrilix.garrilix.di.applicationModule
import com.garrilix.garrilix.di.customOCAPINetworkModule
import com.garrilix.garrilix.di.dataAPINetworkModule
import com.garrilix.garrilix.di.defaultShopModule
import com.garrilix.garrilix.di.einsteinModule
import com.garrilix.garrilix.di.mRepositoryModules
import com.garrilix.garrilix.di.mUseCaseModules
import com.garrilix.garrilix.di.mViewModels
import com.garrilix.garrilix.di.networkModule
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.loginsignup.presentation.viewmodel.ForgotPasswordViewModel
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.loginsignup.presentation.viewmodel.RegisterViewModel
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.util.Base64

/**
 * The rules and error paths the sign-in jobs rest on, through the app's Koin modules, the real view models and
 * repositories, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRulesTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own server and its own
     * Koin graph. The server is started before the modules that call it are built.
     */
    private val backend = BackendServer.startForApp()
    private val app = RuntimeEnvironment.getApplication()
    private val koin = run {
        // Clears any global Koin context an earlier test left running, because startKoin refuses
        // to start while one is already active.
        stopKoin()
        startKoin {
            androidContext(app)
            modules(applicationModule, networkModule, defaultShopModule, dataAPINetworkModule, einsteinModule,
                mRepositoryModules, mViewModels, mUseCaseModules, customOCAPINetworkModule)
        }.koin
    }
    /**
     * Stored before the view model below is fetched, so these values are already in place when
     * anything reads them.
     */
    private val prefs = koin.get<SPDataManager>().apply {
        saveLanguage("en"); saveCountry("AE"); saveSiteID("UAE")
    }
    private val login = koin.get<LoginViewModel>()
    private val codes = app.resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes)
    private val noCountries = CountryCodeDialogFragment.CountryList()

    @After
    fun stop() {
        stopKoin()
        backend.stop()
    }

    /**
     * Adds the customer directly to the backend's store under the shop's lock. The login and
     * password are pasted into the JSON text as they are, so they must not contain quotes. The
     * provider is passed through unchanged, and it is null for a plain account.
     */
    private fun register(loginId: String, password: String, provider: String? = null) = synchronized(backend.shop) {
        backend.shop.register(JsonParser.parseString(
            """{"customer":{"login":"$loginId","email":"ann@example.com","first_name":"Ann","last_name":"Lee"},"password":"$password"}"""
        ).asJsonObject, provider)
    }

    /** Runs the main looper while the calls answer, until [done] holds. */
    private fun awaitTrue(done: () -> Boolean) {
        // The loop ends when done() holds or when ten seconds run out, whichever comes first. It
        // never fails by itself, so on timeout the caller's assertion reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idle() runs every task queued on the paused main looper, which delivers values
            // posted from the call threads. The short sleep gives those calls time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A final drain delivers anything posted just as the condition turned true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns null if no event arrives within the wait, and the callers' !! turns that into a
     * failure.
     */
    private fun <T> LiveData<Event<T>>.await(): T? {
        awaitTrue { value != null }
        return value?.peekContent()
    }

    private fun decoded(basic: String?) = String(Base64.getDecoder().decode(basic!!.removePrefix("Basic ")))

    @Test
    fun aWrongPasswordIsAnInvalidLoginAndTheSavedAuthUsesTheServersLogin() {
        register("ann@example.com", "Secret123")
        login.initLoginNew("ann@example.com", "Wrong1234", "", app, codes, noCountries, "+971", false)
        assertEquals("Invalid Login", login.invalidLoginIdOrPasswordLiveData.await())
        assertTrue(prefs.getLoggedInAuth().isNullOrEmpty())

        // The login is typed in upper case here, yet the saved Basic credentials must carry the
        // server's lower-case login.
        val customer = login.initLoginNew("ANN@example.com", "Secret123", "", app, codes, noCountries, "+971", false).await()!!
        assertEquals("ann@example.com", customer.login)
        assertTrue(customer.apiToken!!.startsWith("Bearer "))
        assertEquals("ann@example.com:Secret123", decoded(prefs.getLoggedInAuth()))
    }

    @Test
    fun theEmailCheckCountsRegisteredLoginsAndFetchesTheDataTokenOnce() {
        register("ann@example.com", "Secret123")
        // The query has a trailing space but must still match the registered login.
        assertEquals(1, login.searchCustomerForGuest("ann@example.com ").await()!!.count)
        assertEquals(0, login.searchCustomerForGuest("bob@example.com").await()!!.count)
        // Two lookups must produce only one data-API token. The next line checks that the stored
        // token contains it.
        assertEquals(1, backend.shop.dataTokens.size)
        assertTrue(prefs.getDataAPIToken()!!.contains(backend.shop.dataTokens.single()))
    }

    @Test
    fun aSocialIdWithoutAccountAsksForRegistrationAndNothingIsSaved() {
        // The pair's first value holds the signed-in customer and its second holds the not-found
        // signal.
        val (signedIn, notFound) = login.initLoginBySocialMediaNew("fb-1", "SSSabcd1234", "facebook", "")
        awaitTrue { notFound.value != null }
        assertTrue(notFound.value != null)
        assertNull(signedIn.value)
        assertTrue(prefs.getLoggedInAuth().isNullOrEmpty())

        register("fb-1", "SSSabcd1234", "facebook")
        val customer = login.initLoginBySocialMediaNew("fb-1", "SSSabcd1234", "facebook", "").first.await()!!
        assertEquals("fb-1", customer.login)
        assertEquals("facebook", login.getProvider())
        assertEquals("fb-1:SSSabcd1234", decoded(prefs.getLoggedInAuth()))
    }

    @Test
    fun onlyAnAnsweredResetCountsAsSentAndABadEmailSendsNothing() {
        register("ann@example.com", "Secret123")
        val reset = koin.get<ForgotPasswordViewModel>()
        reset.initResetPassword("nobody@example.com", "email", app, codes, noCountries, "+971", "")
        awaitTrue { reset.apiError.value != null }
        assertTrue(reset.apiError.value != null)
        assertNull(reset.resetPasswordLiveData.value)

        reset.initResetPassword("not-an-email", "email", app, codes, noCountries, "+971", "")
        // This value is read without draining the looper, so the format check must set it before
        // initResetPassword returns, with nothing sent to the server.
        assertEquals("Invalid Email", reset.invalidEmailLiveData.value)
        assertNull(reset.resetPasswordLiveData.value)

        reset.initResetPassword("ann@example.com", "email", app, codes, noCountries, "+971", "")
        awaitTrue { reset.resetPasswordLiveData.value != null }
        assertEquals(true, reset.resetPasswordLiveData.value)
    }

    @Test
    fun signInAndSignUpFormsRejectWhatTheServerWouldNot() {
        assertFalse(login.isDataValidated("ann@", "Secret123", true, app, codes, noCountries, "+971", false))
        assertEquals(true, login.invalidEmailLiveData.value!!.peekContent())
        assertFalse(login.isDataValidated("ann@example.com", "", true, app, codes, noCountries, "+971", false))
        // Each call sets both flags, so this second call clears the email error that the first
        // call raised.
        assertEquals(false, login.invalidEmailLiveData.value!!.peekContent())
        assertEquals(true, login.invalidPasswordLiveData.value!!.peekContent())

        val register = koin.get<RegisterViewModel>()
        assertTrue(register.isDataValidNew("ann@example.com", "Ann", "Lee", "Secret123", 2))
        // The four passwords have no capital, no digit, only 4 characters, and 17 characters. Each
        // one passed as the assertion message, so a failure names the password that got through.
        for (password in listOf("secret123", "Secretabc", "Sec1", "Secret1234567890X")) {
            assertFalse(password, register.isDataValidNew("ann@example.com", "Ann", "Lee", password, 2))
        }
        // A gender argument of -1 must fail validation and raise the gender flag.
        assertFalse(register.isDataValidNew("ann@example.com", "Ann", "Lee", "Secret123", -1))
        assertEquals(true, register.genderLiveData.value!!.peekContent())
    }
}
