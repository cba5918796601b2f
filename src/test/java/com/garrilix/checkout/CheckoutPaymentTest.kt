/*
 * Tests CheckoutViewModel from the app's Koin graph against the backend stub, with no screens
 * involved. readyBasket prepares each basket with raw OkHttp calls to the shop API: a guest token,
 * one line, an email, an address and standard shipping. Its token, basket id and order total then
 * feed the view-model calls. Each test calls a view-model method and reads the resulting LiveData
 * event with await, which pumps the main looper. The payment test fetches the payment page's JSON
 * over HTTP and feeds it to WebSecureInterface.errorLog, with a listener that records whether the
 * payment succeeded or failed.
 */
package com.garrilix.checkout

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.garrilix.checkout.presentation.WebSecureInterface
import com.garrilix.checkout.presentation.view.ResponseListener
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.garrilix.di.applicationModule
import com.garrilix.garrilix.di.arabyAdModule
import com.garrilix.garrilix.di.customOCAPINetworkModule
import com.garrilix.garrilix.di.dataAPINetworkModule
import com.garrilix.garrilix.di.defaultShopModule
import com.garrilix.garrilix.di.einsteinModule
import com.garrilix.garrilix.di.mRepositoryModules
import com.garrilix.garrilix.di.mUseCaseModules
import com.garrilix.garrilix.di.mViewModels
import com.garrilix.garrilix.di.networkModule
import com.garrilix.garrilix.di.oglobaAPINetworkModule
import com.garrilix.garrilix.di.phoenixAPINetworkModule
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceRequest
import com.garrilix.libsbaselibrary.domain.entities.order.PayfortResponse
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * Paying for a basket, placing the order and cancelling it, through the app's Koin modules, the real CheckoutViewModel,
 * use case and repository, against the backend replacement: payment methods and instruments (cash, card, e-wallet), the
 * card rules, the order with its payment page's answer, and a guest's cancellation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutPaymentTest {
    /**
     * Created per test instance and stopped in stop().
     */
    private val server = BackendServer.startForApp()
    /**
     * Any Koin graph left by an earlier test is stopped first, because startKoin throws if one is
     * still running.
     */
    private val koin = run {
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(applicationModule, networkModule, defaultShopModule, dataAPINetworkModule, oglobaAPINetworkModule, einsteinModule,
                mRepositoryModules, mViewModels, mUseCaseModules, customOCAPINetworkModule, phoenixAPINetworkModule, arabyAdModule)
        }.koin
    }
    /**
     * The same preferences are read again in the data-token test.
     */
    private val prefs = koin.get<SPDataManager>().apply { saveLanguage("en"); saveCountry("AE"); saveSiteID("UAE") }
    private val vm = koin.get<CheckoutViewModel>()
    /**
     * A plain client separate from the app's, used for setting up baskets and fetching the payment
     * page.
     */
    private val http = OkHttpClient()
    /**
     * Base of the shop API for site UAE; call appends each path to it.
     */
    private val shop = "${server.url}/s/UAE/dw/shop/v20_10/"

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun call(method: String, path: String, body: String? = null, token: String? = null): Pair<JsonObject, String?> {
        // client_id=test goes on every call, after "&" when the path already has a query, as in
        // "...shipping_address?use_as_billing=true&express=false&client_id=test".
        val request = Request.Builder().url(shop + path + (if (path.contains("?")) "&" else "?") + "client_id=test")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        // The token is sent as the Authorization header exactly as the shop returned it.
        token?.let { request.header("Authorization", it) }
        // Returns the parsed JSON body with the response's Authorization header; customers/auth
        // hands the guest token back in that header.
        return http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject to it.header("Authorization") }
    }

    /** A guest's basket as secure checkout leaves it before payment: a line, an email, an address, standard delivery. */
    private fun readyBasket(): Triple<String, String, Double> {
        // The guest token comes from the response header, hence second.
        val token = call("POST", "customers/auth", """{"type":"guest"}""").second!!
        // The first variant with at least two units in stock.
        val variant = server.catalog.products.values.flatMap { it.variants }.first { it.stock >= 2 }
        val id = call("POST", "baskets", """{"product_items":[{"product_id":"${variant.id}","quantity":1}]}""", token).first.get("basket_id").asString
        call("PUT", "baskets/$id/customer", """{"email":"guest@example.com"}""", token)
        // use_as_billing=true makes the shipping address the billing address too.
        call("PUT", "baskets/$id/shipments/me/shipping_address?use_as_billing=true&express=false",
            """{"first_name":"Sam","last_name":"Ray","address1":"1 Road","city":"Dubai","phone":"+971501234567","country_code":"AE"}""", token)
        call("PUT", "baskets/$id/shipments/me/shipping_method", """{"id":"standard"}""", token)
        // The total is read after the shipping method is set, so it is the amount the payment
        // instruments must cover.
        return Triple(token, id, call("GET", "baskets/$id", token = token).first.get("order_total").asDouble)
    }

    /**
     * Same rule as the cart test's await: only a new Event object counts; 500 rounds of 10 ms give
     * about 5 seconds.
     */
    private fun <T> await(live: LiveData<Event<T>>): T {
        val old = live.value
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { if (it !== old) return it.peekContent() }
            Thread.sleep(10)
        }
        error("no answer")
    }

    /**
     * A card request with amount 0.0, expiry 12/2031, holder Sam Ray and CVV 123; callers copy in
     * amount = total where the card must cover the basket.
     */
    private fun card(number: String) = vm.getCreditCardPaymentRequest(0.0, "CREDIT_CARD", "Visa", "", 12, 2031, "Sam Ray", number, "123")

    @Test
    fun theBasketsMethodsAreListedAndPaidForInCashCardOrEWallet() {
        val (token, basket, total) = readyBasket()
        vm.getPaymentMethods(token, basket)
        val methods = await(vm.paymentMethodLiveData).applicablePaymentMethods!!.map { it.id }
        // containsAll, so the shop may list further methods too.
        assertTrue(methods.containsAll(listOf("CREDIT_CARD", "CASH_ON_DELIVERY", "eWallet", "KNET", "TABBY_PAY_LATER", "PAY_BY_INSTALMENTS")))

        vm.addCODPaymentInstrument(vm.getCodPaymentRequest(total, "CASH_ON_DELIVERY"), token, basket)
        val cash = await(vm.CODPaymentLiveData).paymentInstruments!!.single()
        assertEquals("CASH_ON_DELIVERY", cash.paymentMethodId)
        // Removing the only instrument must leave the basket with none.
        vm.removePaymentInstrument(cash.paymentInstrumentId, basket, token)
        assertTrue(await(vm.removePaymentInstrumentLiveData).paymentInstruments.isNullOrEmpty())

        // The e-wallet (a gift card) pays its balance and cash the rest; a wrong PIN is refused.
        vm.checkBalance("Basic test", BalanceRequest(0, "6000000000000002", "cashier", "merchant", "5678", "pos", "txn1", "gen"))
        val balance = await(vm.checkBalanceLiveData)
        assertEquals(40.0, balance.balance, 0.001)
        // The wallet pays 40.0 and cash the rest, so the two instruments sum to the total; with a
        // total of 103.0, cash would be 63.0.
        vm.addOglobaPaymentInstrument(balance, vm.getOglobaPaymentRequest(40.0, "eWallet", "6000000000000002", "5678", "payment_card"), token, basket, null)
        assertEquals(listOf("eWallet"), await(vm.oglobaLiveData).paymentInstruments!!.map { it.paymentMethodId })
        vm.addCODPaymentInstrument(vm.getCodPaymentRequest(total - 40.0, "CASH_ON_DELIVERY"), token, basket)
        assertEquals(total, await(vm.CODPaymentLiveData).paymentInstruments!!.sumOf { it.amount }, 0.001)
        // The same card with a different PIN must be refused with InvalidGiftCardException.
        vm.addOglobaPaymentInstrument(balance, vm.getOglobaPaymentRequest(40.0, "eWallet", "6000000000000002", "0000", "payment_card"), token, basket, null)
        assertEquals("InvalidGiftCardException", await(vm.apiErrorResponse).fault?.type)

        // The card covers the whole total; the CREDIT_CARD instrument is picked out because the
        // earlier instruments may still be on the basket.
        vm.addCreditCardPaymentInstrument(card("4111111111111111").copy(amount = total), token, basket)
        assertEquals("1111", await(vm.creditCardLiveData).paymentInstruments!!.first { it.paymentMethodId == "CREDIT_CARD" }.paymentCard!!.numberLastDigits)
    }

    @Test
    fun cardRulesTellTheTypeTheChecksumAndTheCvv() {
        val (token, basket, _) = readyBasket()
        vm.getPaymentMethods(token, basket)
        // The card rules come from the CREDIT_CARD method's card list in the shop's answer, so
        // what counts as valid follows the shop's configuration.
        val cards = await(vm.paymentMethodLiveData).applicablePaymentMethods!!.first { it.id == "CREDIT_CARD" }.cards
        // The number may contain spaces.
        assertEquals("Visa", vm.getCardTypeUsingCardNo("4111 1111 1111 1111", cards))
        // isCardValid gives a non-null result for a valid card and null for the two numbers below.
        assertNotNull(vm.isCardValid("4111 1111 1111 1111", cards, "123"))
        assertNull(vm.isCardValid("4111111111111112", cards, "123"))
        assertNull(vm.isCardValid("6011111111111117", cards, "123"))
        assertTrue(vm.isValidCVVForAddCard("Visa", cards, "123"))
        // A CVV that is too short, or that contains a letter, is rejected.
        assertFalse(vm.isValidCVVForAddCard("Visa", cards, "12"))
        assertFalse(vm.isValidCVVForAddCard("Visa", cards, "12a"))
        // The shop refuses a number that fails the checksum even when the form let it through.
        vm.addCreditCardPaymentInstrument(card("4111111111111112"), token, basket)
        assertEquals("InvalidPaymentCardNumberException", await(vm.apiErrorResponse).fault?.type)
    }

    @Test
    fun theOrderIsPlacedThenPaidOnItsPaymentPageOrDeclined() {
        // Runs the whole flow twice with a fresh basket each time: one number the stub pays and
        // one it declines.
        for ((number, paid) in listOf("4111111111111111" to true, "4000000000000002" to false)) {
            val (token, basket, total) = readyBasket()
            vm.addCreditCardPaymentInstrument(card(number).copy(amount = total), token, basket)
            await(vm.creditCardLiveData)
            // The session bridge is called, and must answer true, before the order is placed.
            vm.getSessionBridgePlaceOrdder(token)
            assertTrue(await(vm.sessionBridgePlaceOrderLiveData))
            vm.placeOrder(basket, token)
            val order = await(vm.placeOrderLiveData)
            // The order total must equal the basket total read in readyBasket.
            assertEquals(total, order.orderTotal!!, 0.001)
            // What the payment page hands the app's bridge.
            val page = http.newCall(Request.Builder().url("${server.url}/on/demandware.store/Sites-UAE-Site/en_AE/COPayment-Page" +
                "?format=json&orderID=${order.orderNumber}&orderToken=${order.orderToken}").build()).execute().use { it.body!!.string() }
            val outcome = ArrayList<String>()
            // The page body goes to errorLog, the entry the page's script uses; the listener
            // records success with the order id or an error with its message, and exactly one
            // outcome is expected.
            WebSecureInterface(RuntimeEnvironment.getApplication(), object : ResponseListener {
                override fun onCheckoutSuccess(payfortResponse: PayfortResponse) { outcome += "paid " + payfortResponse.orderId }
                override fun onCheckoutError(payfortResponse: PayfortResponse) { outcome += "declined " + payfortResponse.message }
            }).errorLog(page)
            assertEquals(listOf(if (paid) "paid ${order.orderNumber}" else "declined The payment was declined."), outcome)
        }
    }

    @Test
    fun theGuestEmailCheckFetchesANewDataTokenWhenTheKeptOneHasExpired() {
        // An email with no customer gives a count of 0.
        assertEquals(0, await(vm.searchCustomerForGuest("sam@example.com")).count)
        // The token kept in the preferences expires on the data API's side.
        synchronized(server.shop) { server.shop.dataTokens.clear() }
        assertEquals(0, await(vm.searchCustomerForGuest("sam@example.com")).count)
        // The stored token must contain the only token the data API now holds, so the view model
        // fetched a new one and saved it.
        assertTrue(prefs.getDataAPIToken()!!.contains(server.shop.dataTokens.single()))
    }

    @Test
    fun aGuestCancelsAnOrderOnceWithAReason() {
        val (token, basket, total) = readyBasket()
        // Cash on delivery covers the full total, so the order can be placed without a payment
        // page.
        vm.addCODPaymentInstrument(vm.getCodPaymentRequest(total, "CASH_ON_DELIVERY"), token, basket)
        await(vm.CODPaymentLiveData)
        vm.placeOrder(basket, token)
        val no = await(vm.placeOrderLiveData).orderNumber!!
        vm.cancelGuestOrder("mistake", "Ordered by mistake", no, token, "test")
        val cancelled = await(vm.cancelOrderLiveData)
        // The first cancellation must not report an error.
        assertFalse(cancelled.error)
        // Cancelling the same order again must be refused with OrderNotCancelableException.
        vm.cancelGuestOrder("mistake", "Ordered by mistake", no, token, "test")
        assertEquals("OrderNotCancelableException", await(vm.apiErrorResponse).fault?.type)
    }
}
