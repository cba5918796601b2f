package stubs.backend

import java.security.SecureRandom

// The storefront controllers of the backend replacement (/on/demandware.store/Sites-{site}-Site/{locale}/{Controller}):
// order history, details, tracking, cancellation, returns and exchanges, OTP, deep links, popular searches, stores for
// the basket, size guides and account deletion.
class Storefront(private val server: BackendServer) {
    private val shop = server.shop
    private val catalog = server.catalog
    private val otps = HashMap<String, String>()
    private val random = SecureRandom()

    /** The storefront session's customer: the shop token if one is sent, else the session cookie of the last POST sessions. */
    private fun customer(call: Call, required: Boolean = true): Customer? {
        call.authorization?.takeIf { it.startsWith("Bearer", true) }?.let { return shop.authenticate(it) }
        val cookie = call.headers.getFirst("Cookie")?.split(";")?.map { it.trim() }?.firstOrNull { it.startsWith("dwsid=") }
        val session = cookie?.let { shop.storefrontSessions[it.substringAfter("=")] } ?: shop.lastStorefrontSession
        return session?.let { shop.customers[it] } ?: if (required) throw ApiError(401, "UnauthorizedException", "Sign in first.") else null
    }

    private fun envelope(call: Call, controller: String, vararg fields: Pair<String, Any?>) =
        linkedMapOf<String, Any?>("action" to controller, "locale" to (call.q("locale") ?: "en_AE"), "queryString" to (call.queryStringText())).also { it.putAll(fields) }

    private fun Call.queryStringText() = query.entries.joinToString("&") { (k, v) -> v.joinToString("&") { "$k=$it" } }

    /** Controllers are reached under a known site and a locale such as en_AE (the app fills both into its base URL). */
    fun handle(call: Call, site: String, locale: String, controller: String): Reply? {
        if (site !in catalog.currencies) throw ApiError(404, "SiteNotFoundException", "No site '$site'.")
        if (!Regex("[a-z]{2}([_-][A-Z]{2})?|default").matches(locale)) throw ApiError(404, "LocaleNotFoundException", "No locale '$locale'.")
        return controller(call, controller)
    }

