/*
 * Drives payment through the app's screens from the start against the backend stub. Ann has one
 * preferred complete address, so signing in at the gate lands her on the secure checkout page,
 * where she picks a payment method and places the order. placeOrderAndPay then does the web view's
 * part by hand: it reads the payment page the app loaded, extracts the result object from its
 * script and passes it to the app's JS bridge. After that, tests check the navigation destination,
 * the shop's only order and that order's payment instruments. Saved cards are put into the shop
 * before the page opens.
 */
package com.garrilix.checkout

import android.webkit.WebView
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.WebSecureInterface
import com.garrilix.checkout.presentation.view.PaymentWebPageFragment
import com.garrilix.shop.ShopRun
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/** Paying for the bag and the order's success screen (with its feedback sheet), from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PaymentJobsTest : ShopRun() {

    /**
     * Registered per test instance under the shop lock; ann is kept so tests can add saved cards
     * to her.
     */
    private val ann = synchronized(backend.shop) {
        backend.shop.register(JsonParser.parseString("""{"customer":{"login":"ann@example.com","email":"ann@example.com",
            "first_name":"Ann","last_name":"Lee"},"password":"Secret123"}""").asJsonObject, null).apply {
            addresses["home"] = linkedMapOf("address_id" to "home", "address1" to "Villa 7", "c_flatNumber" to "7", "c_additionalDetails" to "Near the park",
                "c_email" to "ann@example.com", "city" to "Dubai", "c_area" to "Jumeirah", "country_code" to "AE", "first_name" to "Ann", "last_name" to "Lee",
                "full_name" to "Ann Lee", "phone" to "+971501234567", "c_latitude" to "25.2", "c_longitude" to "55.27", "preferred" to true)
        }
    }

    /**
     * Prints the step, screen and shown texts to the test output; it asserts nothing.
     */
    private fun show(step: String) = println("==== $step -> ${host.screenName()}\n  " + shown().joinToString(" | "))

    /** From the start: a tee in the bag, Checkout securely, Ann signs in at the gate; her default address takes her to the checkout page. */
    private fun checkoutPage() {
        bagWithATee()
        tap("Checkout securely")
        type(R.id.emailField, "ann@example.com")
        type(R.id.passwordField, "Secret123")
        tap(R.id.buttonLogin)
        show("checkout")
    }

    /** Place order, then the web engine's part: it loads the payment page the app opened and runs its script, which hands the result to the app's bridge. */
    private fun placeOrderAndPay(): stubs.backend.Order {
        // Placing the order opens the payment page in a WebView.
        tap(R.id.checkoutBtn)
        show("placed")
        // Robolectric's WebView loads nothing itself; its shadow records the last URL and the
        // registered JS interfaces, which the test uses to play the page's part.
        val page = shadowOf(view { it is WebView } as WebView)
        // Reads the page at that URL and lazily matches the object literal between "var r=" and
        // ";for"; group 1 is the result handed to the bridge.
        val result = Regex("var r=(\\{.*?\\});for").find(URL(page.lastLoadedUrl).readText())!!.groupValues[1]
        (page.getJavascriptInterface(PaymentWebPageFragment.JS_BRIDGE) as WebSecureInterface).errorLog(result)
        host.settle()
        show("paid")
        // single(), because each test places exactly one order.
        return synchronized(backend.shop) { backend.shop.orders.values.single() }
    }

    /**
     * Reads the order's payment_instruments as maps and returns their payment_method_id values in
     * order.
     */
    private fun paidWith(order: stubs.backend.Order) = (order.json["payment_instruments"] as List<*>).map { (it as Map<*, *>)["payment_method_id"] }

    @Test
    fun cashOnDeliveryIsConfirmedOnThePaymentPageAndTheSuccessScreenShowsTheOrderItsPointsAndAsksForFeedback() {
        checkoutPage()
        tap("Cash on delivery")
        show("cod")
        val order = placeOrderAndPay()
        assertEquals(R.id.checkoutSuccessFragment, destination())
        assertEquals(listOf("CASH_ON_DELIVERY"), paidWith(order))
        assertEquals("confirmed", order.json["confirmation_status"])
        // The success screen must show the order number and the points line.
        assertTrue(shown().joinToString(" ").let { it.contains(order.no) && it.contains("Points earned with this order") })
        // No shown text may contain "null", and the delivery window must be listed.
        assertTrue(shown().toString(), shown().none { "null" in it } && "Delivery 2-4 days" in shown())
        // The order feedback sheet (store config order_feedback_info): a sad face, a reason, Submit.
        assertEquals("OrderExperienceDialogFragment", screen())
        assertTrue(shown().contains("How was your shopping experience?"))
        tap(R.id.ivEmojiIcon)
        tap("Delivery options")
        assertTrue(view { it.id == R.id.contactCheckBox } != null)
        // settle = false keeps the thank-you message on screen long enough to assert it; settling
        // afterwards returns to the success screen.
        tap(R.id.tvSubmitFeedback, settle = false)
        assertTrue(shown().contains("Thank you for your feedback"))
        host.settle()
        assertEquals("CheckoutSuccessFragment", screen())
    }

    @Test
    fun aNewCardWithItsOwnBillingAddressPaysTheOrder() {
        checkoutPage()
        tap("Pay with card")
        show("card")
        type(R.id.customViewCardField, "4111 1111 1111 1111")
        type(R.id.customViewNameField, "Ann Lee")
        type(R.id.customViewExpiryDate, "12/31")
        type(R.id.customViewCVV, "123")
        // Tapping the same-billing checkbox makes the form ask for the separate billing address
        // filled below.
        tap(R.id.checkboxSameBillingAddress)
        show("billing")
        type(R.id.addressLineField, "Office 12")
        type(R.id.addressLine2Field, "Sheikh Zayed Road")
        // The emirate and the area are each picked from a list.
        tap(R.id.emirateText)
        show("emirates")
        tap("Dubai")
        tap(R.id.areaText)
        show("areas")
        tap("Jumeirah")
        show("billing filled")
        tap(R.id.addcardBtn)
        show("card added")
        // The CVV is typed again on the checkout page before the order is placed.
        type(R.id.CVVText, "123")
        val order = placeOrderAndPay()
        assertEquals(R.id.checkoutSuccessFragment, destination())
        assertEquals(listOf("CREDIT_CARD"), paidWith(order))
        assertEquals("paid", order.json["payment_status"])
    }

    @Test
    fun aSavedCardPickedFromTheListWithItsCVVPaysTheOrder() {
        synchronized(backend.shop) {
            // Two saved cards, Visa as default ending 1111 and Master ending 5454; the test picks
            // the non-default one by its "Ending in 5454" row.
            for ((type, last4) in listOf("Visa" to "1111", "Master" to "5454")) ann.cards[type] = linkedMapOf("_type" to "customer_payment_instrument",
                "payment_instrument_id" to type, "payment_method_id" to "CREDIT_CARD", "c_defaultPaymentInstrument" to (type == "Visa"),
                "payment_card" to linkedMapOf("_type" to "payment_card", "card_type" to type, "holder" to "Ann Lee", "expiration_month" to 12,
                    "expiration_year" to 2031, "masked_number" to "************$last4", "number_last_digits" to last4, "credit_card_expired" to false))
        }
        checkoutPage()
        tap("Ending in 5454")
        show("picked")
        type(R.id.CVVText, "123")
        val order = placeOrderAndPay()
        assertEquals(R.id.checkoutSuccessFragment, destination())
        assertEquals(listOf("CREDIT_CARD"), paidWith(order))
        // The order's only instrument is the picked card, ending 5454.
        assertEquals("5454", ((order.json["payment_instruments"] as List<*>).single() as Map<*, *>).let { (it["payment_card"] as Map<*, *>)["number_last_digits"] })
    }

    @Test
    fun aCardNumberCorrectedToAnAmexPrefixIsRegroupedOnTheForm() {
        checkoutPage()
        tap("Pay with card")
        type(R.id.customViewCardField, "4111 1111 1111 1111")
        // The first two digits are corrected to 37: the number is regrouped as Amex, within the Amex length.
        type(R.id.customViewCardField, "3711 1111 1111 1111")
        // The 16 digits typed come back as 15 in groups of 4, 6 and 5, with the last digit
        // dropped; the EditText is found inside the custom card field.
        assertEquals("3711 111111 11111", (host.find(view { it.id == R.id.customViewCardField }!!) { it is android.widget.EditText } as android.widget.EditText).text.toString())
    }

    @Test
    fun aDeclinedCardFailsTheOrderAndTheCheckoutPageShowsTheDeclineWithTheBag() {
        checkoutPage()
        tap("Pay with card")
        // The stub declines this number, as CheckoutPaymentTest also checks.
        type(R.id.customViewCardField, "4000 0000 0000 0002")
        type(R.id.customViewNameField, "Ann Lee")
        type(R.id.customViewExpiryDate, "12/31")
        type(R.id.customViewCVV, "123")
        tap(R.id.addcardBtn)
        type(R.id.CVVText, "123")
        val order = placeOrderAndPay()
        // A decline keeps the user on secure checkout with the message and the bag's item, and the
        // shop marks the order failed.
        assertEquals(R.id.secureCheckoutFragment, destination())
        assertTrue(shown().toString(), shown().containsAll(listOf("The payment was declined.", "Kinetik Core Tee")))
        assertEquals("failed", order.status)
    }

    @Test
    fun anEWalletWithEnoughBalancePaysTheOrder() {
        checkoutPage()
        tap("Pay with e-wallet")
        show("wallet")
        // This card and PIN must cover the whole order, since eWallet is the order's only payment
        // method.
        type(R.id.customViewCardNumber, "6000000000000001")
        type(R.id.customViewPin, "1234")
        tap(R.id.addssswallet)
        show("wallet added")
        val order = placeOrderAndPay()
        assertEquals(R.id.checkoutSuccessFragment, destination())
        assertEquals(listOf("eWallet"), paidWith(order))
    }

    @Test
    fun theEWalletDialogOpenWhenTheDeviceTurnsClosesAndTheWalletStillPays() {
        checkoutPage()
        tap("Pay with e-wallet")
        // host.turn turns the device; the dialog must be gone afterwards, and reopening it must
        // still add the wallet.
        host.turn()
        show("turned")
        assertNull(view { it.id == R.id.addssswallet })
        tap("Pay with e-wallet")
        type(R.id.customViewCardNumber, "6000000000000001")
        type(R.id.customViewPin, "1234")
        tap(R.id.addssswallet)
        assertEquals(listOf("eWallet"), paidWith(placeOrderAndPay()))
    }

    @Test
    fun tabbyPayLaterIsSettledOnItsPageAndTheOrderSucceeds() {
        checkoutPage()
        // The pay-later method must be the order's only payment method once its page has settled.
        tap("Pay later with Tabby")
        val order = placeOrderAndPay()
        assertEquals(R.id.checkoutSuccessFragment, destination())
        assertEquals(listOf("TABBY_PAY_LATER"), paidWith(order))
    }
}
