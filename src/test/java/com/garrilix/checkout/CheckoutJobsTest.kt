package com.garrilix.checkout

import android.view.View
import android.widget.TextView
import com.garrilix.checkout.R
import com.garrilix.garrilix.host.AppHost
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Checkout's jobs from the program's start: the bag tab, its checkout button and the sign-in gate (guest or customer). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class CheckoutJobsTest {
    private val backend = AppHost.startBackend()
    private val host = AppHost()

    @After
    fun stop() = backend.stop()

    private fun view(id: Int): View = host.windows().reversed().firstNotNullOf { w -> host.find(w) { it.id == id } }
    private fun shown() = host.windows().flatMap { host.texts(it) }
    private fun show(step: String) = println("==== $step -> ${host.screenName()}\n  " + shown().joinToString(" | "))

    /** The first run's choices, a line in the bag as the product page's Add to bag puts it there, then the Bag tab and its checkout button. */
    private fun checkoutFromTheBag() {
        host.launch(); host.settle()
        for (t in listOf("United Arab Emirates", "Continue", "Women")) { host.tap(t); host.settle() }
        val koin = GlobalContext.get()
        val prefs = koin.get<SPDataManager>()
        val pdp = koin.get<PDPViewModel>()
        val variant = backend.catalog.products.values.flatMap { it.variants }.first { it.stock >= 2 }
        pdp.createBasket(pdp.getRequest(variant.id, "img", variant.size, 1.0, 88.0, null), prefs.getShopAPIToken())
        host.settle(quietMillis = 1_000)
        prefs.saveBasketId(pdp.createAndToCartLivedData!!.value!!.peekContent().basketId)
        host.tap("Bag"); host.settle()
        show("bag")
        host.tap("Checkout securely"); host.settle()
        show("checkout")
    }

    @Test
    fun aGuestContinuesWithAnEmailToPinTheDeliveryAddress() {
        checkoutFromTheBag()
        assertTrue(host.screenName().endsWith(".CheckoutSignInNewFragment"))
        (view(R.id.guestEmailField) as TextView).text = "guest@example.com"
        view(R.id.buttonContinueAsGuest).performClick(); host.settle()
        show("guest")
        assertTrue(shown().containsAll(listOf("Pin your location", "Confirm location")))
        assertEquals("guest@example.com", backend.shop.baskets.values.single().email)
    }

    @Test
    fun aCustomerSignsInAtTheGateAndChoosesFromHerSavedAddresses() {
        val ann = backend.shop.register(JsonParser.parseString("""{"customer":{"login":"ann@example.com","email":"ann@example.com",
            "first_name":"Ann","last_name":"Lee"},"password":"Secret123"}""").asJsonObject, null)
        ann.addresses["home"] = linkedMapOf("address_id" to "home", "address1" to "Villa 7", "c_flatNumber" to "7", "city" to "Dubai",
            "c_area" to "Jumeirah", "country_code" to "AE", "first_name" to "Ann", "last_name" to "Lee", "full_name" to "Ann Lee",
            "phone" to "+971501234567", "c_latitude" to "25.2", "c_longitude" to "55.27", "preferred" to true)
        checkoutFromTheBag()
        (view(R.id.emailField) as TextView).text = "ann@example.com"
        (view(R.id.passwordField) as CustomInputLayout).setText("Secret123")
        view(R.id.buttonLogin).performClick(); host.settle()
        show("signed in")
        // Signed in, the customer chooses where to deliver from her saved addresses.
        assertTrue(host.screenName().endsWith(".ShippingAddressRevampFragment"))
        assertTrue(shown().containsAll(listOf("Choose your delivery location", "home", "Ann Lee")))
    }
}