    private fun controller(call: Call, controller: String): Reply? = when (controller) {
        "Account-OrderHistory" -> {
            val c = customer(call)!!
            val all = shop.orders.values.filter { it.customerId == c.id && it.status != "failed" }.sortedByDescending { it.no }
            val page = all.dropWhile { call.q("cursor") != null && it.no >= call.q("cursor")!! }.take(PAGE)
            ok(envelope(call, controller, "orderHistory" to linkedMapOf("error" to false, "hasNextPage" to (all.indexOf(page.lastOrNull()) < all.size - 1 && page.isNotEmpty()),
                "orders" to page.map { orderSummary(it, call) })))
        }
        "Account-OrderHistoryForReturnExchange" -> {
            val c = customer(call)!!
            ok(envelope(call, controller, "orderHistory" to linkedMapOf("error" to false, "hasNextPage" to false,
                "orders" to shop.orders.values.filter { it.customerId == c.id && it.status == "delivered" }.map { orderSummary(it, call) })))
        }
        "Account-OrderDetails" -> {
            val o = shop.order(customer(call), call.q("orderID"))
            ok(envelope(call, controller, "orderDetails" to orderDetails(o, call), "order" to orderDetails(o, call),
                "shippingCharges" to listOf(linkedMapOf("name" to shipping(o)["name"], "shippingCost" to fmt(o, num(o.json["shipping_total"]))))))
        }
        "OrderOCAPI-TrackOrder", "OrderOCAPI-TrackGuestOrder" -> {
            // An order not found is a refused request (400) whose message the tracking page shows.
            val o = shop.orders[call.q("orderId")] ?: throw ApiError(400, "OrderNotFoundException", "No order with number '${call.q("orderId")}' could be found.")
            val owner = customer(call, required = false)
            val phone = call.q("phone")?.filter { it.isDigit() }
            val orderPhone = (o.json["shipments"] as List<*>).firstNotNullOfOrNull { ((it as Map<*, *>)["shipping_address"] as Map<*, *>?)?.get("phone") as String? }?.filter { it.isDigit() }
            // Local (0501234567) and international (+971501234567) forms of one number agree on their last nine digits.
            val allowed = owner?.id == o.customerId || (phone != null && phone.length >= 7 && orderPhone != null && orderPhone.takeLast(9) == phone.takeLast(9))
            if (!allowed) throw ApiError(400, "OrderNotFoundException", "No order '${o.no}' matches that phone number.")
            ok(envelope(call, controller, "orderDetails" to orderDetails(o, call), "order" to orderDetails(o, call)))
        }
        "OrderOCAPI-Cancel", "OrderOCAPI-GuestCancel" -> {
            val body = call.json()
            val o = shop.order(if (controller == "OrderOCAPI-Cancel") customer(call) else null, body.s("orderID"))
            shop.cancel(o, body.s("reasonText") ?: body.s("reasonCode"))
            ok(envelope(call, controller, "error" to false, "code" to "cancelled", "message" to "Order ${o.no} has been cancelled."))
        }
        "OrderOCAPI-MarkDelivered", "OrderOCAPI-GuestMarkDelivered" -> {
            val o = shop.order(if (controller == "OrderOCAPI-MarkDelivered") customer(call) else null, call.json().s("orderID"))
            if (o.status != "new" && o.status != "shipped") throw ApiError(400, "OrderNotDeliverableException", "Order ${o.no} is ${o.status}.")
            o.status = "delivered"
            ok(envelope(call, controller, "error" to false, "code" to "delivered", "message" to "Order ${o.no} is marked as delivered."))
        }
        "OrderOCAPI-CreateReturnExchangeOrder" -> {
            val c = customer(call)!!
            val o = shop.order(c, call.q("orderId") ?: call.json().s("orderId"))
            if (o.status != "delivered") throw ApiError(400, "OrderNotReturnableException", "Only delivered orders can be returned.")
            val lines = shop.productLines(o)
            val items = call.json().getAsJsonArray("items")?.map { it.asJsonObject } ?: emptyList()
            if (items.isEmpty()) throw ApiError(400, "InvalidReturnException", "Choose at least one item to return.")
            val returned = shop.returns.values.filter { it.orderNo == o.no && it.status != "cancelled" }.flatMap { it.items }
            val body = call.json()
            val pickup = linkedMapOf<String, Any?>("firstName" to body.o("personal")?.s("firstName"), "lastName" to body.o("personal")?.s("lastName"),
                "addressLine1" to body.o("address")?.s("address1"), "addressLine2" to body.o("address")?.s("address2"),
                "postcode" to body.o("address")?.s("postalCode"), "city" to body.o("address")?.s("city"))
            val ids = items.map { item ->
                val pid = item.s("pid")
                val line = lines.firstOrNull { it["product_id"] == pid } ?: throw ApiError(400, "InvalidReturnException", "Product '$pid' is not in order ${o.no}.")
                val already = returned.filter { it["pid"] == pid }.sumOf { (it["quantity"] as Int) }
                val quantity = item.i("quantity") ?: 1
                if (quantity < 1 || quantity + already > num(line["quantity"]).toInt()) throw ApiError(400, "InvalidReturnException", "Too many of '$pid' returned.")
                val r = ReturnRequest("R" + shop.id().take(8).uppercase(), o.no, c.id, listOf(mapOf("pid" to pid, "quantity" to quantity,
                    "reason" to item.o("returnReason")?.s("label"), "exchangeSize" to item.o("exchangeInfo")?.s("value"))),
                    if (item.get("exchange")?.asBoolean == true) "exchange" else "return", pickup)
                shop.returns[r.id] = r
                o.returnIds += r.id
                r.id
            }
            ok(envelope(call, controller, "error" to false, "message" to "Your request has been received.", "caseIds" to ids))
        }
        "OrderOCAPI-GetReturnExchangeOrders" -> {
            val c = customer(call)!!
            ok(envelope(call, controller, "returns" to shop.returns.values.filter { it.customerId == c.id }.reversed().map { r ->
                val o = shop.orders[r.orderNo]!!
                linkedMapOf("returnID" to r.id, "orderNumber" to r.orderNo, "creationDate" to r.created, "cursor" to r.id, "returnType" to r.type,
                    "status" to r.status, "returnStatus" to r.status.uppercase(), "returnStatusDisplay" to r.status.replaceFirstChar { it.uppercase() },
                    "orderImage" to linkedMapOf("small" to listOf(image(o, call))))
            }, "hasNextPage" to false))
        }
        "OrderOCAPI-GetReturnExchangeOrder" -> {
            val c = customer(call)!!
            val r = shop.returns[call.q("returnID")]?.takeIf { it.customerId == c.id } ?: throw ApiError(404, "ReturnNotFoundException", "No return '${call.q("returnID")}'.")
            val o = shop.orders[r.orderNo]!!
            ok(envelope(call, controller, "cancelReasons" to listOf(linkedMapOf("value" to "changed_mind", "label" to linkedMapOf("en" to "Changed my mind", "ar" to "غيرت رأيي"))),
                "returnModel" to linkedMapOf("order" to orderDetails(o, call), "returnOrder" to linkedMapOf("refundMethod" to "original"),
                    "returnData" to linkedMapOf("ID" to r.id, "createdDate" to r.created, "status" to r.status.uppercase(), "returnStatusDisplay" to r.status.replaceFirstChar { it.uppercase() },
                        "statusNumber" to if (r.status == "cancelled") 0 else 1, "itemsTotalQuantity" to r.items.sumOf { it["quantity"] as Int },
                        "allReturnStatuses" to listOf("requested", "picked up", "refunded"), "pickupAddress" to r.pickupAddress,
                        "items" to r.items.map { i -> linkedMapOf("quantity" to i["quantity"], "rejectedQuantity" to 0, "isExchange" to (r.type == "exchange"),
                            "exchangeProductSize" to i["exchangeSize"], "returnReason" to linkedMapOf("label" to i["reason"], "value" to i["reason"]),
                            "product" to item(o, shop.productLines(o).first { it["product_id"] == i["pid"] }, call) + ("ID" to i["pid"])) }))))
        }
        "OrderOCAPI-ReturnExchangeCancel" -> {
            val c = customer(call)!!
            val body = call.json()
            val r = shop.returns.values.firstOrNull { it.customerId == c.id && (it.id == body.s("orderID") || it.orderNo == body.s("orderID")) && it.status == "requested" }
                ?: throw ApiError(404, "ReturnNotFoundException", "No open return for '${body.s("orderID")}'.")
            r.status = "cancelled"
            ok(envelope(call, controller, "error" to false, "code" to "cancelled", "message" to "Return ${r.id} has been cancelled."))
        }
        "OTPOCAPI-Send", "OTPOCAPI-Resend" -> {
            val body = call.json()
            val phone = body.s("phoneNumber") ?: otps.keys.lastOrNull() ?: throw ApiError(400, "MissingPhoneException", "A phone number is required.")
            val code = (1000 + random.nextInt(9000)).toString()
            otps.remove(phone); otps[phone] = code
            // The one-time code is printed to the server console and the reply reports success,
            // whereas a real one-time code service delivers the code to the given phone, for
            // example by SMS; whoever tests a sign-in must read the code from this server's
            // output.
            println("[backend replacement] one-time code for $phone: $code")
            ok(envelope(call, controller, "success" to true, "errorMsg" to ""))
        }
        "OTPOCAPI-CheckOTP" -> {
            val body = call.json()
            val phone = body.s("phoneNumber") ?: otps.keys.lastOrNull()
            val right = phone != null && otps[phone] == body.s("code")
            if (right) otps.remove(phone)
            ok(envelope(call, controller, "success" to right, "errorMsg" to if (right) "" else "The code is not correct."))
        }
        "COPayment-Page" -> {
            // The payment page the checkout web view opens after POST orders: it settles the order's payment (a decline fails
            // the order and reopens its basket) and hands the result to the app's JavaScript bridge (errorLog) as a
            // PayfortResponse; format=json gives the JSON alone.
            val o = shop.order(null, call.q("orderID"))
            if (o.token != call.q("orderToken")) throw ApiError(403, "InvalidOrderTokenException", "The order token does not match.")
            @Suppress("UNCHECKED_CAST")
            val card = (o.json["payment_instruments"] as List<Map<String, Any?>>).firstNotNullOfOrNull { it["payment_card"] as Map<String, Any?>? }
            val declined = (card?.get("number_last_digits") as String?) == "0002" || o.status == "cancelled" || o.status == "failed"
            if (!declined) {
                o.json["confirmation_status"] = "confirmed"
                if (card != null) o.json["payment_status"] = "paid"
            } else if (o.status == "new") shop.failOrder(o)
            val result = envelope(call, controller, "success" to !declined, "error" to declined, "customerCancelled" to false,
                "paymentAmountMismatch" to false, "orderID" to o.no, "orderToken" to o.token, "basketUUID" to o.json["basket_id"],
                "paymentAmount" to o.json["order_total"].toString(), "transactionDate" to now(),
                "thirdPartyTransactionNumber" to if (declined) null else shop.id("txn"),
                "message" to if (declined) "The payment was declined." else "Thank you for your order.")
            if (call.q("format") == "json") ok(result)
            else {
                val json = BackendServer.gson.toJson(result)
                Reply(200, null, contentType = "text/html;charset=UTF-8", bytes = ("<html><body><p>${result["message"]}</p><script>" +
                    "var r=${json};for(var k in window){try{if(window[k]&&typeof window[k].errorLog==='function'){window[k].errorLog(JSON.stringify(r));break;}}catch(e){}}" +
                    "</script></body></html>").toByteArray())
            }
        }
        "DeepLinkOCAPI-Get" -> ok(deepLink(call.q("url").orEmpty(), call))
        "Cart-GetStoresForBasket" -> {
            val c = shop.authenticate(call.authorization)
            val basket = shop.customerBaskets(c).firstOrNull()
            ok(envelope(call, controller, "availableCCStoreIDs" to if (basket == null || basket.items.isEmpty()) emptyList() else catalog.stores.map { it.s("id") }))
        }
        "OcapiCustom-GetPopularSearches" -> ok(envelope(call, controller, "popular" to server.content.popularSearches))
        "Order-Invoice" -> {
            val o = shop.order(null, call.q("orderID")).takeIf { it.token == call.q("token") && it.status == "delivered" }
                ?: throw ApiError(404, "InvoiceNotFoundException", "No invoice for '${call.q("orderID")}'.")
            val rows = shop.productLines(o).joinToString("") { "<tr><td>${it["product_name"]}</td><td>${num(it["quantity"]).toInt()}</td><td>${fmt(o, num(it["price_after_item_discount"]))}</td></tr>" }
            val html = "<html><body><h1>Invoice ${o.no}</h1><p>${o.created}</p><table>$rows</table><p>Total ${fmt(o, num(o.json["order_total"]))}</p></body></html>"
            Reply(200, null, contentType = "text/html;charset=UTF-8", bytes = html.toByteArray())
        }
        "Order-Tracking" -> {
            val o = shop.order(null, call.q("orderID")).takeIf { it.token == call.q("token") && it.status != "new" }
                ?: throw ApiError(404, "ShipmentNotFoundException", "No shipment for '${call.q("orderID")}'.")
            val html = "<html><body><h1>Shipment of order ${o.no}</h1><p>${status(o).first}</p></body></html>"
            Reply(200, null, contentType = "text/html;charset=UTF-8", bytes = html.toByteArray())
        }
        "ContentOCAPI-Render" -> {
            val asset = server.content.asset(call.q("cid").orEmpty(), call.base) ?: throw ApiError(404, "ContentNotFoundException", "No content '${call.q("cid")}'.")
            ok(envelope(call, controller, "id" to asset["id"], "name" to asset["name"], "body" to asset["c_body"], "content" to asset["c_body"]))
        }
        "Account-Delete" -> {
            val c = shop.authenticate(call.authorization)
            if (!c.registered) throw ApiError(403, "CustomerAccessDeniedException", "Only a registered customer can delete the account.")
            shop.customers.remove(c.id)
            shop.sessions.values.removeIf { it.customerId == c.id }
            shop.baskets.values.removeIf { it.customerId == c.id }
            ok(envelope(call, controller, "error" to false, "result" to "deleted", "code" to "deleted", "message" to "Your account has been deleted."))
        }
        else -> null
    }

