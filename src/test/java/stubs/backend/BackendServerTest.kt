package stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Base64

/** The backend replacement's rules, through requests shaped like the app's Retrofit interfaces. */
class BackendServerTest {
    private val server = BackendServer.start()
    private val http = OkHttpClient()
    private val shop = "${server.url}/s/UAE/dw/shop/v20_10/"
    private val storefront = "${server.url}/on/demandware.store/Sites-UAE-Site/en-AE/"

    @After
    fun stop() = server.stop()

    private class Answer(val code: Int, val json: JsonObject, val token: String?)

    private fun call(method: String, url: String, body: String? = null, auth: String? = null): Answer {
        // Shop API calls carry a client id, as AuthInterceptor adds it to the app's requests.
        val request = Request.Builder().url(if (url.startsWith(shop)) url + (if (url.contains("?")) "&" else "?") + "client_id=test" else url)
            .method(method, body?.toRequestBody("application/json".toMediaType()) ?: if (method == "GET" || method == "DELETE") null else "".toRequestBody())
        auth?.let { request.header("Authorization", it) }
        http.newCall(request.build()).execute().use { r ->
            val text = r.body!!.string()
            return Answer(r.code, if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject, r.header("Authorization"))
        }
    }

    private fun guest() = call("POST", shop + "customers/auth?", """{"type":"guest"}""").token!!
    private fun inStock(productIndex: Int, min: Int = 3) =
        server.catalog.products.values.toList()[productIndex].variants.first { it.stock >= min }
    private fun basket(token: String, vararg items: Pair<Variant, Int>) = call("POST", shop + "baskets",
        """{"product_items":[${items.joinToString(",") { """{"product_id":"${it.first.id}","quantity":${it.second}}""" }}]}""", token).json
    private fun faultType(a: Answer) = a.json.getAsJsonObject("fault").get("type").asString

    @Test
    fun tokensComeInTheAuthorizationHeaderAndAreChecked() {
        val token = guest()
        assertTrue(token.startsWith("Bearer "))
        val b = basket(token, inStock(0) to 1).get("basket_id").asString

        assertEquals(401, call("GET", shop + "baskets/$b").code)
        assertEquals("InvalidAccessTokenException", faultType(call("GET", shop + "baskets/$b", auth = "Bearer forged")))
        assertEquals("BasketNotFoundException", faultType(call("GET", shop + "baskets/$b", auth = guest())))

        val refreshed = call("POST", shop + "customers/auth?", """{"type":"refresh"}""", token).token!!
        assertNotEquals(token, refreshed)
        assertEquals(200, call("GET", shop + "baskets/$b", auth = refreshed).code)
        assertEquals(401, call("GET", shop + "baskets/$b", auth = token).code)
    }

    @Test
    fun customersRegisterLogInAndChangeTheirPassword() {
        val signup = """{"customer":{"login":"ana@example.com","email":"ana@example.com","first_name":"Ana","last_name":"Lee"},"password":"Secret123"}"""
        val registered = call("POST", shop + "customers?locale=en-AE", signup, guest())
        assertEquals(200, registered.code)
        assertTrue(registered.token!!.startsWith("Bearer "))
        assertEquals("LoginAlreadyInUseException", faultType(call("POST", shop + "customers", signup, guest())))

        fun basic(pw: String) = "Basic " + Base64.getEncoder().encodeToString("ana@example.com:$pw".toByteArray())
        val login = call("POST", shop + "customers/auth", """{"type":"credentials"}""", basic("Secret123"))
        assertEquals("registered", login.json.get("auth_type").asString)
        assertEquals("InvalidCustomerCredentialsException", faultType(call("POST", shop + "customers/auth", """{"type":"credentials"}""", basic("wrong"))))

        val id = login.json.get("customer_id").asString
        assertEquals(400, call("PUT", shop + "customers/$id/password", """{"current_password":"nope","password":"Better456"}""", login.token).code)
        assertEquals(204, call("PUT", shop + "customers/$id/password", """{"current_password":"Secret123","password":"Better456"}""", login.token).code)
        assertEquals(200, call("POST", shop + "customers/auth", """{"type":"credentials"}""", basic("Better456")).code)
        assertEquals(403, call("GET", shop + "customers/$id", auth = guest()).code)
    }

