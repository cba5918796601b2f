/*
 * Exercises MyOrdersViewModel from the global Koin container against a backend replacement whose
 * shop holds customers and orders created directly by the tests. Each view model call posts its
 * answer to a LiveData of Event, and await polls that LiveData, advancing the main looper, until a
 * new Event appears. The preferences for language, country, site and locale are saved in field
 * initializers that run before the view model is resolved. One test checks the rules for creating
 * and cancelling returns. The other feeds fetched order details to OrderDetailsContent's row,
 * cancel and formatting helpers.
 */
package com.garrilix.myaccount.presentation.myorders.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.myaccount.presentation.myorders.views.OrderDetailsContent
import com.garrilix.myaccount.presentation.returnandexchanges.model.CreateReturnRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnCancelRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnItems
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Order

/**
 * The orders, tracking and returns rules through SSSApp's Koin graph (MyOrdersViewModel, MyOrderUseCase,
 * MyOrdersRepositoryImpl, MyOrdersAPI and SessionBridgeAPI) against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class MyOrdersViewModelTest {
    private val server = BackendServer.startForApp()
    private val koin = GlobalContext.get()
    /**
     * Field initializers run in order, so these preferences are saved before vm is resolved on the
     * next line.
     */
    private val prefs = koin.get<SPDataManager>().apply { saveLanguage("en"); saveCountry("AE"); saveSiteID("UAE"); setSFCCLocale("en-AE") }
    private val vm = koin.get<MyOrdersViewModel>()

    @After
    fun stop() = server.stop()

    /** A registered customer's shop token and [count] orders placed from baskets of one item each. */
    private fun customerWithOrders(count: Int, status: String = "new"): Pair<String, List<Order>> {
        val shop = server.shop
        // The nanoTime in the login gives every call its own customer.
        val c = shop.register(JsonParser.parseString(
            """{"customer":{"login":"o${System.nanoTime()}@example.ae","first_name":"Ola","last_name":"Test"},"password":"secret123"}""").asJsonObject, null)
        // Takes the first variant with stock of at least count + 2; for example, two orders need
        // stock of at least 4.
        val variant = server.catalog.products.values.flatMap { it.variants }.first { it.stock >= count + 2 }
        val orders = (1..count).map {
            val b = shop.newBasket(c, "UAE")
            shop.addItem(b, variant.id, 1, emptyMap())
            b.shippingAddress = mutableMapOf("first_name" to "Ola", "last_name" to "Test", "address1" to "1 Marina St",
                "city" to "Dubai", "country_code" to "AE", "phone" to "0501234567")
            shop.addPayment(b, JsonParser.parseString("""{"payment_method_id":"CASH_ON_DELIVERY"}""").asJsonObject)
            // The status is overwritten after placing, because the tests need orders in states
            // such as delivered or shipped.
            shop.placeOrder(c, b, server.url).also { o -> o.status = status }
        }
        // The token is issued for this customer, and the view model's calls send it.
        return shop.issueToken(c) to orders
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each round, which is about
     * five seconds in all. It returns the first Event that is not the same object as old; the
     * comparison is by identity, so a repeated equal value still counts. The default for old is
     * read when await runs, after the view model call has been made.
     */
    private fun <T> await(live: LiveData<Event<T>>, old: Event<T>? = live.value): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { if (it !== old) return it.peekContent() }
            Thread.sleep(10)
        }
        // Throws IllegalStateException if no new Event appeared in any of the rounds.
        error("no answer")
    }

    @Test
    fun anItemIsReturnedOnlyOnceAndAReturnCancelledOnlyWhileOpen() {
        val (token, orders) = customerWithOrders(1, status = "delivered")
        val order = orders.single()
        vm.getSessionBridge(token)
        // The session bridge answer is awaited before any return request is sent.
        await(vm.sessionBridgeLiveData)
        // The pid comes from the order's only product line.
        val pid = server.shop.productLines(order).single()["product_id"] as String
        val request = CreateReturnRequest().apply {
            items = arrayListOf(ReturnItems().apply { this.pid = pid; quantity = 1; returnReason.label = "Too small"; returnReason.value = "size" })
        }
        vm.createReturnExchangeOrder(order.no, "app", request)
        // The first request must create exactly one case.
        val caseId = await(vm.createReturnOrderLiveData).caseIds.single()
        vm.createReturnExchangeOrder(order.no, "app", request)
        // The same item requested again is answered on apiError.
        await(vm.apiError)

        val cancel = ReturnCancelRequest().apply { orderID = caseId; reasonCode = "changed_mind" }
        vm.returnCancel("app", cancel)
        assertFalse(await(vm.cancelOrderLiveData).error)
        // Read before the second cancel, so an error posted between that call and await still
        // counts as new.
        val error = vm.apiError.value
        vm.returnCancel("app", cancel)
        await(vm.apiError, error)
    }

    @Test
    fun anOrderShowsItsItemsUnderTheirShipmentOnceShippedAndCanBeCancelledOnlyBeforeThatUnlessTheSiteForbids() {
        val (token, orders) = customerWithOrders(2)
        orders[1].status = "shipped"
        val app = RuntimeEnvironment.getApplication()
        // The details are requested and awaited one order at a time, because both answers come
        // through the same LiveData.
        val details = orders.map {
            vm.getOrderDetails(token, it.no, "app", "en_AE")
            await(vm.orderDetailsLiveData).orderDetails!!
        }
        val (placed, shipped) = details
        // An order not yet shipped gives a status row without a consignment, then a row for items
        // not yet assigned to one.
        assertEquals(listOf(Constants.VIEW_NON_CONSIGNED_STATUS, Constants.VIEW_CONSIGNMENT_NOT_ASSIGNED),
            OrderDetailsContent.consignmentRows(placed).map { it.viewType })
        // A shipped order gives a status row and an items row, both for shipment index 1.
        assertEquals(listOf(Constants.VIEW_CONSIGNMENT_STATUS to 1, Constants.VIEW_CONSIGNMENT_ITEMS to 1),
            OrderDetailsContent.consignmentRows(shipped).map { it.viewType to it.shipmentIndex })
        // A null second argument allows cancelling the placed order, true forbids it, and the
        // shipped order cannot be cancelled.
        assertTrue(OrderDetailsContent.canCancel(placed, null))
        assertFalse(OrderDetailsContent.canCancel(placed, true))
        assertFalse(OrderDetailsContent.canCancel(shipped, null))
        assertEquals("Ola Test", OrderDetailsContent.name(placed))
        // The address is address1, a newline, then city and country code joined by a comma.
        assertEquals("1 Marina St\nDubai, AE", OrderDetailsContent.address(placed))
        // Cash on delivery is shown with the checkout module's cod_label string.
        assertEquals(app.getString(com.garrilix.checkout.R.string.cod_label), OrderDetailsContent.paymentMethods(app, placed))
    }
}
