/*
 * Keeps sessions, customers, baskets, orders and returns in maps on one Shop object, so all of it
 * is lost when the process ends. Prices, tax, shipping and stock are worked out by the fixed rules
 * below instead of a shop's configured promotions, tax tables and inventory.
 */
package stubs.backend

import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64

// The backend replacement's in-memory state and rules: shop tokens, customers, addresses, saved cards, wishlists,
// baskets with their totals and coupons, and orders placed from them.

class ApiError(val status: Int, val type: String, message: String, val arguments: Map<String, Any?> = emptyMap()) :
    RuntimeException(message)

class Session(val token: String, val customerId: String, var expiresAt: Long)

class Customer(val id: String, val no: String) {
    var login: String? = null
    var password: String? = null
    var provider: String? = null
    /** The customer's service-cloud record id (c_sfscRecordId), made when the customer registers; the consent store knows the customer by it. */
    var sfscRecordId: String? = null
    val created: String = now()
    val profile = LinkedHashMap<String, Any?>()
    val addresses = LinkedHashMap<String, LinkedHashMap<String, Any?>>()
    val cards = LinkedHashMap<String, LinkedHashMap<String, Any?>>()
    val lists = LinkedHashMap<String, ProductList>()
    val registered get() = login != null
    val email get() = profile["email"] as String?
}

class ProductList(val id: String, val name: String, val type: String, val public: Boolean) {
    val created: String = now()
    var modified: String = created
    val items = LinkedHashMap<String, Int>()
}

class BasketItem(val itemId: String, val variant: Variant, var quantity: Int, val extras: MutableMap<String, Any?>)

class CouponItem(val itemId: String, val code: String)

class Basket(val id: String, var customerId: String, val currency: String) {
    val created: String = now()
    var modified: String = created
    var email: String? = null
    val items = mutableListOf<BasketItem>()
    val coupons = mutableListOf<CouponItem>()
    var shippingAddress: MutableMap<String, Any?>? = null
    var billingAddress: MutableMap<String, Any?>? = null
    var shippingMethodId = "standard"
    var storeId: String? = null
    var gift = false
    var giftMessage: String? = null
    val payments = mutableListOf<MutableMap<String, Any?>>()
    val custom = LinkedHashMap<String, Any?>()
}

class Order(val no: String, val token: String, val customerId: String, val json: MutableMap<String, Any?>, val created: String) {
    var status = "new"
    /** The basket the order was placed from, reopened if its payment fails. */
    var basket: Basket? = null
    var cancelReason: String? = null
    var returnIds = mutableListOf<String>()
}

class ReturnRequest(val id: String, val orderNo: String, val customerId: String, val items: List<Map<String, Any?>>, val type: String,
                    val pickupAddress: Map<String, Any?> = emptyMap()) {
    val created: String = now()
    var status = "requested"
}

/** The time as the shop writes it: UTC with milliseconds (2024-12-16T10:15:30.123Z), the form the app parses. */
fun now(): String = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now())
fun money(x: Double) = Math.round(x * 100) / 100.0

class Shop(val catalog: Catalog) {
    private val random = SecureRandom()
    val sessions = HashMap<String, Session>()
    val customers = LinkedHashMap<String, Customer>()
    val baskets = LinkedHashMap<String, Basket>()
    val orders = LinkedHashMap<String, Order>()
    val returns = LinkedHashMap<String, ReturnRequest>()
    val dataTokens = HashSet<String>()
    /** Storefront session cookies (dwsid) made by POST sessions, to their customers; the last one made is the current session. */
    val storefrontSessions = HashMap<String, String>()
    var lastStorefrontSession: String? = null
    private var counter = 1000
    private var orderCounter = 10000

    fun id(prefix: String = ""): String = prefix + (0 until 13).map { "abcdefghijklmnopqrstuvwxyz0123456789"[random.nextInt(36)] }.joinToString("")

    // ---- tokens ----

    fun issueToken(customer: Customer): String {
        val bytes = ByteArray(24).also { random.nextBytes(it) }
        // The token is 24 random bytes in URL-safe base64, not the JWT that the Commerce Cloud
        // shop API returns. It holds no claims a client could decode and is known only as a key of
        // sessions.
        val token = "Bearer " + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        sessions[token] = Session(token, customer.id, System.currentTimeMillis() + TOKEN_LIFETIME_MS)
        return token
    }