    private fun num(x: Any?) = (x as Number?)?.toDouble() ?: 0.0
    private fun fmt(o: Order, x: Double) = "${o.json["currency"]} ${"%.2f".format(x)}"

    @Suppress("UNCHECKED_CAST")
    private fun shipping(o: Order) = ((o.json["shipments"] as List<Map<String, Any?>>)[0]["shipping_method"] as Map<String, Any?>)

    private fun image(o: Order, call: Call, line: Map<String, Any?> = shop.productLines(o).first()): Map<String, Any?> =
        linkedMapOf("alt" to line["product_name"], "title" to line["product_name"], "index" to 0, "url" to line["c_productImage"],
            "srcset" to srcset(line["c_productImage"]))

    private fun srcset(url: Any?) = listOf("mobile", "mobileRetina", "tablet", "tabletRetina", "desktop", "desktopRetina", "hires").associateWith { url }

    private fun status(o: Order) = when (o.status) {
        "new" -> Triple("Order placed", 1, "new")
        "shipped" -> Triple("Shipped", 2, "shipped")
        "delivered" -> Triple("Delivered", 3, "delivered")
        else -> Triple("Cancelled", 0, "cancelled")
    }

    private fun orderSummary(o: Order, call: Call) = linkedMapOf(
        "orderNumber" to o.no, "creationDate" to o.created, "cursor" to o.no, "priceTotal" to fmt(o, num(o.json["order_total"])),
        "productQuantityTotal" to shop.productLines(o).sumOf { num(it["quantity"]).toInt() }, "status" to status(o).third,
        "statusDisplay" to status(o).first, "orderImage" to linkedMapOf("small" to listOf(image(o, call))))

