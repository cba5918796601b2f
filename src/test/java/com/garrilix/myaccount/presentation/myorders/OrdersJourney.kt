package com.garrilix.myaccount.presentation.myorders

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.garrilix.garrilix.host.AppHost
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import stubs.backend.Order

/**
 * This part's jobs as a shopper reaches them: the program started by the host against the backend replacement,
 * the first-run choice (UAE, English, Women), then the Me tab; orders come from baskets checked out in the backend.
 */
class OrdersJourney {
    val backend = AppHost.startBackend()
    val host = AppHost()

    fun start() {
        host.launch()
        host.settle()
        for (text in listOf("United Arab Emirates", "Continue", "Women", "Me")) { host.tap(text); host.settle() }
    }

    fun shown(): List<String> = host.windows().flatMap { host.texts(it) }

    /** Taps what shows [text] in the top window showing it, then lets the app answer. */
    fun tap(text: String) = tap(host.windows().reversed().firstNotNullOfOrNull { w -> host.find(w) { it is TextView && it.text.toString().trim() == text } }
        ?: error("nothing shows '$text' on ${host.screenName()}: ${shown()}"))

    /** The shown view with id [id] (of com.garrilix.garrilix.R.id) in the top window. */
    fun view(id: Int): View = host.windows().reversed().firstNotNullOfOrNull { host.find(it) { v -> v.id == id } }
        ?: error("no view ${host.current!!.resources.getResourceName(id)} on ${host.screenName()}")

    /** A finger's tap at the middle of [v], once scrolled into sight (a list inside a scrolling page passes no scroll up: the page scrolls it to its upper third). */
    fun tap(v: View) {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        generateSequence(v.parent) { it.parent }.firstOrNull { it is NestedScrollView }?.let { page ->
            val r = Rect(0, 0, v.width, v.height).also { (page as NestedScrollView).offsetDescendantRectToMyCoords(v, it) }
            (page as NestedScrollView).scrollTo(0, maxOf(0, r.top - page.height / 3))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        host.settle()
    }

    /** Types [text] into the field of the view with id [id], as the keyboard does. */
    fun type(id: Int, text: String) {
        val field = view(id).let { it as? EditText ?: host.find(it) { v -> v is EditText } as EditText }
        field.requestFocus()
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Registers Ola in the backend and signs her in from the Me tab's sign-in screen. */
    fun signIn(): String {
        val email = "ola@example.ae"
        backend.shop.register(JsonParser.parseString(
            """{"customer":{"login":"$email","email":"$email","first_name":"Ola","last_name":"Test"},"password":"Secret123"}""").asJsonObject, null)
        tap("Sign in")
        type(com.garrilix.garrilix.R.id.emailField, email)
        type(com.garrilix.garrilix.R.id.passwordField, "Secret123")
        tap(view(com.garrilix.garrilix.R.id.buttonLogin))
        return email
    }

    /** Orders of one item each, checked out in the backend by [email] (null: a guest), oldest first, then set to [status]. */
    fun orders(email: String?, count: Int, status: String = "new"): List<Order> = synchronized(backend.shop) {
        val shop = backend.shop
        val customer = email?.let { shop.findByLogin(it)!! } ?: shop.newGuest()
        val variant = backend.catalog.products.values.flatMap { it.variants }.first { it.stock >= count + 2 }
        (1..count).map {
            val basket = shop.newBasket(customer, "UAE")
            shop.addItem(basket, variant.id, 1, emptyMap())
            basket.email = "ola@example.ae"
            basket.shippingAddress = mutableMapOf("first_name" to "Ola", "last_name" to "Test", "address1" to "1 Marina St",
                "city" to "Dubai", "country_code" to "AE", "phone" to "0501234567")
            shop.addPayment(basket, JsonParser.parseString("""{"payment_method_id":"CASH_ON_DELIVERY"}""").asJsonObject)
            shop.placeOrder(customer, basket, backend.url).also { o -> o.status = status }
        }
    }

    fun stop() = backend.stop()
}
