package com.garrilix.shop

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.garrilix.garrilix.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libssocial.StandInSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign in, sign up and the password reset, from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class SignInJobsTest : ShopRun() {

    private fun register(email: String, login: String = email, password: String = "Secret123", provider: String? = null) = synchronized(backend.shop) {
        backend.shop.register(JsonParser.parseString(
            """{"customer":{"login":"$login","email":"$email","first_name":"Ann","last_name":"Lee"},"password":"$password"}"""
        ).asJsonObject, provider)
    }

    @Test
    fun signingInFromTheBagKeepsTheGuestsBagInTheAccount() {
        val ann = register("ann@example.com")
        bagWithATee()
        tap("Sign in to see your saved bag")
        type(R.id.emailField, "ann@example.com")
        type(R.id.passwordField, "Secret123")
        tap(R.id.buttonLogin)
        assertEquals("ShoppingCartFragment", screen())
        assertTrue(shown().containsAll(listOf("Kinetik Core Tee", "Subtotal (1 item)")) && "Sign in to see your saved bag" !in shown())
        synchronized(backend.shop) {
            assertEquals("P10011-blue-M", backend.shop.customerBaskets(ann).single().items.single().variant.id)
        }
    }

    @Test
    fun signingUpCreatesTheAccount() {
        start()
        tap("Bag")
        tap("Sign in to see your saved bag")
        tap("Sign up")
        type(R.id.firstNameField, "Bob")
        type(R.id.lastNameField, "Ray")
        type(R.id.emailField, "bob@example.com")
        type(R.id.passwordField, "Secret123")
        tap("Male")
        tap("Create account")
        assertEquals("ShoppingCartFragment", screen())
        synchronized(backend.shop) { assertEquals("Bob", backend.shop.findByLogin("bob@example.com")!!.profile["first_name"]) }
    }

    @Test
    fun aPasswordResetCountsAsSentOnlyWhenTheServerTakesIt() {
        register("ann@example.com")
        start()
        tap("Bag")
        tap("Sign in to see your saved bag")
        tap("Forgot password?")
        type(R.id.emailField, "nobody@example.com")
        tap("Reset password")
        assertTrue("Reset link sent" !in shown())
        type(R.id.emailField, "ann@example.com")
        tap("Reset password")
        assertTrue(shown().containsAll(listOf("Reset link sent", "Please check ann@example.com for password reset instructions.")))
    }

    @Test
    fun signingOutFromSettingsLeavesAGuest() {
        val ann = register("ann@example.com")
        start()
        tap("Me")
        tap("Sign in")
        type(R.id.emailField, "ann@example.com")
        type(R.id.passwordField, "Secret123")
        tap(R.id.buttonLogin)
        assertTrue(shown().containsAll(listOf("Hello, Ann", "ann@example.com")))
        tap("Settings")
        tap("Sign out")
        assertTrue(shown().containsAll(listOf("Welcome", "Sign in", "Register")))
        val prefs = org.koin.core.context.GlobalContext.get().get<com.garrilix.libsbaselibrary.data.db.SPDataManager>()
        assertTrue(!prefs.isUserLoggedIn() && prefs.getGuestId() != ann.id)
    }

    @Test
    fun theOlderPasswordResetOpensFromTheCheckoutSignIn() {
        register("ann@example.com")
        bagWithATee()
        tap("Checkout securely")
        tap("Forgot password?")
        assertEquals("ForgetPassword", screen())
        type(R.id.emailField, "ann@example.com")
        tap(R.id.resetPassword)
        assertTrue(shown().contains("Please check your email for password reset instructions."))
    }

    @Test
    @Config(shadows = [StandInSignIn.PlayServices::class, StandInSignIn.GraphHost::class])
    fun aCustomerWhoJoinedWithFacebookSignsInWithFacebook() {
        register("ann@example.com", login = "1001", password = AppUtils.generteHashPassword("1001", "social-salt"), provider = "facebook")
        backend.services.facebookPeople["fb-token"] = mapOf("id" to "1001", "name" to "Ann Lee", "email" to "ann@example.com")
        start()
        tap("Me")
        tap("Sign in")
        // FacebookActivity as the Facebook library's manifest declares it in the app's merged manifest
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FacebookActivity::class.java))
        val asked = startedBy { tap("Continue with Facebook", settle = false) }!!
        // Facebook's login screen answers the request it was given with a token for the person
        val request = asked.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val token = AccessToken("fb-token", request.applicationId, "1001", request.permissions, null, null, null, null, null, null)
        shadowOf(host.current).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))
        host.settle()
        assertTrue(shown().containsAll(listOf("Hello, Ann", "ann@example.com")))
    }

    @Test
    @Config(shadows = [StandInSignIn.PlayServices::class, StandInSignIn.GraphHost::class])
    fun aNewcomerWhoSignsInWithGoogleGetsAnAccount() {
        start()
        tap("Bag")
        tap("Sign in to see your saved bag")
        val main = host.current!!
        val asked = startedBy { tap("Continue with Google", settle = false) }!!
        // Google's sign-in answers with the account picked (read by the SDK's own account reader)
        val gia = GoogleSignInAccount.zab("""{"id":"g-77","email":"gia@example.com","givenName":"Gia","familyName":"Ng",
            "expirationTime":"4102444800","obfuscatedIdentifier":"g-77","grantedScopes":["email","profile"]}""")
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", gia))
        host.settle()
        assertEquals("ShoppingCartFragment", screen())
        synchronized(backend.shop) {
            val gina = backend.shop.findByLogin("g-77")!!
            assertEquals(listOf("Gia", "Ng", "gia@example.com", "google"), listOf(gina.profile["first_name"], gina.profile["last_name"], gina.email, gina.provider))
        }
    }
}