    private fun item(o: Order, line: Map<String, Any?>, call: Call): Map<String, Any?> {
        val v = catalog.variants[line["product_id"]]
        val img = image(o, call, line)
        val price = num(line["price_after_item_discount"])
        return linkedMapOf("id" to line["product_id"], "UUID" to line["item_id"], "uuid" to line["item_id"], "sku" to line["product_id"],
            "productName" to line["product_name"], "brand" to line["c_brand"], "brandCode" to line["c_brand"], "quantity" to num(line["quantity"]).toInt(),
            "productType" to "variant", "isReturnable" to (o.status == "delivered"), "category" to linkedMapOf("id" to v?.master?.categoryId),
            "returnExchangeReasons" to if (o.status != "delivered") emptyList() else listOf(
                linkedMapOf("value" to "size", "label" to "Too small", "exchange" to true, "autoApproved" to true),
                linkedMapOf("value" to "quality", "label" to "Not as described", "exchange" to false, "autoApproved" to false)), "isBigBox" to false, "isGift" to false, "isBonusProductLineItem" to false,
            "vendorColor" to line["c_color"], "variationGroupID" to v?.groupId, "displaySize" to v?.size, "c_isCCAvailable" to true,
            "sizeVariationAttribute" to v?.let { linkedMapOf("id" to "vendorSize", "displayValue" to "Size", "values" to it.master.variants.filter { s -> s.color == it.color }
                .map { s -> linkedMapOf("id" to s.size, "displayValue" to s.size, "selectable" to (s.stock > 0), "shoeSizeOrigin" to "", "isShoeSize" to false, "value" to s.size) }) },
            "c_percentage" to line["c_percentage"], "shipmentUUID" to "me", "renderedPromotions" to "", "options" to emptyList<Any>(),
            "isLegacyOrder" to false, "specifications" to "", "sport" to linkedMapOf("value" to line["c_sport"], "displayValue" to line["c_sport"]),
            "gender" to linkedMapOf("value" to line["c_gender"], "displayValue" to line["c_gender"]),
            "priceTotal" to linkedMapOf("price" to fmt(o, price), "renderedPrice" to fmt(o, price), "proratedPrice" to fmt(o, num(line["price_after_order_discount"])),
                "customListPrice" to num(line["c_listPrice"]), "customSalePrice" to num(line["c_salePrice"]),
                "decimalPrice" to linkedMapOf("value" to price, "formatted" to fmt(o, price))),
            "images" to linkedMapOf("small" to listOf(img), "medium" to listOf(img)),
            "variationAttributes" to listOfNotNull(
                v?.let { linkedMapOf("attributeId" to "variantColor", "id" to "variantColor", "displayName" to "Colour", "displayValue" to catalog.colorName(it.color), "value" to it.color) },
                v?.let { linkedMapOf("attributeId" to "vendorSize", "id" to "vendorSize", "displayName" to "Size", "displayValue" to it.size, "value" to it.size) }))
    }