    /** The customer the Authorization header stands for; an absent, unknown or expired token is a 401 fault. */
    fun authenticate(authorization: String?, allowExpired: Boolean = false): Customer {
        if (authorization.isNullOrBlank()) throw ApiError(401, "MissingAuthorizationException", "An Authorization header is required.")
        val session = sessions[authorization.trim()]
            ?: throw ApiError(401, "InvalidAccessTokenException", "The access token is invalid.")
        if (!allowExpired && session.expiresAt < System.currentTimeMillis())
            throw ApiError(401, "ExpiredTokenException", "The access token has expired.")
        return customers[session.customerId] ?: throw ApiError(401, "InvalidAccessTokenException", "The access token is invalid.")
    }

    /** The token's customer, who must be the customer named in the path. */
    fun owner(authorization: String?, customerId: String): Customer {
        val c = authenticate(authorization)
        if (c.id != customerId) throw ApiError(403, "CustomerAccessDeniedException", "The access token does not belong to customer '$customerId'.")
        return c
    }

    fun newGuest(): Customer {
        val c = Customer(id("g"), "G" + (++counter))
        customers[c.id] = c
        return c
    }

    /** Basic base64(login:password) against the registered customers; a social provider login uses its id as login. */
    fun login(basic: String?, provider: String?): Customer {
        val encoded = basic?.trim()?.takeIf { it.startsWith("Basic ", true) }?.substring(6)
            ?: throw ApiError(401, "InvalidCustomerCredentialsException", "Basic credentials are required.")
        val pair = try { String(Base64.getDecoder().decode(encoded.trim())) } catch (e: IllegalArgumentException) { "" }
        val login = pair.substringBefore(":")
        val password = pair.substringAfter(":", "")
        val c = findByLogin(login)
        if (c == null || c.password != password || (provider != null && !provider.equals(c.provider, true) && c.provider != null))
            throw ApiError(401, "InvalidCustomerCredentialsException", "The login or password is not correct.")
        c.profile["last_login_time"] = now()
        return c
    }

    fun findByLogin(login: String): Customer? =
        customers.values.firstOrNull { it.registered && (it.login.equals(login, true) || it.email.equals(login, true)) }

    fun register(body: com.google.gson.JsonObject, provider: String?): Customer {
        val data = body.o("customer") ?: throw ApiError(400, "InvalidRequestException", "The customer is missing.")
        val login = data.s("login")?.trim().orEmpty()
        val password = body.s("password").orEmpty()
        if (login.isEmpty()) throw ApiError(400, "MissingLoginException", "A login is required.")
        if (data.s("last_name").isNullOrBlank()) throw ApiError(400, "InvalidRequestException", "The last name is required.")
        if (findByLogin(login) != null || (data.s("email") != null && findByLogin(data.s("email")!!) != null))
            throw ApiError(400, "LoginAlreadyInUseException", "The login '$login' is already in use.", mapOf("login" to login))
        if (password.length < 8) throw ApiError(400, "InvalidPasswordException", "The password must have at least 8 characters.")
        val c = Customer(id("c"), (++counter).toString().padStart(8, '0'))
        c.login = login
        c.password = password
        c.provider = provider
        c.sfscRecordId = id("001")
        for ((k, v) in data.entrySet()) if (k != "login") c.profile[k] = if (v.isJsonPrimitive) v.asJsonPrimitive.let { p -> if (p.isBoolean) p.asBoolean else p.asString } else v.toString()
        if (c.profile["email"] == null && login.contains("@")) c.profile["email"] = login
        customers[c.id] = c
        return c
    }

    /** The customer's wishlist, made on first use. */
    fun wishlist(c: Customer): ProductList =
        c.lists.values.firstOrNull { it.type == "wish_list" } ?: ProductList(id("wl"), "Wishlist", "wish_list", false).also { c.lists[it.id] = it }