    @Test
    fun basketTotalsPromotionsAndCoupons() {
        val token = guest()
        val running = server.catalog.products.values.first { it.categoryId == "men-running-shoes" }.variants.first { it.stock >= 2 }
        val cap = server.catalog.products.values.first { it.categoryId == "caps" }.variants.first { it.stock >= 1 }
        val b = basket(token, running to 2, cap to 1)
        val id = b.get("basket_id").asString
        val gross = running.master.price * 2 + cap.master.price
        val afterPromo = money(gross - running.master.price * 2 * 0.2)
        assertEquals(gross, b.get("product_sub_total").asDouble, 0.001)
        assertEquals(afterPromo, b.get("product_total").asDouble, 0.001)
        assertEquals(if (afterPromo >= 200) 0.0 else 15.0, b.get("shipping_total").asDouble, 0.001)

        val coupon = call("POST", shop + "baskets/$id/coupons", """{"code":"welcome10"}""", token).json
        assertEquals(money(afterPromo * 0.9), coupon.get("order_total").asDouble - coupon.get("shipping_total").asDouble, 0.011)
        assertEquals("DuplicateCouponCodeException", faultType(call("POST", shop + "baskets/$id/coupons", """{"code":"WELCOME10"}""", token)))
        assertEquals("InvalidCouponCodeException", faultType(call("POST", shop + "baskets/$id/coupons", """{"code":"NOPE"}""", token)))

        // A fixed-amount coupon below its minimum stays in the basket but does not apply.
        val small = basket(token, cap to 1).get("basket_id").asString
        val save = call("POST", shop + "baskets/$small/coupons", """{"code":"SAVE50"}""", token).json
        assertFalse(save.getAsJsonArray("coupon_items")[0].asJsonObject.get("valid").asBoolean)
        assertEquals(money(cap.master.price + 15.0), save.get("order_total").asDouble, 0.001)

        val line = save.getAsJsonArray("product_items")[0].asJsonObject.get("item_id").asString
        assertEquals("ProductItemNotAvailableException", faultType(call("PATCH", shop + "baskets/$small/items/$line", """{"quantity":${cap.stock + 1}}""", token)))
        assertEquals(0, call("DELETE", shop + "baskets/$small/items/$line", auth = token).json.getAsJsonArray("product_items").size())
    }

    @Test
    fun ordersArePlacedFromCompleteBasketsThenTrackedAndCancelled() {
        val token = guest()
        val v = server.catalog.products.values.first { server.catalog.promotionFor(it) == null }.variants.first { it.stock >= 3 }
        val stock = v.stock
        val id = basket(token, v to 2).get("basket_id").asString
        assertEquals("MissingCustomerEmailException", faultType(call("POST", shop + "orders?channel=android", """{"basket_id":"$id"}""", token)))
        call("PUT", shop + "baskets/$id/customer", """{"email":"guest@example.com"}""", token)
        assertEquals("MissingShippingAddressException", faultType(call("POST", shop + "orders?channel=android", """{"basket_id":"$id"}""", token)))
        call("PUT", shop + "baskets/$id/shipments/me/shipping_address?use_as_billing=true&express=false",
            """{"first_name":"Sam","last_name":"Ray","address1":"1 Road","city":"Dubai","phone":"+971501234567","country_code":"AE"}""", token)
        call("PUT", shop + "baskets/$id/shipments/me/shipping_method", """{"id":"express"}""", token)
        val total = call("GET", shop + "baskets/$id", auth = token).json.get("order_total").asDouble
        assertEquals(money(v.master.price * 2 + 30), total, 0.001)
        call("POST", shop + "baskets/$id/payment_instruments", """{"amount":$total,"payment_method_id":"CASH_ON_DELIVERY"}""", token)

        val order = call("POST", shop + "orders?channel=android", """{"basket_id":"$id"}""", token).json
        val no = order.get("order_no").asString
        assertEquals(total, order.get("order_total").asDouble, 0.001)
        assertEquals(stock - 2, v.stock)
        assertEquals(404, call("GET", shop + "baskets/$id", auth = token).code)
        val token2 = order.get("order_token").asString
        assertTrue(call("GET", storefront + "COPayment-Page?format=json&orderID=$no&orderToken=$token2").json.get("success").asBoolean)
        assertEquals(403, call("GET", storefront + "COPayment-Page?format=json&orderID=$no&orderToken=forged").code)

        val tracked = call("GET", storefront + "OrderOCAPI-TrackGuestOrder?orderId=$no&phone=0501234567&noLocaleRedirect=true").json
        assertEquals(no, tracked.getAsJsonObject("orderDetails").get("orderNumber").asString)
        assertEquals(404, call("GET", storefront + "OrderOCAPI-TrackGuestOrder?orderId=$no&phone=0509999999").code)

        call("POST", storefront + "OrderOCAPI-GuestCancel?noLocaleRedirect=true", """{"orderID":"$no","reasonCode":"mistake","reasonText":"Ordered by mistake"}""")
        assertEquals(stock, v.stock)
        assertEquals("OrderNotCancelableException", faultType(call("POST", storefront + "OrderOCAPI-GuestCancel", """{"orderID":"$no"}""")))
    }