    @Suppress("UNCHECKED_CAST")
    private fun address(a: Map<String, Any?>?, email: String?): Map<String, Any?>? = a?.let {
        linkedMapOf("firstName" to it["first_name"], "lastName" to it["last_name"], "address1" to it["address1"], "city" to it["city"],
            "cityDisplayValue" to it["city"], "area" to (it["c_area"] ?: ""), "areaDisplayValue" to (it["c_area"] ?: ""), "phone" to it["phone"],
            "phoneWhatsApp" to (it["c_phoneWhatsApp"] ?: ""), "postalCode" to (it["postal_code"] ?: ""), "salutation" to (it["salutation"] ?: ""), "email" to (email ?: ""),
            // The order address's other fields, empty where the shopper gave none, as the storefront sends them.
            "addressId" to (it["address_id"] ?: ""), "ID" to (it["address_id"] ?: ""), "isDefaultBilling" to false, "title" to (it["title"] ?: ""),
            "companyName" to (it["company_name"] ?: ""), "jobTitle" to (it["job_title"] ?: ""), "postBox" to (it["post_box"] ?: ""),
            "secondName" to (it["second_name"] ?: ""), "stateCode" to (it["state_code"] ?: ""), "suffix" to (it["suffix"] ?: ""), "suite" to (it["suite"] ?: ""),
            "additionalDetails" to (it["c_additionalDetails"] ?: ""), "addressName" to it["c_addressName"], "buildingName" to it["c_buildingName"],
            "flatNumber" to it["c_flatNumber"], "latitude" to it["c_latitude"], "longitude" to it["c_longitude"],
            "countryCode" to linkedMapOf("value" to it["country_code"], "displayValue" to it["country_code"]),
            "country" to linkedMapOf("displayValue" to it["country_code"]))
    }