    /** Moves a guest's wishlist items into the customer's wishlist. */
    fun mergeWishlist(guestListId: String?, into: Customer) {
        if (guestListId.isNullOrBlank()) return
        val owner = customers.values.firstOrNull { guestListId in it.lists } ?: return
        if (owner == into) return
        val from = owner.lists.remove(guestListId) ?: return
        val target = wishlist(into)
        for ((pid, q) in from.items) target.items.merge(pid, q) { a, _ -> a }
    }

    fun customerJson(c: Customer): Map<String, Any?> {
        // last_modified always repeats the creation date, even after the profile changes, and
        // preferred_locale is always en-AE.
        val out = linkedMapOf<String, Any?>(
            "_v" to API_VERSION, "_type" to "customer", "auth_type" to if (c.registered) "registered" else "guest",
            "customer_id" to c.id, "customer_no" to c.no, "creation_date" to c.created, "enabled" to true,
            "last_modified" to c.created, "preferred_locale" to "en-AE", "visit_id" to c.id.takeLast(8),
        )
        if (c.registered) {
            out["login"] = c.login
            out["c_wishlistID"] = wishlist(c).id
            out["c_sfscRecordId"] = c.sfscRecordId
            out["c_addToEmailList"] = false
            out["c_otpVerified"] = false
        }
        out.putAll(c.profile)
        out.remove("password")
        return out
    }

    // ---- baskets ----

    fun basket(authorization: String?, basketId: String): Pair<Customer, Basket> {
        val c = authenticate(authorization)
        val b = baskets[basketId]
        if (b == null || b.customerId != c.id) throw ApiError(404, "BasketNotFoundException", "No basket with ID '$basketId' could be found.", mapOf("basketId" to basketId))
        return c to b
    }

    fun newBasket(c: Customer, site: String): Basket {
        val b = Basket(id("b"), c.id, catalog.currency(site))
        b.email = c.email
        baskets[b.id] = b
        return b
    }

    fun customerBaskets(c: Customer) = baskets.values.filter { it.customerId == c.id }.reversed()

    fun maxBuyable(v: Variant) = minOf(v.stock, MAX_PER_ITEM)

    /** Adds a product line, merging with a line of the same product; over the stock is a 400 fault. */
    fun addItem(b: Basket, productId: String?, quantity: Int, extras: Map<String, Any?>) {
        val v = catalog.variants[productId]
            ?: if (catalog.products.containsKey(productId)) throw ApiError(400, "ProductItemNotAvailableException", "Product '$productId' is a master; choose a colour and size.", mapOf("productId" to productId))
            else throw ApiError(400, "ProductNotFoundException", "No product with ID '$productId' could be found.", mapOf("productId" to productId))
        if (quantity < 1) throw ApiError(400, "InvalidProductItemQuantityException", "The quantity must be at least 1.")
        val line = b.items.firstOrNull { it.variant == v }
        val total = (line?.quantity ?: 0) + quantity
        if (total > maxBuyable(v)) throw ApiError(400, "ProductItemNotAvailableException",
            "Only ${maxBuyable(v)} of product '${v.id}' can be ordered.", mapOf("productId" to v.id, "availableQuantity" to maxBuyable(v)))
        if (line != null) line.quantity = total
        else b.items += BasketItem(id("i"), v, quantity, extras.filterKeys { it.startsWith("c_") }.toMutableMap())
        b.modified = now()
    }

    fun setQuantity(b: Basket, itemId: String, quantity: Int) {
        val line = b.items.firstOrNull { it.itemId == itemId }
            ?: throw ApiError(404, "ProductItemNotFoundException", "No item with ID '$itemId' is in the basket.")
        if (quantity <= 0) { b.items.remove(line); return }
        if (quantity > maxBuyable(line.variant)) throw ApiError(400, "ProductItemNotAvailableException",
            "Only ${maxBuyable(line.variant)} of product '${line.variant.id}' can be ordered.", mapOf("productId" to line.variant.id))
        line.quantity = quantity
        b.modified = now()
    }

    fun removeItem(b: Basket, itemId: String) {
        if (!b.items.removeIf { it.itemId == itemId }) throw ApiError(404, "ProductItemNotFoundException", "No item with ID '$itemId' is in the basket.")
        b.modified = now()
    }

