/*
 * Drives the app's Me tab through the order-tracking form as a guest, with OrdersJourney seeding
 * orders in its backend and doing the taps and typing. One test checks that an order number alone
 * isn't enough: a wrong phone gives an empty list and a toast, and the right phone shows the
 * order. The other test cancels a tracked order, then reads the backend's order record and product
 * lines to check the success screen. In each test the orders are seeded before start, and stop
 * runs after every test.
 */
package com.garrilix.myaccount.presentation.trackorder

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

/** A guest tracks an order from the Me tab by its number and the phone number it was placed with. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class TrackOrderTest {
    private val j = OrdersJourney()

    @After
    fun stop() = j.stop()

    @Test
    fun aGuestFindsTheOrderOnlyWithThePhoneItWasPlacedWith() {
        // Exactly one shipped order is made; single() fails the test if orders gives back more or
        // fewer.
        val order = j.orders(null, 1, "shipped").single()
        j.start()
        j.tap("Track your order")
        j.type(R.id.customViewOrderNumber, order.no)
        // A phone other than the order's comes first: the empty view must show, the toast must
        // name the order number, and no status may appear.
        j.type(R.id.customViewPhoneField, "509999999")
        j.tap("Track order")
        assertTrue(j.view(R.id.lvEmptyView).isShown)
        assertEquals("No order '${order.no}' matches that phone number.", ShadowToast.getTextOfLatestToast())
        assertFalse(j.shown().contains("Shipped"))
        // Only the phone is retyped; the order number typed earlier stays in its field.
        j.type(R.id.customViewPhoneField, "501234567")
        j.tap("Track order")
        assertTrue(j.shown().containsAll(listOf("Shipped", "Ola Test", "Mark as delivered")))
    }

    /** A guest cancels a tracked order with a reason; the success screen shows the cancelled order and its items. */
    @Test
    fun aGuestCancelsATrackedOrderAndSeesItsItems() {
        val order = j.orders(null, 1).single()
        j.start()
        j.tap("Track your order")
        j.type(R.id.customViewOrderNumber, order.no)
        j.type(R.id.customViewPhoneField, "501234567")
        j.tap("Track order")
        j.tap("Cancel order")
        j.tap(j.view(R.id.reasonsDropDown))
        j.tap("Changed my mind")
        j.tap("Cancel order")
        // The order record is read after the taps, so its status and reason are the ones the
        // cancel sent to the backend.
        assertEquals(listOf("cancelled", "Changed my mind"), listOf(order.status, order.cancelReason))
        // The order's only product line gives the name the success screen must list beside
        // "Subtotal (1 item)".
        val product = j.backend.shop.productLines(order).single()["product_name"]
        assertTrue(j.shown().toString(), j.shown().containsAll(listOf("Order " + order.no, "Changed my mind", product, "Subtotal (1 item)")))
    }
}