    @Suppress("UNCHECKED_CAST")
    private fun orderDetails(o: Order, call: Call): Map<String, Any?> {
        val lines = shop.productLines(o)
        val items = lines.map { item(o, it, call) }
        val quantity = lines.sumOf { num(it["quantity"]).toInt() }
        val method = shipping(o)
        val shipment = (o.json["shipments"] as List<Map<String, Any?>>)[0]
        val email = (o.json["customer_info"] as Map<String, Any?>)["email"] as String?
        val (display, number, st) = status(o)
        val discounts = (o.json["order_price_adjustments"] as List<Map<String, Any?>>)
        val selectedMethod = linkedMapOf("ID" to method["id"], "displayName" to method["name"], "summaryDisplayName" to method["name"],
            "estimatedArrivalTime" to method["c_estimatedArrivalTime"], "shippingCost" to fmt(o, num(o.json["shipping_total"])),
            "shippingCostNumber" to num(o.json["shipping_total"]).toInt(), "selected" to true, "default" to (method["id"] == "standard"),
            "storePickupEnabled" to method["c_storePickupEnabled"], "isLeaveAtDoorEnabled" to false, "leaveAtDoorDescription" to "", "leaveAtDoorLabel" to "")
        return linkedMapOf(
            "orderNumber" to o.no, "creationDate" to o.created, "currencyCode" to o.json["currency"], "orderEmail" to email,
            "orderStatus" to number, "priceTotal" to fmt(o, num(o.json["order_total"])), "productQuantityTotal" to quantity,
            "orderSyncEnabled" to true, "returnsEnabled" to (o.status == "delivered"), "returnOrderIds" to o.returnIds, "shippable" to true,
            "usingMultiShipping" to false, "isOrderFullyCovered" to true, "taxType" to "gross", "steps" to linkedMapOf("shipping" to linkedMapOf("iscompleted" to true), "billing" to linkedMapOf("iscompleted" to true)),
            // A delivered order has its invoice: a page of this storefront, reached with the order's token.
            "isInvoiceAvailable" to (o.status == "delivered"), "isInvoiceAvailableMessageMobile" to "The invoice is ready once the order is delivered.",
            "SAPLink" to if (o.status == "delivered") call.base + call.path.substringBeforeLast("/") + "/Order-Invoice?orderID=${o.no}&token=${o.token}" else "",
            "cancellationReason" to o.cancelReason,
            "firstLineItem" to lines.firstOrNull()?.let { linkedMapOf("imageURL" to it["c_productImage"], "alt" to it["product_name"], "title" to it["product_name"], "srcset" to srcset(it["c_productImage"])) },
            "actionUrls" to linkedMapOf("removeCouponLineItem" to "", "submitCouponCodeUrl" to ""),
            "items" to linkedMapOf("items" to items, "totalQuantity" to quantity),
            "totals" to linkedMapOf("subTotal" to fmt(o, num(o.json["product_total"])), "subTotalNetPrice" to fmt(o, num(o.json["product_total"])),
                "grandTotal" to fmt(o, num(o.json["order_total"])), "totalGrossPrice" to num(o.json["order_total"]),
                "totalShippingCost" to fmt(o, num(o.json["shipping_total"])), "shippingTotalNetPrice" to fmt(o, num(o.json["shipping_total"])),
                "totalTax" to fmt(o, num(o.json["tax_total"])), "discountsHtml" to "",
                "orderLevelDiscountTotal" to linkedMapOf("value" to -discounts.sumOf { num(it["price"]) }, "formatted" to fmt(o, -discounts.sumOf { num(it["price"]) })),
                "shippingLevelDiscountTotal" to linkedMapOf("value" to 0, "formatted" to fmt(o, 0.0)), "serviceFee" to emptyList<Any>(),
                "discounts" to discounts.map { d -> linkedMapOf("UUID" to d["price_adjustment_id"], "type" to "coupon", "couponCode" to d["coupon_code"],
                    "lineItemText" to d["item_text"], "callOutMsg" to d["item_text"], "price" to fmt(o, num(d["price"]))) }),
            "shipping" to listOf(linkedMapOf("UUID" to "me", "isGift" to shipment["gift"], "giftMessage" to shipment["gift_message"],
                "shippingAddress" to address(shipment["shipping_address"] as Map<String, Any?>?, email), "selectedShippingMethod" to selectedMethod,
                "applicableShippingMethods" to listOf(selectedMethod), "arrivingMessage" to method["c_estimatedArrivalTime"],
                "productLineItems" to linkedMapOf("items" to items, "totalQuantity" to quantity, "totalQuantityForExpressProduct" to 0))),
            "billing" to linkedMapOf("billingAddress" to linkedMapOf("address" to address(o.json["billing_address"] as Map<String, Any?>?, email)),
                "matchingAddressId" to ((o.json["billing_address"] as Map<String, Any?>?)?.get("address_id") ?: ""),
                "payment" to linkedMapOf("applicablePaymentCards" to emptyList<Any>(), "applicablePaymentMethods" to emptyList<Any>(),"selectedPaymentInstruments" to (o.json["payment_instruments"] as List<Map<String, Any?>>).map { pi ->
                    linkedMapOf("paymentMethod" to pi["payment_method_id"], "type" to pi["payment_method_id"], "amount" to num(pi["amount"]),
                        "appliedPaymentMethodAmountFormatted" to fmt(o, num(pi["amount"])), "serviceFee" to fmt(o, 0.0),
                        "lastFour" to (pi["payment_card"] as Map<String, Any?>?)?.get("number_last_digits"))
                })),
            "fluentOrderDetails" to linkedMapOf("status" to st, "statusDisplay" to display, "statusDisplayMobile" to display, "statusNumber" to number,
                "isCancelable" to (o.status == "new"), "hideCancel" to (o.status != "new"), "canMarkOrderAsDelivered" to (o.status == "new" || o.status == "shipped"),
                "creationDate" to o.created, "deliveryTypeDisplay" to method["name"], "totalProductQty" to quantity, "type" to "delivery", "typeDisplay" to "Home delivery",
                "toAddress" to address(shipment["shipping_address"] as Map<String, Any?>?, email), "nonConsignments" to if (o.status == "new") items else emptyList(),
                "returnableItems" to if (o.status == "delivered") items else emptyList(),
                "consignments" to if (o.status == "new") emptyList() else listOf(linkedMapOf("status" to st, "statusDisplay" to display, "statusDisplayMobile" to display, "statusNumber" to number,
                    "trackLink" to call.base + call.path.substringBeforeLast("/") + "/Order-Tracking?orderID=${o.no}&token=${o.token}", "items" to items, "isExpressConsignment" to (method["id"] == "express"))),
                "consignmentsProductIds" to lines.map { linkedMapOf("id" to it["product_id"], "quantity" to num(it["quantity"]).toInt()) }),
        )
    }