    fun addCoupon(b: Basket, code: String?) {
        val coupon = catalog.coupons[code?.trim()?.uppercase()]
            ?: throw ApiError(400, "InvalidCouponCodeException", "The coupon code '$code' is not valid.", mapOf("couponCode" to code))
        if (b.coupons.any { it.code.equals(coupon.code, true) })
            throw ApiError(400, "DuplicateCouponCodeException", "The coupon code '${coupon.code}' is already in the basket.")
        b.coupons += CouponItem(id("ci"), coupon.code)
    }

    fun removeCoupon(b: Basket, couponItemId: String) {
        if (!b.coupons.removeIf { it.itemId == couponItemId || it.code.equals(couponItemId, true) })
            throw ApiError(404, "CouponItemNotFoundException", "No coupon with ID '$couponItemId' is in the basket.")
    }

    class Totals(
        val lines: List<Line>, val productSubTotal: Double, val productTotal: Double,
        val orderAdjustments: List<Pair<Coupon, Double>>, val couponValid: Map<String, Boolean>,
        val merchandizeTotal: Double, val shipping: Double, val orderTotal: Double, val tax: Double,
    )
    class Line(val item: BasketItem, val unit: Double, val price: Double, val promotion: Promotion?, val promotionAmount: Double, var afterOrder: Double)

    /**
     * The basket's totals: line price = unit sale price x quantity, less a category promotion; coupons take a
     * percentage or a fixed amount off the product total (the fixed one only from its minimum) or make shipping
     * free; shipping is the method's price unless the total reaches its free threshold; prices include 5% VAT.
     */
    fun totals(b: Basket): Totals {
        val lines = b.items.map { item ->
            val unit = item.variant.master.price
            val price = money(unit * item.quantity)
            val promo = catalog.promotionFor(item.variant.master)
            val off = if (promo == null) 0.0 else -money(price * promo.percent / 100)
            Line(item, unit, price, promo, off, price + off)
        }
        val subTotal = money(lines.sumOf { it.price })
        val productTotal = money(lines.sumOf { it.price + it.promotionAmount })
        val adjustments = mutableListOf<Pair<Coupon, Double>>()
        val valid = LinkedHashMap<String, Boolean>()
        var freeShipping = false
        for (ci in b.coupons) {
            val c = catalog.coupons[ci.code.uppercase()]!!
            val base = productTotal + adjustments.sumOf { it.second }
            val ok = lines.isNotEmpty() && base >= c.minTotal
            valid[ci.itemId] = ok
            if (!ok) continue
            when {
                c.freeShipping -> { freeShipping = true; adjustments += c to 0.0 }
                c.percent > 0 -> adjustments += c to -money(base * c.percent / 100)
                else -> adjustments += c to -minOf(c.amount, base)
            }
        }
        val orderDiscount = adjustments.sumOf { it.second }
        val merchandize = money(productTotal + orderDiscount)
        if (productTotal > 0) for (l in lines) l.afterOrder = money(l.afterOrder + orderDiscount * (l.price + l.promotionAmount) / productTotal)
        val method = catalog.shippingMethods.firstOrNull { it.id == b.shippingMethodId } ?: catalog.shippingMethods.first()
        val shipping = when {
            lines.isEmpty() || freeShipping -> 0.0
            method.freeOver != null && merchandize >= method.freeOver -> 0.0
            else -> method.price
        }
        val total = money(merchandize + shipping)
        /**
         * Tax is always 5/105 of the gross total: one 5% rate for every product, shipping method
         * and address, where a shop takes its rates from tax tables. For a total of 105.00 the tax
         * is 5.00.
         */
        return Totals(lines, subTotal, productTotal, adjustments, valid, merchandize, shipping, total, money(total * 5 / 105))
    }

    /**
     * The basket is ignored: every configured method is offered whatever its address or items,
     * whereas a shop narrows the list to methods that apply to the shipment.
     */
    fun applicableShippingMethods(b: Basket): List<ShippingMethod> = catalog.shippingMethods

    fun setShippingMethod(b: Basket, id: String?) {
        if (catalog.shippingMethods.none { it.id == id }) throw ApiError(400, "InvalidShippingMethodIdException", "The shipping method '$id' is not applicable.")
        b.shippingMethodId = id!!
    }