    @Test
    fun productSearchFiltersSortsAndPages() {
        fun search(query: String) = call("GET", shop + "product_search?expand=prices,images&$query").json
        val all = search("refine=cgid=men&count=200")
        val brand = all.getAsJsonArray("refinements").map { it.asJsonObject }.first { it.get("attribute_id").asString == "c_brand" }
            .getAsJsonArray("values")[0].asJsonObject

        val filtered = search("refine=cgid=men&refine_3=htype=variation_group&refine_1=c_brand=${brand.get("value").asString}&refine_2=price=(0..1000)&sort=price-low-to-high&count=200")
        val prices = filtered.getAsJsonArray("hits").map { it.asJsonObject.get("price").asDouble }
        assertEquals(brand.get("hit_count").asInt, filtered.get("total").asInt)
        assertEquals(prices.sorted(), prices)
        assertTrue(filtered.getAsJsonArray("hits").all { server.catalog.products[it.asJsonObject.get("product_id").asString]!!.brand == brand.get("value").asString })

        val page2 = search("refine=cgid=men&start=5&count=5&sort=price-high-to-low")
        assertEquals(all.get("total").asInt, page2.get("total").asInt)
        assertEquals(5, page2.get("start").asInt)
        assertTrue(search("q=running%20shoes&count=50").getAsJsonArray("hits")
            .all { server.catalog.products[it.asJsonObject.get("product_id").asString]!!.categoryId.endsWith("running-shoes") })
        assertEquals(0, search("q=zzzz").get("total").asInt)
        val algolia = call("POST", "${server.url}/1/indexes/*/queries",
            """{"requests":[{"indexName":"products_en_price_desc","params":"query=shoes&hitsPerPage=50&facets=%5B%22c_brand%22%5D&filters=%28%22c_gender%22%3A%22Women%22%29%20AND%20%28%22c_price%22%3A250%20TO%201000%29"}]}""")
            .json.getAsJsonArray("results")[0].asJsonObject
        val algoliaPrices = algolia.getAsJsonArray("hits").map { it.asJsonObject.get("price").asDouble }
        assertEquals(algoliaPrices.sortedDescending(), algoliaPrices)
        assertTrue(algoliaPrices.isNotEmpty() && algoliaPrices.all { it >= 250 })
        assertTrue(algolia.getAsJsonArray("hits").all { it.asJsonObject.get("c_gender").asString == "Women" })
        val suggestion = call("GET", shop + "search_suggestion?q=legg&locale=en-AE").json
        assertTrue(suggestion.getAsJsonObject("product_suggestions").getAsJsonArray("products").size() > 0)
    }
}
