package com.garrilix.myaccount.presentation.returnandexchanges

import com.garrilix.garrilix.R
import com.garrilix.myaccount.presentation.myorders.OrdersJourney
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import android.view.View
import com.google.gson.JsonParser
import stubs.backend.Order
import stubs.backend.ReturnRequest

/** Returns and exchanges from the Me tab: a new request for a delivered order's item, the returns history, a return's details, an open return cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ReturnsTest {
    private val j = OrdersJourney()

    @After
    fun stop() = j.stop()

    /** A delivered order's item returned: its resolution and reason, a saved pick-up address, the review, the submitted request. */
    @Test
    fun aDeliveredItemIsReturnedWithAReasonToASavedPickUpAddress() {
        j.start()
        val email = j.signIn()
        val order = j.orders(email, 1, "delivered").single()
        j.backend.shop.findByLogin(email)!!.addresses["home"] = linkedMapOf("address_id" to "home", "title" to "Mr", "salutation" to "Mr",
            "first_name" to "Ola", "last_name" to "Test", "full_name" to "Ola Test", "address1" to "Villa 7", "c_additionalDetails" to "Near the park",
            "city" to "Dubai", "c_area" to "Dubai Marina", "country_code" to "AE", "phone" to "+971501234567")
        returnToPickUp(order.no)
        j.tap("Ola Test")
        j.tap("Review request")
        j.tap("Submit request")
        val r = j.backend.shop.returns.values.single()
        assertEquals(listOf(order.no, "return", "Not as described", "Villa 7"), listOf(r.orderNo, r.type, r.items.single()["reason"], r.pickupAddress["addressLine1"]))
        assertTrue(j.shown().contains("Your return number is " + r.id))
    }

    /** A new pick-up address added on the way: the return goes out with it. */
    @Test
    fun aReturnIsPickedUpFromANewlyAddedAddress() {
        j.start()
        val order = j.orders(j.signIn(), 1, "delivered").single()
        returnToPickUp(order.no)
        j.tap("Add a new pick-up address")
        j.tap(j.view(R.id.nameTitleDropDown))
        j.tap("Mrs")
        j.type(R.id.firstNameField, "Ola")
        j.type(R.id.lastNameField, "Test")
        j.type(R.id.addressLineField, "Tower 3, flat 12")
        j.type(R.id.addressLine2Field, "Near the mall")
        j.tap(j.view(R.id.emirateText))
        j.tap("Dubai")
        j.tap(j.view(R.id.areaText))
        j.tap("Dubai Marina")
        j.tap("Review request")
        assertTrue(j.shown().contains("Review your request") && j.shown().any { it.startsWith("Tower 3, flat 12") })
        j.tap("Submit request")
        val r = j.backend.shop.returns.values.single()
        assertEquals(listOf("Tower 3, flat 12", "Near the mall"), listOf(r.pickupAddress["addressLine1"], r.pickupAddress["addressLine2"]))
    }

    /** The area sheet open when the device turns closes, and an area picked from it again fills the form. */
    @Test
    fun theAreaSheetOpenWhenTheDeviceTurnsClosesAndAnAreaIsPickedAgain() {
        j.start()
        val order = j.orders(j.signIn(), 1, "delivered").single()
        returnToPickUp(order.no)
        j.tap("Add a new pick-up address")
        j.tap(j.view(R.id.emirateText))
        j.tap("Dubai")
        j.tap(j.view(R.id.areaText))
        j.host.turn()
        assertTrue(j.host.windows().none { w -> j.host.find(w) { it.id == R.id.rvArea } != null })
        j.tap(j.view(R.id.emirateText))
        j.tap("Dubai")
        j.tap(j.view(R.id.areaText))
        j.tap("Dubai Marina")
        assertEquals("Dubai Marina", (j.view(R.id.areaText) as android.widget.TextView).text.toString())
    }

    /** The country sheet and its list open when the device turns close, and the pick-up form stays. */
    @Test
    fun theCountrySheetsOpenWhenTheDeviceTurnsCloseAndTheFormStays() {
        j.start()
        val order = j.orders(j.signIn(), 1, "delivered").single()
        returnToPickUp(order.no)
        j.tap("Add a new pick-up address")
        j.tap(j.view(R.id.countryInfo))
        j.tap(j.view(R.id.countryDropDown))
        assertTrue(j.view(R.id.rvCountry) != null)
        j.host.turn()
        assertTrue(j.host.windows().none { w -> j.host.find(w) { it.id == R.id.changeCountryBtn || it.id == R.id.rvCountry } != null })
        assertTrue(j.view(R.id.emirateText) != null)
    }

    /** A saved address without title and second line, when chosen, opens its edit form; saved complete, it is chosen. */
    @Test
    fun anIncompleteSavedAddressIsCompletedSavedAndChosen() {
        j.start()
        val email = j.signIn()
        val order = j.orders(email, 1, "delivered").single()
        val saved = linkedMapOf<String, Any?>("address_id" to "home", "first_name" to "Ola", "last_name" to "Test", "full_name" to "Ola Test",
            "address1" to "Villa 7", "c_additionalDetails" to "", "city" to "Dubai", "c_area" to "Dubai Marina", "country_code" to "AE", "postal_code" to "", "post_box" to "", "salutation" to "", "title" to "")
        val addresses = j.backend.shop.findByLogin(email)!!.addresses
        addresses["home"] = saved
        addresses["work"] = LinkedHashMap(saved + mapOf("address_id" to "work", "full_name" to "Sara Test", "c_additionalDetails" to "Tower B", "salutation" to "Mrs"))
        returnToPickUp(order.no)
        j.tap("Ola Test")
        j.tap(j.view(R.id.nameTitleDropDown))
        j.tap("Mr")
        j.type(R.id.addressLine2Field, "Near the park")
        j.tap("Save")
        assertEquals(listOf("Mr", "Near the park"), listOf(saved["salutation"], saved["c_additionalDetails"]))
        j.tap("Ola Test")
        j.tap("Review request")
        assertTrue(j.shown().contains("Review your request") && j.shown().any { it.startsWith("Villa 7, Near the park") })
    }

    /** An exchange for another size: the resolution Exchange asks for the size; the backend holds an exchange to that size. */
    @Test
    fun aDeliveredItemIsExchangedForAnotherSize() {
        j.start()
        val email = j.signIn()
        val order = j.orders(email, 1, "delivered").single()
        j.backend.shop.findByLogin(email)!!.addresses["home"] = linkedMapOf("address_id" to "home", "first_name" to "Ola", "last_name" to "Test",
            "full_name" to "Ola Test", "address1" to "Villa 7", "c_additionalDetails" to "Near the park", "city" to "Dubai", "c_area" to "Dubai Marina",
            "country_code" to "AE", "postal_code" to "", "post_box" to "", "salutation" to "Mr", "title" to "Mr")
        val ordered = j.backend.catalog.variants[j.backend.shop.productLines(order).single()["product_id"]]!!
        val other = ordered.master.variants.first { it.color == ordered.color && it.size != ordered.size && it.stock > 0 }.size
        j.tap("Returns and exchanges")
        j.tap("# " + order.no)
        j.tap(j.view(R.id.itemLayout))
        j.tap("Create request")
        j.tap(j.view(R.id.selectResolutionDropDown))
        j.tap("Exchange")
        j.tap(other)
        j.tap(j.view(R.id.selectReasonDropDown))
        j.tap("Too small")
        j.tap("Select pick-up address")
        j.tap("Review request")
        j.tap("Submit request")
        val r = j.backend.shop.returns.values.single()
        assertEquals(listOf("exchange", other), listOf(r.type, r.items.single()["exchangeSize"]))
    }

    /** The resolution list open when the device turns closes; the item still takes its resolution and reason. */
    @Test
    fun theResolutionListOpenWhenTheDeviceTurnsClosesAndTheRequestGoesOn() {
        j.start()
        val order = j.orders(j.signIn(), 1, "delivered").single()
        j.tap("Returns and exchanges")
        j.tap("# " + order.no)
        j.tap(j.view(R.id.itemLayout))
        j.tap("Create request")
        j.tap(j.view(R.id.selectResolutionDropDown))
        j.host.turn()
        assertFalse(j.shown().toString(), j.shown().contains("Exchange"))
        j.tap(j.view(R.id.selectResolutionDropDown))
        j.tap("Return")
        j.tap(j.view(R.id.selectReasonDropDown))
        j.tap("Not as described")
        j.tap("Select pick-up address")
        assertTrue(j.shown().toString(), j.shown().contains("Add a new pick-up address"))
    }

    /** From the Me tab to the pick-up address page of a return of [orderNo]'s item (resolution Return, reason Not as described). */
    private fun returnToPickUp(orderNo: String) {
        j.tap("Returns and exchanges")
        j.tap("# " + orderNo)
        j.tap(j.view(R.id.itemLayout))
        j.tap("Create request")
        j.tap(j.view(R.id.selectResolutionDropDown))
        j.tap("Return")
        j.tap(j.view(R.id.selectReasonDropDown))
        j.tap("Not as described")
        j.tap("Select pick-up address")
    }

    /** From the start, an open return R1 of the signed-in shopper's delivered item, its details opened from the history. */
    private fun openReturnR1(): ReturnRequest {
        j.start()
        val email = j.signIn()
        val order = j.orders(email, 1, "delivered").single()
        val pid = j.backend.shop.productLines(order).single()["product_id"]
        val r = ReturnRequest("R1", order.no, j.backend.shop.findByLogin(email)!!.id, listOf(mapOf("pid" to pid, "quantity" to 1, "reason" to "Too small")),
            "return", mapOf("firstName" to "Ola", "lastName" to "Test", "addressLine1" to "Villa 7", "city" to "Dubai"))
        j.backend.shop.returns[r.id] = r
        j.tap("Returns and exchanges")
        j.tap("Returns history")
        j.tap("# R1")
        return r
    }

    @Test
    fun anOpenReturnIsCancelledFromItsDetailsInTheHistory() {
        val r = openReturnR1()
        assertTrue(j.shown().containsAll(listOf("Return #R1", "Too small")))
        j.tap("Cancel request")
        j.tap(j.view(R.id.selectCancelDropDown))
        j.tap("Changed my mind")
        j.tap("Submit cancellation request")
        assertEquals(listOf("cancelled", "Return R1 has been cancelled."), listOf(r.status, ShadowToast.getTextOfLatestToast()))
        assertFalse(j.shown().contains("Cancel request"))
    }

    /** A return the carrier has not tried to pick up yet shows every step of its timeline, the last one too. */
    @Test
    fun aReturnWithoutPickupAttemptsShowsEveryStepOfItsTimeline() {
        openReturnR1()
        assertTrue(j.shown().toString(), j.shown().containsAll(listOf("requested", "picked up", "refunded")))
    }

    /** Two items chosen, one given its resolution and reason, the other removed: the request goes on to the pick-up address. */
    @Test
    fun removingTheUnfinishedItemLetsTheRequestGoOnToThePickUpAddress() {
        j.start()
        val order = orderOfTwo(j.signIn())
        j.tap("Returns and exchanges")
        j.tap("# " + order.no)
        views(R.id.itemLayout).forEach { j.tap(it) }
        j.tap("Create request")
        j.tap(views(R.id.selectResolutionDropDown).first())
        j.tap("Return")
        j.tap(views(R.id.selectReasonDropDown).first())
        j.tap("Not as described")
        j.tap(views(R.id.txtRemove).last())
        j.tap("Select pick-up address")
        assertTrue(j.shown().toString(), j.shown().contains("Add a new pick-up address"))
    }

    /** Every shown view with id [id], top window first. */
    private fun views(id: Int): List<View> = j.host.windows().reversed().flatMap { w ->
        mutableListOf<View>().also { all -> j.host.find(w) { v -> if (v.id == id) all += v; false } }
    }

    /** A delivered order of two different products, one of each, checked out in the backend by [email]. */
    private fun orderOfTwo(email: String): Order = synchronized(j.backend.shop) {
        val shop = j.backend.shop
        val customer = shop.findByLogin(email)!!
        val basket = shop.newBasket(customer, "UAE")
        j.backend.catalog.products.values.mapNotNull { p -> p.variants.firstOrNull { it.stock >= 3 } }.take(2).forEach { shop.addItem(basket, it.id, 1, emptyMap()) }
        basket.shippingAddress = mutableMapOf("first_name" to "Ola", "last_name" to "Test", "address1" to "1 Marina St",
            "city" to "Dubai", "country_code" to "AE", "phone" to "0501234567")
        shop.addPayment(basket, JsonParser.parseString("""{"payment_method_id":"CASH_ON_DELIVERY"}""").asJsonObject)
        shop.placeOrder(customer, basket, j.backend.url).also { it.status = "delivered" }
    }

    /** The emirate sheet open when the device turns closes, and an emirate picked from it again fills the form. */
    @Test
    fun theEmirateSheetOpenWhenTheDeviceTurnsClosesAndAnEmirateIsPickedAgain() {
        j.start()
        val order = j.orders(j.signIn(), 1, "delivered").single()
        returnToPickUp(order.no)
        j.tap("Add a new pick-up address")
        j.tap(j.view(R.id.emirateText))
        j.host.turn()
        assertTrue(j.host.windows().none { w -> j.host.find(w) { it.id == R.id.rvEmirate } != null })
        j.tap(j.view(R.id.emirateText))
        j.tap("Dubai")
        assertEquals("Dubai", (j.view(R.id.emirateText) as android.widget.TextView).text.toString())
    }

    /** The cancel-reason sheet open when the device turns closes, and a reason picked from it again cancels the return. */
    @Test
    fun theCancelReasonSheetOpenWhenTheDeviceTurnsClosesAndTheReturnIsCancelledAgain() {
        val r = openReturnR1()
        j.tap("Cancel request")
        j.tap(j.view(R.id.selectCancelDropDown))
        j.host.turn()
        assertTrue(j.host.windows().none { w -> j.host.find(w) { it.id == R.id.rvCancelReason } != null })
        j.tap("Cancel request")
        j.tap(j.view(R.id.selectCancelDropDown))
        j.tap("Changed my mind")
        j.tap("Submit cancellation request")
        assertEquals("cancelled", r.status)
    }
}