    fun addPayment(b: Basket, body: com.google.gson.JsonObject) {
        val method = body.s("payment_method_id")
        if (catalog.paymentMethods.none { it.s("id") == method })
            throw ApiError(400, "InvalidPaymentMethodIdException", "The payment method '$method' is not applicable.")
        val pi = linkedMapOf<String, Any?>("_type" to "basket_payment_instrument", "payment_instrument_id" to id("pi"),
            "payment_method_id" to method, "amount" to (body.d("amount") ?: totals(b).orderTotal))
        // The card is neither validated nor authorised: any number is stored masked to its last
        // four digits, or a saved card's payment_card is reused as it is.
        body.o("payment_card")?.let { card ->
            val number = card.s("number").orEmpty()
            val saved = body.s("customer_payment_instrument_id")?.let { sid -> customers[b.customerId]?.cards?.get(sid) }
            pi["payment_card"] = if (saved != null) saved["payment_card"] else linkedMapOf(
                "_type" to "payment_card", "card_type" to card.s("card_type"), "holder" to card.s("holder"),
                "expiration_month" to card.i("expiration_month"), "expiration_year" to card.i("expiration_year"),
                "masked_number" to "************" + number.takeLast(4), "number_last_digits" to number.takeLast(4),
                "credit_card_expired" to false,
            )
        }
        if (method == "CREDIT_CARD" && pi["payment_card"] == null) throw ApiError(400, "InvalidPaymentInstrumentException", "Card details are required.")
        if (method == "eWallet") {
            // The e-wallet is a gift card: its number and PIN must match, and it pays at most its balance.
            val card = catalog.giftCards.firstOrNull { it.s("number") == body.s("c_oglobaCardNumber") }
            if (card == null || card.s("pin") != body.s("c_oglobaPin")) throw ApiError(400, "InvalidGiftCardException", "The card number or PIN is not valid.")
            // The balance is only compared with the amount and never reduced, so the same card can
            // pay its full balance again on the next order.
            if ((pi["amount"] as Number).toDouble() > card.d("balance")!! + 0.001) throw ApiError(400, "InsufficientGiftCardBalanceException", "The card's balance is ${card.d("balance")}.")
            pi["c_oglobaCardNumber"] = "************" + body.s("c_oglobaCardNumber")!!.takeLast(4)
        }
        b.payments.removeIf { it["payment_method_id"] == method }
        b.payments += pi
    }

