/*
 * Walks checkout through the app's screens under Robolectric, starting from a bag with one tee. It
 * covers the gate's guest and sign-in paths, choosing or pinning an address, the secure checkout
 * page, and the delivery and store-collection options. Each test first prepares the backend's shop
 * state, such as a registered customer with saved addresses or a site preference. It then taps and
 * types through the screens with the ShopRun helpers, and asserts both the screen and texts shown
 * and what the UI wrote to the backend basket. Tests that move the map install the StandInMap
 * shadows so its camera can be driven.
 */
package com.garrilix.checkout

import android.view.View
import androidx.activity.ComponentActivity
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.shop.ShopRun
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/** Checkout's jobs from the program's start: the bag's checkout button, the sign-in gate, the secure checkout page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class CheckoutJobsTest : ShopRun() {

    /**
     * Prints the step name, the current screen and every shown text joined by " | " to the test
     * output; it asserts nothing.
     */
    private fun show(step: String) = println("==== $step -> ${host.screenName()}\n  " + shown().joinToString(" | "))
    /**
     * With inside given, the search runs only under the first view with that container id, for ids
     * that repeat on a page, like the toggle in the leave-at-door row; a missing view throws
     * through !!.
     */
    private fun at(id: Int, inside: Int? = null): View = (if (inside == null) view { it.id == id } else host.find(view { it.id == inside }!!) { it.id == id })!!
    /**
     * Takes the newest basket to be the last one in the shop's map iteration order.
     */
    private fun basket() = backend.shop.baskets.values.last()
    private fun drag(to: LatLng) { Shadow.extract<StandInMap.Device>(at(R.id.mapView)).map.moveCamera(CameraUpdateFactory.newLatLngZoom(to, 17f)); host.settle() }

    /** Ann, registered with her saved [places] (complete addresses unless [email] is null). */
    private fun ann(vararg places: String, email: String? = "ann@example.com") {
        // Registered with the same password that the gate form types later.
        val ann = backend.shop.register(JsonParser.parseString("""{"customer":{"login":"ann@example.com","email":"ann@example.com",
            "first_name":"Ann","last_name":"Lee"},"password":"Secret123"}""").asJsonObject, null)
        // Each place becomes both address id and name; the i-th is Villa i+7 with flat i+7, so
        // home is Villa 7 and office Villa 8, and only the first is preferred. With email null,
        // both c_email and c_additionalDetails are null.
        for ((i, place) in places.withIndex()) ann.addresses[place] = linkedMapOf("address_id" to place, "address1" to "Villa ${i + 7}",
            "c_flatNumber" to "${i + 7}", "city" to "Dubai", "c_area" to "Jumeirah", "country_code" to "AE", "first_name" to "Ann",
            "last_name" to "Lee", "full_name" to "Ann Lee", "phone" to "+971501234567", "c_latitude" to "25.2", "c_longitude" to "55.27",
            "preferred" to (i == 0), "c_email" to email, "c_additionalDetails" to email?.let { "Near the park" })
    }

    /** From the start: a tee in the bag, Checkout securely, and (for a customer) signing in at the gate. */
    private fun checkout(signIn: Boolean = true) {
        bagWithATee()
        tap("Checkout securely")
        show("gate")
        // Without sign-in the flow stops at the gate, leaving the guest path to the caller.
        if (!signIn) return
        type(R.id.emailField, "ann@example.com")
        (at(R.id.passwordField) as CustomInputLayout).setText("Secret123")
        tap(R.id.buttonLogin)
        show("signed in")
    }

    @Test
    @Config(shadows = [StandInMap.Device::class, StandInMap.Camera::class])
    fun aGuestContinuesWithAnEmailPinsTheAddressOnTheMapAndReachesTheCheckoutPage() {
        checkout(signIn = false)
        assertEquals("CheckoutSignInNewFragment", screen())
        type(R.id.guestEmailField, "guest@example.com")
        tap(R.id.buttonContinueAsGuest)
        show("pin")
        // Continuing as guest writes the email to the basket before the map screen opens.
        assertEquals("guest@example.com", basket().email)
        assertTrue(shown().contains("Pin your location") && at(R.id.buttonConfirmLocation).isEnabled)
        // Dragged out to sea, the pin is outside the coverage and Confirm goes off; back in Dubai, it is on again.
        drag(LatLng(26.5, 54.0))
        assertTrue(shown().contains("We do not deliver to this location yet") && !at(R.id.buttonConfirmLocation).isEnabled)
        drag(LatLng(25.2, 55.27))
        assertTrue(at(R.id.buttonConfirmLocation).isEnabled)
        tap(R.id.buttonConfirmLocation)
        show("form")
        assertEquals("AddEditShippingAddressFragment", screen())
        // Fills the form's fields, with the phone typed without its country code.
        for ((id, text) in listOf(R.id.customViewFlatVila to "Villa 7", R.id.custom_view_landmark to "Near the park",
                R.id.customViewFirstName to "Gus", R.id.customViewLastName to "Tee", R.id.customViewPhoneField to "501234567")) type(id, text)
        tap(R.id.btnApply)
        show("checkout page")
        assertEquals("SecureCheckoutFragment", screen())
        // The basket's address1 comes from the flat or villa field typed above.
        assertEquals("Villa 7", basket().shippingAddress?.get("address1"))
    }

    @Test
    fun aCustomerSignsInAtTheGatePicksHerIncompleteSavedAddressAndCompletesIt() {
        // email = null leaves the saved home address without an email or landmark details.
        ann("home", email = null)
        checkout()
        // The gate takes no address that lacks details: the customer chooses from her saved addresses.
        assertEquals("ShippingAddressRevampFragment", screen())
        assertTrue(shown().containsAll(listOf("Choose your delivery location", "home", "Ann Lee")))
        tap("Ann Lee")
        tap(R.id.btnApply)
        show("form")
        assertEquals("AddEditShippingAddressFragment", screen())
        type(R.id.custom_view_landmark, "Near the park")
        type(R.id.customViewPhoneField, "501234567")
        tap(R.id.btnApply)
        show("completed")
        assertEquals("SecureCheckoutFragment", screen())
        // The completed landmark is saved back on the customer's only saved address, not just on
        // the basket.
        assertEquals("Near the park", backend.shop.customers.values.single { it.login == "ann@example.com" }.addresses.values.single()["c_additionalDetails"])
    }

    @Test
    fun aSavedAddressWithoutAPhoneIsListedAtTheGate() {
        ann("home", email = null)
        // Blanks the phone of the saved address; the gate must still list it in the address book.
        backend.shop.customers.values.single { it.login == "ann@example.com" }.addresses["home"]!!["phone"] = ""
        checkout()
        assertEquals("ShippingAddressRevampFragment", screen())
        assertTrue(shown().containsAll(listOf("home", "Ann Lee")))
    }

    @Test
    fun theCheckoutPageShowsTheBasketAddressDeliveryAndSummaryAndBackAsksBeforeLeaving() {
        // Turns on the exit popup for customers in the site preferences content, so back on the
        // checkout page asks before leaving.
        backend.content.customObjectContent("mobileSiteOcapi", "production_site_preferences").getAsJsonObject("cart")
            .getAsJsonObject("exit_popup").addProperty("show_exit_popup_customer", true)
        ann("home")
        checkout()
        assertEquals("SecureCheckoutFragment", screen())
        // Ann's home address is complete, so signing in leads straight to the checkout page with
        // her name, the tee, all three delivery options and the summary.
        assertTrue(shown().containsAll(listOf("Secure checkout", "Ann Lee", "Kinetik Core Tee", "Standard Delivery", "Express Delivery",
            "Click & Collect", "Pay with card", "Order summary", "Subtotal (1 item)", "Delivery charges", "Place order")))
        // Each delivery row says when it delivers, the total has its amount before a payment method is picked, and no empty note shows.
        assertTrue(shown().toString(), shown().none { "null" in it } && shown().containsAll(listOf("Delivery 2-4 days", "AED 103.00")))
        // No errorView may exist inside the payment method view before any method is picked.
        assertTrue(host.find(at(R.id.mCustomPaymentMethodView)) { it.id == R.id.errorView } == null)
        (host.current as ComponentActivity).onBackPressedDispatcher.onBackPressed(); host.settle()
        show("back")
        assertTrue(shown().containsAll(listOf("Are you sure you want to leave?", "Go back to bag", "Complete checkout")))
        tap("Go back to bag")
        assertEquals("ShoppingCartFragment", screen())
    }

    @Test
    fun theCustomerChangesTheDeliveryAddressFromHerAddressBook() {
        // home is preferred, so the page starts with it; office is the second place, Villa 8.
        ann("home", "office")
        checkout()
        tap(R.id.mTextViewChange)
        show("book")
        assertEquals("ShippingAddressRevampFragment", screen())
        tap("office")
        tap(R.id.btnApply)
        show("changed")
        assertEquals("SecureCheckoutFragment", screen())
        // office, at index 1, has flat 8 and details Near the park, which gives the "8, Near the
        // park" line; the basket's address1 becomes Villa 8.
        assertTrue(shown().contains("office") && shown().any { it.startsWith("8, Near the park") })
        assertEquals("Villa 8", basket().shippingAddress?.get("address1"))
    }

    @Test
    @Config(shadows = [StandInMap.Device::class, StandInMap.Camera::class])
    fun theCustomerAddsANewAddressPinnedOnTheMapAndDeliversThere() {
        ann("home")
        checkout()
        tap(R.id.txtAddOtherAddress)
        show("pin")
        tap(R.id.buttonConfirmLocation)
        show("form")
        assertEquals("AddEditShippingAddressFragment", screen())
        // Names are not typed here; the form must accept the new address with these fields alone.
        for ((id, text) in listOf(R.id.customViewFlatVila to "Villa 20", R.id.custom_view_landmark to "By the mall",
                R.id.customViewPhoneField to "501234567")) type(id, text)
        tap(R.id.btnApply)
        show("saved")
        // Saved, the new address is the chosen one in the book; the customer delivers there.
        assertEquals("ShippingAddressRevampFragment", screen())
        tap(R.id.btnApply)
        show("chosen")
        assertEquals("SecureCheckoutFragment", screen())
        assertTrue(shown().any { it.startsWith("Villa 20, By the mall") })
        assertEquals("Villa 20", basket().shippingAddress?.get("address1"))
    }

    @Test
    fun theCustomerPicksExpressLeaveAtDoorAndThenCollectsFromAStore() {
        ann("home")
        checkout()
        // Picking the delivery row by its text sets the basket's shipping method to express.
        tap("Express Delivery")
        show("express")
        assertEquals("express", basket().shippingMethodId)
        // The toggle is looked up inside the leave-at-door row because the id toggle may occur
        // elsewhere on the page; the click sets the basket's c_leaveAtDoor to true.
        at(R.id.toggle, inside = R.id.mLinearLayoutLeaveDeliveryAtDoor).performClick(); host.settle()
        assertEquals(true, basket().custom["c_leaveAtDoor"])
        tap("Click & Collect")
        show("stores")
        tap("Garrilix Downtown")
        show("collect")
        // Picking a store sets both the click-collect method and the store id on the basket.
        assertEquals(listOf("click-collect", "store-dxb-1"), listOf(basket().shippingMethodId, basket().storeId))
    }

    @Test
    fun theCustomerLooksAtTheStoresPicksNoneAndTurnsBackToHomeDelivery() {
        ann("home")
        checkout()
        tap("Click & Collect")
        show("stores")
        assertTrue(shown().contains("Garrilix Downtown"))
        // The home delivery row brings back both home options and removes the store list.
        tap(R.id.rlHomeDelivery)
        show("home delivery")
        assertTrue(shown().toString(), shown().containsAll(listOf("Standard Delivery", "Express Delivery")) && "Garrilix Downtown" !in shown())
    }
}