    /** A storefront URL read as the page it shows: a product (/p/<id>, <id>.html), a category (/c/<cgid>) or a search (?q=). */
    private fun deepLink(url: String, call: Call): Map<String, Any?> {
        val path = url.substringBefore("?").trimEnd('/')
        val query = url.substringAfter("?", "").split("&").filter { it.contains("=") }.associate { it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val last = path.substringAfterLast("/").removeSuffix(".html")
        val out = envelope(call, "DeepLinkOCAPI-Get")
        val productId = listOf(last, last.substringAfterLast("-")).firstOrNull { it in catalog.products || it in catalog.variants }
        when {
            productId != null -> { out["action"] = "Product-Show"; out["productId"] = productId }
            query["q"] != null -> { out["action"] = "Search-Show"; out["searchQuery"] = query["q"]; out["queryString"] = "q=" + query["q"]; out["srule"] = query["srule"] }
            query["cgid"] != null || last in catalog.categories -> { out["action"] = "Search-Show"; out["categoryId"] = query["cgid"] ?: last }
            else -> throw ApiError(404, "NotFound", "No page for '$url'.")
        }
        out["searchRefinements"] = query.filterKeys { it.startsWith("prefv") || it.startsWith("c_") }.map { mapOf("label" to it.key, "value" to it.value) }
        return out
    }

    companion object { const val PAGE = 10 }
}
