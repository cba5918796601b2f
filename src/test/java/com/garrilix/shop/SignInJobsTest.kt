/*
 * Covers sign-in, sign-up, password reset, sign-out, and Facebook and Google sign-in, each
 * starting from ShopRun.start() or bagWithATee(). Accounts are put straight into backend.shop
 * through register, and every read or write of backend.shop here happens inside
 * synchronized(backend.shop). The social tests install the StandInSignIn shadows for Play services
 * and the Graph host. They then answer the provider's screen themselves: startedBy captures the
 * intent the tap started, and receiveResult on the activity that was current hands back the
 * sign-in result.
 */
package com.garrilix.shop

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Sign in, sign up and the password reset, from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class SignInJobsTest : ShopRun() {

    /**
     * Builds the customer body with a fixed first and last name and returns what
     * backend.shop.register returns, which callers use as the customer. login defaults to the
     * email, and provider stays null for password accounts.
     */
    private fun register(email: String, login: String = email, password: String = "Secret123", provider: String? = null) = synchronized(backend.shop) {
        backend.shop.register(JsonParser.parseString(
            """{"customer":{"login":"$login","email":"$email","first_name":"Ann","last_name":"Lee"},"password":"$password"}"""
        ).asJsonObject, provider)
    }

    @Test
    fun signingInFromTheBagKeepsTheGuestsBagInTheAccount() {
        // The account exists before the guest bags the tee. After signing in from the bag, the
        // account's only basket must hold exactly variant P10011-blue-M, so the guest's item
        // carried over.
        val ann = register("ann@example.com")
        bagWithATee()
        tap("Sign in to see your saved bag")
        type(R.id.emailField, "ann@example.com")
        type(R.id.passwordField, "Secret123")
        tap(R.id.buttonLogin)
        assertEquals("ShoppingCartFragment", screen())
        // The sign-in prompt must be gone, which shows that the bag is now tied to the session.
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
        // "Male" is tapped by its label to choose the gender before the form is sent.
        tap("Male")
        tap("Create account")
        assertEquals("ShoppingCartFragment", screen())
        // The first name typed into the form must reach the stored profile's first_name.
        synchronized(backend.shop) { assertEquals("Bob", backend.shop.findByLogin("bob@example.com")!!.profile["first_name"]) }
    }

    @Test
    fun aPasswordResetCountsAsSentOnlyWhenTheServerTakesIt() {
        register("ann@example.com")
        start()
        tap("Bag")
        tap("Sign in to see your saved bag")
        tap("Forgot password?")
        // For an unknown email, the server's error must come back as a toast, word for word, and
        // the "sent" state must not appear.
        type(R.id.emailField, "nobody@example.com")
        tap("Reset password")
        assertTrue("Reset link sent" !in shown())
        assertEquals("No customer with login 'nobody@example.com' could be found.", ShadowToast.getTextOfLatestToast())
        // On the same screen, retrying with the registered address should lead to the confirmation
        // that names it.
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
        // SPDataManager is read from the global Koin container. After sign-out, the app must not
        // count as logged in and must hold a guest id different from the customer's id.
        val prefs = org.koin.core.context.GlobalContext.get().get<com.garrilix.libsbaselibrary.data.db.SPDataManager>()
        assertTrue(!prefs.isUserLoggedIn() && prefs.getGuestId() != ann.id)
    }

    @Test
    fun theOlderPasswordResetOpensFromTheCheckoutSignIn() {
        register("ann@example.com")
        bagWithATee()
        // The checkout sign-in reaches the ForgetPassword screen instead. Its button is
        // R.id.resetPassword, and its confirmation text does not name the address.
        tap("Checkout securely")
        tap("Forgot password?")
        assertEquals("ForgetPassword", screen())
        type(R.id.emailField, "ann@example.com")
        tap(R.id.resetPassword)
        assertTrue(shown().contains("Please check your email for password reset instructions."))
    }

    /** Taps Continue with Facebook; Facebook's login screen answers the request it was given with a token for the person. */
    private fun facebookSignsIn(id: String, name: String, email: String) {
        // The profile is stored under the token string "fb-<id>", the same string used as the
        // token below.
        backend.services.facebookPeople["fb-$id"] = mapOf("id" to id, "name" to name, "email" to email)
        val main = host.current!!
        val asked = startedBy { tap("Continue with Facebook", settle = false) }!!
        // The request the app built is read back from the started intent, so the token carries
        // that request's application id and permissions.
        val request = asked.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val token = AccessToken("fb-$id", request.applicationId, id, request.permissions, null, null, null, null, null, null)
        // The result goes to the activity that was current before the tap, and settle() lets the
        // app finish its sign-in flow.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))
        host.settle()
    }

    /** Taps Continue with Google; Google's sign-in answers with the account picked (read by the SDK's own account reader). */
    private fun googleSignsIn(id: String, given: String, family: String, email: String) {
        val main = host.current!!
        val asked = startedBy { tap("Continue with Google", settle = false) }!!
        // The account is built from JSON by the SDK's own reader and is returned under the
        // "googleSignInAccount" extra.
        val account = GoogleSignInAccount.zab("""{"id":"$id","email":"$email","givenName":"$given","familyName":"$family",
            "expirationTime":"4102444800","obfuscatedIdentifier":"$id","grantedScopes":["email","profile"]}""")
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        host.settle()
    }

    /**
     * A social account's login is the provider's id, and its password is
     * AppUtils.generteHashPassword(id, "social-salt"). The returning-customer tests reach the
     * greeting only if the app presents this same login and password.
     */
    private fun socialCustomer(id: String, provider: String) =
        register("ann@example.com", login = id, password = AppUtils.generteHashPassword(id, "social-salt"), provider = provider)

    /**
     * Compares first name, last name, email and provider, in that order; values are nullable, so
     * an expected null can be passed.
     */
    private fun assertRegistered(id: String, vararg values: String?) = synchronized(backend.shop) {
        val c = backend.shop.findByLogin(id)!!
        assertEquals(values.toList(), listOf(c.profile["first_name"], c.profile["last_name"], c.email, c.provider))
    }

    @Test
    @Config(shadows = [StandInSignIn.PlayServices::class, StandInSignIn.GraphHost::class])
    fun aCustomerWhoJoinedWithFacebookSignsInWithFacebook() {
        // The account already exists with provider "facebook", so signing in should show the
        // greeting on the Me tab.
        socialCustomer("1001", "facebook")
        start()
        tap("Me")
        tap("Sign in")
        facebookSignsIn("1001", "Ann Lee", "ann@example.com")
        assertTrue(shown().containsAll(listOf("Hello, Ann", "ann@example.com")))
    }

    @Test
    @Config(shadows = [StandInSignIn.PlayServices::class, StandInSignIn.GraphHost::class])
    fun aNewcomerWhoSignsInWithFacebookGetsAnAccount() {
        start()
        tap("Bag")
        tap("Sign in to see your saved bag")
        // The full name given to Facebook must be split into a first and a last name on the new
        // account.
        facebookSignsIn("1002", "Fay Lund", "fay@example.com")
        assertEquals("ShoppingCartFragment", screen())
        assertRegistered("1002", "Fay", "Lund", "fay@example.com", "facebook")
    }

    @Test
    @Config(shadows = [StandInSignIn.PlayServices::class, StandInSignIn.GraphHost::class])
    fun aCustomerWhoJoinedWithGoogleSignsInWithGoogle() {
        socialCustomer("g-76", "google")
        start()
        tap("Me")
        tap("Sign in")
        googleSignsIn("g-76", "Ann", "Lee", "ann@example.com")
        assertTrue(shown().containsAll(listOf("Hello, Ann", "ann@example.com")))
    }

    @Test
    @Config(shadows = [StandInSignIn.PlayServices::class, StandInSignIn.GraphHost::class])
    fun aNewcomerWhoSignsInWithGoogleGetsAnAccount() {
        start()
        tap("Bag")
        tap("Sign in to see your saved bag")
        // Google supplies the given and family names separately, and both must be stored as they
        // are, with provider "google".
        googleSignsIn("g-77", "Gia", "Ng", "gia@example.com")
        assertEquals("ShoppingCartFragment", screen())
        assertRegistered("g-77", "Gia", "Ng", "gia@example.com", "google")
    }
}
