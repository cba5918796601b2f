package com.garrilix.shop

import com.garrilix.garrilix.R
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign in, sign up and the password reset, from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class SignInJobsTest : ShopRun() {

    private fun register(email: String) = synchronized(backend.shop) {
        backend.shop.register(JsonParser.parseString(
            """{"customer":{"login":"$email","email":"$email","first_name":"Ann","last_name":"Lee"},"password":"Secret123"}"""
        ).asJsonObject, null)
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
}
