/*
 * Drives the app as a shopper through OrdersJourney: start() clears the first-run choices,
 * signIn() registers and signs in, and orders() then places orders straight in the backend
 * replacement. Results are read from three sources: the texts on screen, the backend's Order
 * objects that the app's calls change, and the latest toast. Because orders() looks the customer
 * up by login with !!, every test signs in before placing orders. page() reads the web screen's
 * title and fetches the loaded address itself, because the WebView shadow only records that
 * address.
 */
package com.garrilix.myaccount.presentation.myorders

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.garrilix.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A signed-in customer's orders from the Me tab: the list, an order's details, its invoice, its shipment, cancelling it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class OrdersTest {
    /**
     * JUnit makes a new instance for each test, so each test has its own journey and backend,
     * stopped in stop().
     */
    private val j = OrdersJourney()

    @After
    fun stop() = j.stop()

    /** The page the web page screen shows: its title and the backend's page at its address. */
    private fun page(): Pair<String, String> {
        val web = j.view(R.id.webView) as WebView
        // The page text comes from reading the recorded address over HTTP from the backend, not
        // from the WebView's content.
        return (j.view(R.id.toolbarTitle) as android.widget.TextView).text.toString() to URL(shadowOf(web).lastLoadedUrl).readText()
    }

    @Test
    fun theListComesTenAtATimeAndADeliveredOrderShowsItsInvoice() {
        j.start()
        // Twelve orders are placed oldest first, so last() is the newest.
        val orders = j.orders(j.signIn(), 12)
        // Set after placing, because orders() sets every order to "new"; the app sees the change
        // on its next fetch.
        orders.last().status = "delivered"
        j.tap("Orders")
        val list = j.view(R.id.rv_my_orders) as RecyclerView
        // Only the first page of 10 is loaded at first.
        assertEquals(10, list.adapter!!.itemCount)
        // Scrolling to row 9, the last loaded one, makes the list fetch the rest: 10 + 2 = 12.
        list.scrollToPosition(9)
        j.host.settle()
        assertEquals(12, list.adapter!!.itemCount)
        // Rows exist as views only while bound, so the list goes back to the start before the
        // newest order's row is tapped by its text.
        list.scrollToPosition(0)
        j.host.settle()
        j.tap("# " + orders.last().no)
        assertTrue(j.shown().containsAll(listOf("Order #" + orders.last().no, "Delivered", "Ola Test", "View invoice")))
        // the day it was placed
        val placed = LocalDate.parse(orders.last().created.take(10)).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))
        // The shown texts serve as the failure message, so a failure lists what was on screen.
        assertTrue(j.shown().toString(), "Ordered on $placed" in j.shown())
        j.tap("View invoice")
        val (title, html) = page()
        assertEquals("Invoice", title)
        assertTrue(html.contains("Invoice " + orders.last().no))
    }

    @Test
    fun aShippedOrderIsMarkedDeliveredAndTrackedByItsShipment() {
        j.start()
        val order = j.orders(j.signIn(), 1, "shipped").single()
        j.tap("Orders")
        j.tap("# " + order.no)
        assertTrue(j.shown().contains("Shipped"))
        j.tap("Mark as delivered")
        // The app's call changes the backend's own Order object, so its status can be checked
        // directly.
        assertEquals("delivered", order.status)
        assertTrue(j.shown().contains("Delivered"))
        j.tap("Track shipment")
        val (title, html) = page()
        assertEquals("Track shipment", title)
        assertTrue(html.contains("Shipment of order ${order.no}") && html.contains("Delivered"))
        // Back from the tracking page must land on the order's details again.
        j.tap(j.view(R.id.back))
        assertTrue(j.shown().contains("Order #" + order.no))
    }

    /** Cancelling asks for a reason first; the order then shows as cancelled with it. */
    @Test
    fun anOrderIsCancelledFromItsDetailsWithAReason() {
        j.start()
        val order = j.orders(j.signIn(), 1).single()
        j.tap("Orders")
        j.tap("# " + order.no)
        // The first tap opens the cancellation form, and the second presses its button with the
        // same label before any reason is chosen.
        j.tap("Cancel order")
        j.tap("Cancel order")
        // Without a reason the order stays "new" and only a toast answers.
        assertEquals(listOf("new", "Please select a reason for cancellation"), listOf(order.status, ShadowToast.getTextOfLatestToast()))
        j.tap(j.view(R.id.reasonsDropDown))
        j.tap("Changed my mind")
        j.tap("Cancel order")
        // With a reason chosen, the backend's order holds both the new status and that reason.
        assertEquals(listOf("cancelled", "Changed my mind"), listOf(order.status, order.cancelReason))
        assertTrue(j.shown().containsAll(listOf("Order #" + order.no, "Cancelled", "Changed my mind")))
    }
}