    fun basketJson(b: Basket, base: String, type: String = "basket"): LinkedHashMap<String, Any?> {
        val t = totals(b)
        val customer = customers[b.customerId]
        val method = catalog.shippingMethods.first { it.id == b.shippingMethodId }
        val discount = money(t.productSubTotal - t.merchandizeTotal)
        fun fmt(x: Double) = "${b.currency} ${"%.2f".format(x)}"
        val out = linkedMapOf<String, Any?>(
            "_v" to API_VERSION, "_type" to type, "basket_id" to b.id, "currency" to b.currency,
            "creation_date" to b.created, "last_modified" to b.modified, "channel_type" to "app", "agent_basket" to false,
            "customer_info" to linkedMapOf("_type" to "customer_info", "customer_id" to b.customerId, "email" to (b.email ?: customer?.email)),
            "product_items" to t.lines.map { l -> productItemJson(b, l, base) },
            // As the shop does, each line whose product can no longer be ordered is named in a flash message.
            "_flash" to t.lines.withIndex().filter { !it.value.item.variant.orderable }.map { (i, l) -> linkedMapOf("_type" to "flash",
                "type" to "ProductItemNotAvailable", "message" to "The product item is no longer available.", "path" to "\$.product_items[$i]",
                "details" to linkedMapOf("productId" to l.item.variant.id, "shipmentId" to "me")) }.ifEmpty { null },
            "product_sub_total" to t.productSubTotal, "product_total" to t.productTotal,
            "order_price_adjustments" to t.orderAdjustments.map { (c, amount) ->
                linkedMapOf("_type" to "price_adjustment", "price_adjustment_id" to "adj-${c.promotionId}", "promotion_id" to c.promotionId,
                    "coupon_code" to c.code, "item_text" to c.callout, "promotion_link" to "/promotions/${c.promotionId}", "price" to money(amount), "manual" to false, "custom" to false,
                    "creation_date" to b.modified, "last_modified" to b.modified,
                    "applied_discount" to linkedMapOf("_type" to "discount", "type" to if (c.percent > 0) "percentage" else if (c.freeShipping) "free_shipping" else "amount",
                        "amount" to if (c.percent > 0) c.percent.toDouble() else c.amount))
            },
            "coupon_items" to b.coupons.map { ci ->
                val ok = t.couponValid[ci.itemId] == true
                linkedMapOf("_type" to "coupon_item", "coupon_item_id" to ci.itemId, "code" to ci.code, "valid" to ok,
                    "status_code" to if (ok) "applied" else "no_applicable_promotion",
                    "c_coupon_code_success_msg" to if (ok) "Coupon ${ci.code} applied" else null)
            },
            "merchandize_total_tax" to money(t.merchandizeTotal * 5 / 105), "adjusted_merchandize_total_tax" to money(t.merchandizeTotal * 5 / 105),
            "shipping_total" to t.shipping, "shipping_total_tax" to money(t.shipping * 5 / 105),
            "adjusted_shipping_total_tax" to money(t.shipping * 5 / 105), "tax_total" to t.tax, "taxation" to "gross",
            "order_total" to t.orderTotal,
            // A registered customer's order earns a point per whole AED of its total.
            "c_pointsInfo" to if (type == "order" && customer?.registered == true)
                linkedMapOf("pointReward" to t.orderTotal.toInt().toString(), "pointRewardText" to "Points earned with this order") else null,
            "shipments" to listOf(linkedMapOf(
                "_type" to "shipment", "shipment_id" to "me", "shipment_no" to b.id.takeLast(6), "gift" to b.gift, "gift_message" to b.giftMessage,
                "shipping_address" to b.shippingAddress, "shipping_status" to "not_shipped",
                "shipping_method" to shippingMethodJson(method), "product_sub_total" to t.productSubTotal, "product_total" to t.productTotal,
                "merchandize_total_tax" to money(t.merchandizeTotal * 5 / 105), "adjusted_merchandize_total_tax" to money(t.merchandizeTotal * 5 / 105),
                "shipping_total" to t.shipping, "shipping_total_tax" to money(t.shipping * 5 / 105), "adjusted_shipping_total_tax" to money(t.shipping * 5 / 105),
                "shipment_total" to t.orderTotal, "tax_total" to t.tax, "c_storeId" to b.storeId,
            )),
            "shipping_items" to listOf(linkedMapOf("_type" to "shipping_item", "item_id" to "ship-me", "shipment_id" to "me",
                "item_text" to method.name, "base_price" to method.price, "price" to t.shipping, "price_after_item_discount" to t.shipping,
                "tax_rate" to 0.05, "c_defaultShippingMethodCost" to method.price, "c_defaultShippingMethodName" to method.id,
                "c_defaultShipmentDisplayName" to method.name)),
            "billing_address" to b.billingAddress,
            // As the shop sends it, a basket with no payment yet has no payment_instruments (not an empty list).
            "payment_instruments" to b.payments.ifEmpty { null },
            // When express would bring the items (the app's express row fills its messages with it).
            "c_expressValueMessage" to catalog.shippingMethods.first { it.id == "express" }.eta,
            "c_amount" to linkedMapOf(
                "subTotalRaw" to t.productSubTotal.toString(), "subTotal" to fmt(t.productSubTotal),
                "discountRaw" to discount.toString(), "discount" to fmt(discount),
                "totalDiscountRaw" to discount.toString(), "totalDiscount" to fmt(discount),
                "discountPercentageRaw" to (if (t.productSubTotal > 0) Math.round(discount * 100 / t.productSubTotal) else 0).toString(),
                "totalDiscountPercentageRaw" to (if (t.productSubTotal > 0) Math.round(discount * 100 / t.productSubTotal) else 0).toString(),
                "discountText" to if (discount > 0) "You save ${fmt(discount)}" else "",
                "shippingRaw" to t.shipping.toString(), "shipping" to if (t.shipping == 0.0) "FREE" else fmt(t.shipping),
                "taxRaw" to t.tax.toString(), "tax" to fmt(t.tax),
                "totalRaw" to t.orderTotal.toString(), "total" to fmt(t.orderTotal),
                "paymentRaw" to t.orderTotal.toString(), "payment" to fmt(t.orderTotal)),
        )
        out.putAll(b.custom)
        return out
    }

