/*
 * Answers each of these services from in-memory maps and the catalogue, not from the services
 * themselves: tokens, consents and gift card balances last only as long as this object, and search
 * hits, facets, suggestions and recommendations come from filtering and counting the catalogue's
 * products.
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder

// The other backends of the replacement: Phoenix screens and maintenance switch, the data API (client token and
// customer search), Einstein activities and recommendations, Algolia search, OneTrust consent, gift card balance,
// Branch links and conversion tracking, and Facebook's Graph API answer on who signed in.
class Services(private val server: BackendServer) {
    private val shop = server.shop
    private val catalog = server.catalog
    private val routes = Routes()
    private val giftCards = HashMap<String, Pair<String, Double>>()

    /** The people Facebook's sign-in knows, by the access token it gave them: id, name, email. */
    val facebookPeople = HashMap<String, Map<String, String>>()

    fun handle(call: Call, segments: List<String>): Reply? = routes.dispatch(call, segments)

    fun dataApi(call: Call, rest: List<String>): Reply? {
        if (rest.size == 3 && rest[0] == "customer_lists" && rest[2] == "customer_search" && call.method == "POST") {
            val token = call.authorization?.removePrefix("Bearer ")?.trim()
            if (token == null || token !in shop.dataTokens) throw ApiError(401, "InvalidAccessTokenException", "A data API access token is required.")
            val q = call.json().o("query")?.also { it.o("text_query")?.addProperty("_type", "text_query") }
            val phrase = q?.o("text_query")?.s("search_phrase")?.trim().orEmpty()
            // Only an exact, case-insensitive match of the whole search phrase to a login or an
            // email is a hit, each with relevance 1.0. The request's start and count are ignored,
            // so every hit comes back in one answer.
            val hits = shop.customers.values.filter { it.registered && phrase.isNotEmpty() && (it.login.equals(phrase, true) || it.email.equals(phrase, true)) }
            return ok(linkedMapOf("_v" to Shop.API_VERSION, "_type" to "customer_search_result", "count" to hits.size, "start" to 0, "total" to hits.size,
                "query" to q?.let { JsonParser.parseString(it.toString()) }?.let { BackendServer.gson.fromJson(it, Map::class.java) },
                "hits" to hits.map { c -> linkedMapOf("_type" to "customer_search_hit", "relevance" to 1.0, "data" to linkedMapOf(
                    "_type" to "customer", "customer_id" to c.id, "customer_no" to c.no, "email" to c.email, "login" to c.login,
                    "first_name" to c.profile["first_name"], "last_name" to c.profile["last_name"], "phone_mobile" to c.profile["phone_mobile"],
                    "credentials" to linkedMapOf("_type" to "credentials", "login" to c.login, "enabled" to true, "locked" to false))) }))
        }
        return null
    }

    init {
        // ---- Phoenix screens ----
        routes.on("GET", "v1/maintenance/config") { _, _ -> ok(server.content.maintenance) }
        routes.on("GET", "v1/screens") { call, _ ->
            Reply(200, null, contentType = "application/vnd.api+json", bytes = server.content.screenDocument(call.base, null,
                call.q("filter[kind]"), call.q("filter[first]")?.toIntOrNull()).toByteArray())
        }
        routes.on("GET", "v1/screens/{id}") { call, p ->
            Reply(200, null, contentType = "application/vnd.api+json", bytes = server.content.screenDocument(call.base, p["id"], null, null).toByteArray())
        }

        // ---- data API token ----
        routes.on("POST", "dw/oauth2/access_token") { call, _ ->
            if (call.authorization?.startsWith("Basic ", true) != true) throw ApiError(401, "invalid_client", "Client credentials are required.")
            // The Basic header above needs only its prefix: the client id and secret in it are not
            // checked. An OAuth 2.0 client-credentials endpoint, by contrast, authenticates the
            // client before it issues a token.
            if (call.form()["grant_type"] != "client_credentials") throw ApiError(400, "unsupported_grant_type", "Only client_credentials is supported.")
            val token = shop.id("dt") + shop.id()
            // Tokens are never taken out of dataTokens, so one stays accepted long after the 1799
            // seconds that expires_in announces.
            shop.dataTokens += token
            ok(linkedMapOf("access_token" to token, "expires_in" to 1799, "scope" to "mail tenantFilter", "token_type" to "Bearer"))
        }

        // ---- Facebook Graph API: the person an access token belongs to ----
        routes.on("GET", "{version}/me") { call, _ ->
            ok(facebookPeople[call.q("access_token")] ?: throw ApiError(400, "OAuthException", "Invalid OAuth access token."))
        }

        // ---- Einstein ----
        routes.on("POST", "v3/activities/{site}/{activity}") { call, p ->
            clientId(call)
            // A profile update that names no realm (the category choice's) is taken without an answer body: that call reads
            // none; a shopper-attributes update (with its realm) gets its request ids as the other activities do.
            if (p["activity"] == "updateProfile" && call.json().s("realm") == null) noContent()
            else ok(linkedMapOf("uuid" to java.util.UUID.randomUUID().toString(), "requestId" to shop.id()))
        }
        val recs = { call: Call, p: Map<String, String> ->
            clientId(call)
            val recommender = p["recommender"]!!
            val body = call.json()
            val anchors = body.getAsJsonArray("products")?.mapNotNull { it.asJsonObject.s("id") }?.mapNotNull { id ->
                catalog.products[id] ?: catalog.variants[id]?.master ?: catalog.products[id.substringBefore("-")]
            } ?: emptyList()
            val list = recommend(recommender, anchors)
            ok(linkedMapOf("recoUUID" to java.util.UUID.randomUUID().toString(), "recType" to recommender, "recs" to list.map { r ->
                linkedMapOf("id" to r.id, "product_name" to r.name, "product_url" to "${call.base}/products/${r.id}",
                    "image_url" to shop.imageUrl(call.base, r, r.firstVariant().color, "medium1"))
            }))
        }
        routes.on("POST", "v3/personalization/recs/{site}/{recommender}", recs)

        // ---- Algolia ----
        routes.on("POST", "1/indexes/{index}/queries") { call, _ ->
            ok(mapOf("results" to call.json().getAsJsonArray("requests").map { r ->
                val o = r.asJsonObject
                algolia(o.s("indexName") ?: "products_en", params(o), call)
            }))
        }
        routes.on("POST", "1/indexes/{index}/query") { call, p -> ok(algolia(p["index"]!!, params(call.json()), call)) }
        routes.on("GET", "1/indexes/{index}") { call, p -> ok(algolia(p["index"]!!, call.query.mapValues { it.value.first() }, call)) }
        routes.on("POST", "1/indexes/{index}/facets/{facet}/query") { call, p ->
            val params = params(call.json())
            val text = (params["facetQuery"] ?: "").lowercase()
            val hits = searchIndex(p["index"]!!, params)
            // Every matching value comes back, found by a plain substring test, in first-seen
            // order and with no highlight tags. Algolia's facet search instead ranks values by
            // count and caps them at maxFacetHits.
            val counts = hits.flatMap { facetValues(it, p["facet"]!!) }.groupingBy { it }.eachCount().filterKeys { it.lowercase().contains(text) }
            ok(mapOf("facetHits" to counts.map { (v, n) -> mapOf("value" to v, "highlighted" to v, "count" to n) }, "exhaustiveFacetsCount" to true))
        }
        // The index named in the path is not used: every index answers with the catalogue's
        // product record, and an id that is not a master product is a 404.
        routes.on("GET", "1/indexes/{index}/{objectID}") { call, p ->
            ok(record(catalog.products[p["objectID"]] ?: throw ApiError(404, "ObjectNotFound", "ObjectID does not exist"), call))
        }
        routes.on("POST", "1/events") { _, _ -> ok(mapOf("status" to 200, "message" to "OK")) }

        // ---- OneTrust ----
        routes.on("POST", "api/access/v1/oauth/token") { call, _ ->
            if (call.form()["grant_type"] != "client_credentials") throw ApiError(400, "unsupported_grant_type", "Only client_credentials is supported.")
            // No client credentials are read here, only the grant type. The token goes into the
            // same set as the data API's, so either kind passes both the customer search and the
            // consent profile check.
            val token = shop.id("ot")
            shop.dataTokens += token
            ok(linkedMapOf("access_token" to token, "token_type" to "bearer", "expires_in" to 3599, "scope" to "CONSENT", "jti" to shop.id()))
        }
        // A data subject is a registered customer, known by the service-cloud record id (c_sfscRecordId) the app sends as identifier.
        routes.on("GET", "rest/api/preferences/v3/datasubjects/profile") { call, _ ->
            val token = call.authorization?.substringAfter(" ")?.trim()
            if (token == null || token !in shop.dataTokens) throw ApiError(401, "Unauthorized", "A consent access token is required.")
            val id = dataSubject(call.headers.getFirst("identifier"))
            // As OneTrust answers it: a confirmed purpose is ACTIVE, and carries the options its receipt chose.
            ok(linkedMapOf("identifier" to id, "id" to id, "testDataSubject" to false, "createdDate" to now(), "lastUpdatedDate" to now(),
                "purposes" to consents.filterKeys { it.first == id }.map { (k, v) -> linkedMapOf("id" to k.second, "name" to k.second,
                    "status" to if (v == "CONFIRMED") "ACTIVE" else v, "lastUpdatedDate" to now(), "version" to 1,
                    "customPreferences" to consentPreferences[k].orEmpty().map { (pref, options) -> linkedMapOf("id" to pref, "name" to pref,
                        "options" to options.map { linkedMapOf("Id" to it, "name" to it) }) }) }))
        }
        routes.on("POST", "request/v1/consentreceipts") { call, _ ->
            val body = call.json()
            val id = dataSubject(body.s("identifier"))
            body.getAsJsonArray("purposes")?.forEach { p -> p.asJsonObject.let {
                val key = id to (it.s("Id") ?: it.s("id")).orEmpty()
                consents[key] = it.s("TransactionType") ?: "CONFIRMED"
                consentPreferences[key] = it.getAsJsonArray("CustomPreferences")?.map { c -> c.asJsonObject }
                    ?.associate { c -> c.s("Id").orEmpty() to (c.getAsJsonArray("Options")?.filter { o -> !o.isJsonNull }?.map { o -> o.asString } ?: emptyList()) }.orEmpty()
            } }
            ok(mapOf("receipt" to shop.id("rcpt")))
        }

        // ---- gift card balance, Branch link data, conversions ----
        routes.on("POST", "gc-restful-gateway/giftCardService/balance") { call, _ ->
            val body = call.json()
            val number = body.s("cardNumber").orEmpty()
            val card = giftCards[number]
            val okPin = card != null && (body.s("pinCode") == null || body.s("pinCode") == card.first)
            ok(linkedMapOf("isSuccessful" to okPin, "cardNumber" to number, "balance" to if (okPin) card!!.second else 0.0,
                "currency" to "AED", "cardStatus" to if (okPin) "ACTIVE" else "INVALID", "errorCode" to if (okPin) "" else "CARD_OR_PIN_INVALID",
                "errorMessage" to if (okPin) "" else "The card number or PIN is not valid.", "referenceNumber" to body.s("transactionNumber"),
                "pinCode" to body.s("pinCode"), "expireDate" to if (okPin) "20301231" else ""))
        }
        routes.on("GET", "v1/url") { call, _ ->
            val url = call.q("url") ?: throw ApiError(400, "MissingParameter", "The url is required.")
            val last = url.substringBefore("?").trimEnd('/').substringAfterLast("/")
            val path = when {
                last in catalog.products -> "product/$last"
                last in catalog.categories -> "plp/$last"
                else -> throw ApiError(404, "NotFound", "No link data for '$url'.")
            }
            ok(mapOf("data" to linkedMapOf("\$deeplink_path" to path, "qr_version" to 1, "qr_placement" to "store", "url" to url)))
        }
        // Branch's session start (install on a first run, open after): the link the app was opened with comes back as
        // +non_branch_link (no Branch link was clicked), as Branch answers a link that is not its own.
        for (start in listOf("v1/install", "v1/open")) routes.on("POST", start) { call, _ ->
            val body = call.json()
            val data = linkedMapOf<String, Any>("+clicked_branch_link" to false, "+is_first_session" to (start == "v1/install"))
            body.s("external_intent_uri")?.let { data["+non_branch_link"] = it }
            val bundle = body.s("randomized_bundle_token") ?: shop.id("bt")
            ok(linkedMapOf("session_id" to shop.id("bs"), "randomized_bundle_token" to bundle, "randomized_device_token" to
                (body.s("randomized_device_token") ?: shop.id("dt")), "link" to "${call.base}/a/${body.s("branch_key")}?%24randomized_bundle_token=$bundle",
                "data" to Gson().toJson(data)))
        }
        routes.on("POST", "direct/conversion") { _, _ -> ok(mapOf("status" to "recorded")) }

        for (card in catalog.giftCards) giftCards[card.s("number")!!] = card.s("pin")!! to card.d("balance")!!
    }

    /** Consents by (data subject, purpose): the receipt's transaction type, and its custom preferences' chosen options. */
    val consents = HashMap<Pair<String, String>, String>()
    private val consentPreferences = HashMap<Pair<String, String>, Map<String, List<String>>>()

    /** The record id of the registered customer that [identifier] names; any other identifier is a 400 fault. */
    private fun dataSubject(identifier: String?): String =
        shop.customers.values.firstOrNull { it.registered && it.sfscRecordId == identifier }?.sfscRecordId
            ?: throw ApiError(400, "InvalidIdentifier", "No data subject with identifier '$identifier'.")

    private fun clientId(call: Call) {
        if (call.headers.getFirst("x-cq-client-id").isNullOrBlank()) throw ApiError(401, "MissingClientId", "The x-cq-client-id header is required.")
    }

    /** Einstein recommenders over the catalogue: similar = same category, complimentary = other categories of the same gender, else best sellers. */
    private fun recommend(recommender: String, anchors: List<Product>): List<Product> {
        val pool = catalog.products.values.filter { it.orderable && it !in anchors }
        val a = anchors.firstOrNull()
        return when {
            a != null && recommender.contains("similar") -> pool.filter { it.categoryId == a.categoryId || it.sport == a.sport && it.gender == a.gender }
            a != null && recommender.contains("complimentary") -> pool.filter { it.categoryId != a.categoryId && (it.gender == a.gender || it.gender == "Unisex") }
            else -> pool
        }.sortedByDescending { it.sold * 100 + it.popularity }.take(8)
    }

    // ---- Algolia ----

    private fun params(o: JsonObject): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        o.s("params")?.split("&")?.filter { it.isNotEmpty() }?.forEach { out[URLDecoder.decode(it.substringBefore("="), "UTF-8")] = URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
        for ((k, v) in o.entrySet()) if (k != "params" && k != "indexName") out[k] = if (v.isJsonPrimitive) v.asString else v.toString()
        return out
    }

    /**
     * An index record: the shop's search hit of the product plus the attributes the app's Algolia list reads
     * (objectID, c_price, sale_price, list_price, imageurlmobile, c_colorCount, c_Category as category paths, ...)
     * and the facet attributes (c_brand, c_gender, c_sport, c_color, c_size, c_shoesEUSize/UK/US).
     */
    fun record(p: Product, call: Call): Map<String, Any?> = server.shopApi.hitJson(p, call).also { r ->
        val path = catalog.path(p.categoryId)
        r["objectID"] = p.id
        r["c_price"] = p.price
        r["sale_price"] = p.salePrice
        r["list_price"] = p.listPrice
        r["imageurlmobile"] = shop.imageUrl(call.base, p, p.firstVariant().color, "medium1")
        r["c_colorCount"] = p.colors.size
        r["c_gmgColor"] = p.colors.joinToString(",") { catalog.colorName(it) }
        r["c_categoryHeader"] = path.lastOrNull()?.name
        r["c_brandDash"] = p.brand.lowercase()
        r["c_sportsDash"] = p.sport.lowercase()
        r["category"] = path.getOrNull(1)?.name
        r["sub_category"] = path.lastOrNull()?.name
        r["primary_category"] = p.categoryId
        r["c_L2_cat"] = path.getOrNull(2)?.id
        r["is_express"] = true
        r["automated_badges"] = listOfNotNull(if (p.salePrice != null) mapOf("en" to "SALE", "ar" to "SALE") else null)
        r["manual_badges"] = emptyList<Any>()
        r["c_Category"] = listOf(path.mapIndexed { i, c ->
            mapOf("id" to c.id, "name" to c.name, "root" to path[0].name, "currentlevel" to i, "categoryheader" to c.name) })
        for (f in listOf("c_brand", "c_gender", "c_sport", "c_color", "c_shoesEUSize", "c_shoesUKSize", "c_shoesUSSize", "c_size"))
            r[f] = facetValues(p, f).let { if (f in setOf("c_brand", "c_gender", "c_sport")) it.firstOrNull() else it }
        r["c_discount"] = p.discountPercent
        r["c_created"] = p.created
        r["inStock"] = p.orderable
    }

    /** The index's attributes for faceting: what facets "*" answers, and the order its renderingContent.facetOrdering shows them in. */
    private val defaultFacets = listOf("c_brand", "c_gender", "c_sport", "c_color", "c_size", "c_shoesEUSize", "c_shoesUKSize",
        "c_shoesUSSize", "c_price", "categories.lvl0", "categories.lvl1", "categories.lvl2")

    /** A product's values of a facet; categories.lvlN are the category path down to level N ("Men > Shoes"). */
    private fun facetValues(p: Product, facet: String): List<String> {
        val path = catalog.path(p.categoryId)
        Regex("categories\\.lvl(\\d)").matchEntire(facet)?.let { m ->
            val n = m.groupValues[1].toInt()
            return if (path.size > n) listOf(path.take(n + 1).joinToString(" > ") { it.name }) else emptyList()
        }
        return when (val f = facet.removePrefix("c_")) {
            "brand" -> listOf(p.brand); "gender" -> listOf(p.gender); "sport" -> listOf(p.sport)
            "color", "gmgColor" -> p.colors.map { catalog.colorName(it) }; "size" -> if (p.shoeSizes) emptyList() else p.sizes
            "shoesEUSize", "shoesUKSize", "shoesUSSize" -> catalog.attributeValues(p, "c_$f").toList()
            "price" -> listOf(if (p.price % 1 == 0.0) p.price.toLong().toString() else p.price.toString())
            "Category" -> path.map { it.name }
            "categories", "category", "cgid" -> path.map { it.id }
            "inStock" -> listOf(p.orderable.toString())
            else -> emptyList()
        }
    }

    /** facetFilters: [["brand:A","brand:B"],"gender:Men"] (inner lists OR, outer AND); numericFilters: ["price>=100","price<=300"]. */
    private fun searchIndex(index: String, params: Map<String, String>): List<Product> {
        val facetFilters = params["facetFilters"]?.let { JsonParser.parseString(it) }
        val numeric = params["numericFilters"]?.let { JsonParser.parseString(it) }
        val groups: List<List<String>> = (facetFilters as? JsonArray)?.map { e -> if (e.isJsonArray) e.asJsonArray.map { it.asString } else listOf(e.asString) }
            ?: facetFilters?.let { listOf(listOf(it.asString)) } ?: emptyList()
        val numbers: List<String> = (numeric as? JsonArray)?.flatMap { e -> if (e.isJsonArray) e.asJsonArray.map { it.asString } else listOf(e.asString) } ?: emptyList()
        // filters as the client writes them: ("brand":"A" OR "brand":"B") AND ("c_price":50 TO 200)
        val filterClauses = params["filters"].orEmpty().split(" AND ").map { it.trim().trim('(', ')') }.filter { it.contains(":") }
        val sort = when {
            index.endsWith("_price_asc") -> "price-low-to-high"
            index.endsWith("_price_desc") -> "price-high-to-low"
            index.endsWith("_newest") -> "newest"
            else -> "best-matches"
        }
        return catalog.search(Catalog.Query(params["query"]?.takeIf { it.isNotBlank() }, emptyMap(), null), sort).filter { p ->
            groups.all { g -> g.any { f -> f.substringAfter(":").removePrefix("\"").removeSuffix("\"").let { v -> facetValues(p, f.substringBefore(":").trimStart('-')).any { it.equals(v, true) } } } } &&
                filterClauses.all { c -> c.split(" OR ").any { f ->
                    val clause = f.trim().trim('(', ')')
                    val negated = clause.startsWith("NOT ")
                    val name = clause.removePrefix("NOT ").substringBefore(":").trim().trim('"'); val v = clause.substringAfter(":").trim().trim('"')
                    val hit = if (name.removePrefix("c_") in setOf("price", "salePrice") && v.contains(" TO "))
                        p.price >= v.substringBefore(" TO ").trim().toDouble() && p.price <= v.substringAfter(" TO ").trim().toDouble()
                    else facetValues(p, name).any { it.equals(v, true) }
                    hit != negated
                } } &&
                numbers.all { n ->
                    val attr = n.trim().trimStart('-').substringBefore(":").split(Regex("[<>=! ]"))[0]
                    // Only price, salePrice, listPrice and discount are compared. A numeric filter
                    // on any other attribute lets every product through, whereas Algolia filters
                    // on any numeric attribute.
                    val x = when (attr.trim('"').removePrefix("c_")) { "price", "salePrice" -> p.price; "listPrice" -> p.listPrice; "discount" -> p.discountPercent.toDouble(); else -> return@all true }
                    val range = Regex("([0-9.]+) TO ([0-9.]+)").find(n)
                    if (range != null) return@all x >= range.groupValues[1].toDouble() && x <= range.groupValues[2].toDouble()
                    val m = Regex("(>=|<=|!=|=|>|<)\\s*([0-9.]+)").find(n) ?: return@all true
                    val y = m.groupValues[2].toDouble()
                    when (m.groupValues[1]) { ">=" -> x >= y; "<=" -> x <= y; ">" -> x > y; "<" -> x < y; "!=" -> x != y; else -> x == y }
                }
        }
    }

    private fun algolia(index: String, params: Map<String, String>, call: Call): Map<String, Any?> {
        val page = params["page"]?.toIntOrNull() ?: 0
        val perPage = params["hitsPerPage"]?.toIntOrNull() ?: 20
        val query = params["query"].orEmpty()
        if (index.endsWith("_query_suggestions")) {
            val terms = (server.content.popularSearches + catalog.products.values.map { it.name.lowercase() } + catalog.categories.values.map { it.name.lowercase() })
                .distinct().filter { query.isBlank() || it.contains(query.lowercase()) }
            val hits = terms.drop(page * perPage).take(perPage).map { t -> linkedMapOf("objectID" to t, "query" to t, "nb_words" to t.split(" ").size,
                "popularity" to catalog.search(Catalog.Query(t, emptyMap(), null), "best-matches").size,
                "_highlightResult" to mapOf("query" to mapOf("value" to t, "matchLevel" to if (query.isBlank()) "none" else "full", "matchedWords" to emptyList<String>()))) }
            return result(index, query, hits, terms.size, page, perPage, emptyMap(), params)
        }
        val all = searchIndex(index, params)
        val facetNames = params["facets"]?.let { f -> if (f.startsWith("[")) JsonParser.parseString(f).asJsonArray.map { it.asString } else f.split(",") }
        val names = if (facetNames == null || "*" in facetNames) defaultFacets else facetNames
        // Each facet counts all of its values, with no maxValuesPerFacet cap and in first-seen
        // order rather than by count; a facet that no hit has is left out.
        val facets = names.associateWith { name -> all.flatMap { facetValues(it, name) }.groupingBy { it }.eachCount() }.filterValues { it.isNotEmpty() }
        // The name is echoed with no highlight tags and with matchLevel full whenever there is a
        // query, whether or not its words occur. Algolia marks the matched words.
        val hits = all.drop(page * perPage).take(perPage).map { p ->
            record(p, call) + mapOf("_highlightResult" to mapOf("name" to mapOf("value" to p.name, "matchLevel" to if (query.isBlank()) "none" else "full")))
        }
        val out = result(index, query, hits, all.size, page, perPage, facets, params)
        if (all.isNotEmpty()) out["facets_stats"] = mapOf("price" to mapOf("min" to all.minOf { it.price }, "max" to all.maxOf { it.price }))
        out["renderingContent"] = mapOf("facetOrdering" to mapOf("facets" to mapOf("order" to defaultFacets)))
        return out
    }

    /**
     * processingTimeMS is always 1 and both exhaustive flags are always true. A fresh queryID goes
     * out with every answer, whereas Algolia sends one only when clickAnalytics is on.
     */
    private fun result(index: String, query: String, hits: List<Any>, total: Int, page: Int, perPage: Int, facets: Map<String, Any>, params: Map<String, String>) =
        linkedMapOf<String, Any?>("hits" to hits, "nbHits" to total, "page" to page, "nbPages" to if (perPage == 0) 0 else (total + perPage - 1) / perPage,
            "hitsPerPage" to perPage, "facets" to facets, "exhaustiveFacetsCount" to true, "exhaustiveNbHits" to true, "query" to query,
            "params" to params.entries.joinToString("&") { "${it.key}=${it.value}" }, "index" to index, "processingTimeMS" to 1,
            "queryID" to shop.id())
}