    fun shippingMethodJson(m: ShippingMethod) = linkedMapOf(
        "_type" to "shipping_method", "id" to m.id, "name" to m.name, "price" to m.price,
        "c_estimatedArrivalTime" to m.eta, "c_storePickupEnabled" to m.storePickup, "c_summaryDisplayName" to m.name,
        "c_isLeaveAtDoorEnabled" to !m.storePickup, "c_leaveAtDoorLabel" to "Leave at my door",
        "c_leaveAtDoorDescription" to "The courier leaves the parcel at your door.",
        "shipping_promotions" to (if (m.freeOver != null) listOf(linkedMapOf("_type" to "shipping_promotion",
            "promotion_id" to "free-${m.id}", "promotion_name" to "Free ${m.name}", "link" to "/promotions/free-${m.id}",
            "callout_msg" to "Free ${m.name.lowercase()} over ${m.freeOver.toInt()}")) else emptyList()),
    )

    private fun productItemJson(b: Basket, l: Line, base: String): Map<String, Any?> {
        val v = l.item.variant
        val p = v.master
        val out = linkedMapOf<String, Any?>(
            "_type" to "product_item", "item_id" to l.item.itemId, "product_id" to v.id, "product_name" to p.name,
            "item_text" to p.name, "quantity" to l.item.quantity, "base_price" to l.unit, "price" to l.price,
            "price_after_item_discount" to money(l.price + l.promotionAmount), "price_after_order_discount" to l.afterOrder,
            "tax" to money(l.afterOrder * 5 / 105), "tax_basis" to l.afterOrder, "adjusted_tax" to money(l.afterOrder * 5 / 105),
            "tax_rate" to 0.05, "tax_class_id" to "standard", "shipment_id" to "me", "gift" to false, "bonus_product_line_item" to false,
            "price_adjustments" to (if (l.promotion != null) listOf(linkedMapOf("_type" to "price_adjustment",
                "price_adjustment_id" to "adj-${l.item.itemId}", "promotion_id" to l.promotion.id, "item_text" to l.promotion.callout,
                "price" to l.promotionAmount, "promotion_link" to "/promotions/${l.promotion.id}", "manual" to false, "custom" to false, "creation_date" to b.modified, "last_modified" to b.modified,
                "applied_discount" to linkedMapOf("_type" to "discount", "type" to "percentage", "amount" to l.promotion.percent.toDouble())))
                else null),
        )
        out.putAll(l.item.extras)
        // c_productParentId is the product the line was chosen from: its colour group, as a heart on a list or product page sends it.
        out.putAll(linkedMapOf(
            "brand" to p.brand, "c_brand" to p.brand, "c_productParentId" to v.groupId, "c_listPrice" to p.listPrice, "c_salePrice" to p.salePrice,
            "c_percentage" to p.discountPercent.takeIf { it > 0 }?.toString(), "c_selectedSize" to v.size, "c_variantColor" to v.color,
            "c_color" to catalog.colorName(v.color), "c_vendorColor" to catalog.colorName(v.color),
            "c_productImage" to imageUrl(base, p, v.color, "medium"), "c_maxBuyableQuantity" to maxBuyable(v).toDouble(),
            "c_isLimitedStock" to (v.stock in 1..3), "c_available" to (v.stock >= l.item.quantity),
            "c_category" to catalog.path(p.categoryId).getOrNull(1)?.name, "c_subCategory" to catalog.path(p.categoryId).lastOrNull()?.name,
            "c_primaryCategoryId" to p.categoryId, "c_gender" to p.gender, "c_sport" to p.sport, "c_isCCAvailable" to true, "c_isBigBox" to false,
            // Every item can go express: enabled when the shipment is express; valueMessage is when the chosen method brings it.
            "c_express" to linkedMapOf("enabled" to (b.shippingMethodId == "express"), "expObj" to linkedMapOf("labelMessage" to "Delivery",
                "valueMessage" to catalog.shippingMethods.first { it.id == b.shippingMethodId }.eta, "isExpressAvailableForProduct" to true,
                "isExpressAvailableForArea" to true, "standardEstimatedTime" to catalog.shippingMethods.first { it.id == "standard" }.eta)),
            "c_inventories" to linkedMapOf("_type" to "inventory", "id" to "inventory", "ats" to v.stock, "stock_level" to v.stock,
                "orderable" to v.orderable, "backorderable" to false, "preorderable" to false),
        ))
        return out
    }

    fun imageUrl(base: String, p: Product, color: String, view: String) =
        "$base/images/${p.id}-$color-$view-${catalog.colorHex(color)}.png"

    // ---- orders ----

    /** Places the basket as an order: it must hold items in stock, an email, an address (or a store) and payments covering the total. */
    fun placeOrder(c: Customer, b: Basket, base: String): Order {
        val t = totals(b)
        if (b.items.isEmpty()) throw ApiError(400, "EmptyBasketException", "The basket has no items.")
        for (l in b.items) if (l.quantity > l.variant.stock)
            throw ApiError(400, "ProductItemNotAvailableException", "Product '${l.variant.id}' is no longer available in that quantity.", mapOf("productId" to l.variant.id))
        val email = b.email ?: c.email
        if (email.isNullOrBlank()) throw ApiError(400, "MissingCustomerEmailException", "The basket has no customer email.")
        val method = catalog.shippingMethods.first { it.id == b.shippingMethodId }
        if (b.shippingAddress == null && !(method.storePickup && b.storeId != null))
            throw ApiError(400, "MissingShippingAddressException", "The shipment has no shipping address.")
        if (b.payments.isEmpty()) throw ApiError(400, "MissingPaymentInstrumentException", "The basket has no payment instrument.")
        val paid = money(b.payments.sumOf { (it["amount"] as Number).toDouble() })
        if (Math.abs(paid - t.orderTotal) > 0.01) throw ApiError(400, "PaymentAmountMismatchException",
            "The payment instruments cover $paid, the order total is ${t.orderTotal}.")
        for (l in b.items) { l.variant.stock -= l.quantity; l.variant.master.sold += l.quantity }
        if (b.billingAddress == null) b.billingAddress = b.shippingAddress
        b.email = email
        val no = (++orderCounter).toString().padStart(8, '0')
        val json = basketJson(b, base, "order")
        json.putAll(linkedMapOf("order_no" to no, "order_token" to id("t"), "status" to "created", "confirmation_status" to "not_confirmed",
            "payment_status" to "not_paid", "shipping_status" to "not_shipped", "export_status" to "not_exported"))
        val order = Order(no, json["order_token"] as String, c.id, json, now())
        orders[no] = order
        order.basket = b
        baskets.remove(b.id)
        return order
    }

    /** A declined payment fails the order, as a shop does: its stock goes back and its basket is reopened for another try. */
    fun failOrder(o: Order) {
        val b = o.basket!!
        o.status = "failed"
        o.json["status"] = "failed"
        for (l in b.items) { l.variant.stock += l.quantity; l.variant.master.sold -= l.quantity }
        baskets[b.id] = b
    }

    fun order(c: Customer?, no: String?): Order {
        val o = orders[no] ?: throw ApiError(404, "OrderNotFoundException", "No order with number '$no' could be found.")
        if (c != null && o.customerId != c.id) throw ApiError(404, "OrderNotFoundException", "No order with number '$no' could be found.")
        return o
    }

    fun cancel(o: Order, reason: String?) {
        if (o.status != "new") throw ApiError(400, "OrderNotCancelableException", "Order ${o.no} can no longer be cancelled.")
        o.status = "cancelled"
        o.cancelReason = reason
        for (item in productLines(o)) catalog.variants[item["product_id"]]?.let { it.stock += (item["quantity"] as Number).toInt() }
    }

    @Suppress("UNCHECKED_CAST")
    fun productLines(o: Order) = o.json["product_items"] as List<Map<String, Any?>>

    companion object {
        const val API_VERSION = "20.10"
        const val TOKEN_LIFETIME_MS = 30 * 60 * 1000L
        const val MAX_PER_ITEM = 10
    }
}
