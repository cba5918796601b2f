package stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

// The backend replacement's catalogue: categories, products with colour/size variants and their stock, promotions,
// coupons, shipping and payment methods and stores, read from stubs/backend/catalog.json; search and facets over it.

/** A category; one with [since] is a collection (new arrivals): the products created since that date, outside the menu tree. */
class Category(val id: String, val name: String, val parentId: String?, val since: String? = null) {
    val children = mutableListOf<Category>()
}

class Variant(val id: String, val master: Product, val color: String, val size: String, var stock: Int) {
    val orderable get() = stock > 0
    val groupId get() = "${master.id}-$color"
}

class Product(
    val id: String, val name: String, val brand: String, val categoryId: String, val gender: String,
    val sport: String, val listPrice: Double, val salePrice: Double?, val colors: List<String>,
    val sizes: List<String>, val created: String, val popularity: Int, val description: String,
    val shoeSizes: Boolean,
) {
    val variants = mutableListOf<Variant>()
    /** The cities a big-box (large) item is delivered to, English and Arabic name; none for a parcel. */
    var bigBoxCities: List<List<String>> = emptyList()
    var sold = 0
    val price get() = salePrice ?: listPrice
    val discountPercent get() = if (salePrice == null) 0 else Math.round((listPrice - salePrice) * 100 / listPrice).toInt()
    val orderable get() = variants.any { it.orderable }
    fun firstVariant(color: String? = null) =
        variants.firstOrNull { it.orderable && (color == null || it.color == color) }
            ?: variants.first { color == null || it.color == color }
}

class Promotion(val id: String, val callout: String, val categories: List<String>, val percent: Int)

class Coupon(
    val code: String, val promotionId: String, val callout: String, val percent: Int, val amount: Double,
    val minTotal: Double, val freeShipping: Boolean,
)

class ShippingMethod(
    val id: String, val name: String, val price: Double, val freeOver: Double?, val eta: String,
    val storePickup: Boolean,
)

class Catalog(root: JsonObject) {
    val currencies: Map<String, String> = root.getAsJsonObject("currency").entrySet().associate { it.key to it.value.asString }
    val colors: Map<String, Pair<String, String>> = root.getAsJsonObject("colors").entrySet()
        .associate { it.key to (it.value.asJsonObject.s("name")!! to it.value.asJsonObject.s("hex")!!) }
    val categories = LinkedHashMap<String, Category>()
    val products = LinkedHashMap<String, Product>()
    val variants = HashMap<String, Variant>()
    val promotions: List<Promotion>
    val coupons: Map<String, Coupon>
    val shippingMethods: List<ShippingMethod>
    val paymentMethods: List<JsonObject> = root.getAsJsonArray("payment_methods").map { it.asJsonObject }
    val stores: List<JsonObject> = root.getAsJsonArray("stores").map { it.asJsonObject }
    val giftCards: List<JsonObject> = root.getAsJsonArray("gift_cards").map { it.asJsonObject }

    init {
        categories["root"] = Category("root", "Storefront Catalog", null)
        for (e in root.getAsJsonArray("categories")) {
            val o = e.asJsonObject
            val c = Category(o.s("id")!!, o.s("name")!!, o.s("parent"), o.s("since"))
            categories[c.id] = c
            if (c.since == null) categories[c.parentId]!!.children += c
        }
        for (e in root.getAsJsonArray("products")) {
            val o = e.asJsonObject
            val p = Product(
                o.s("id")!!, o.s("name")!!, o.s("brand")!!, o.s("category")!!, o.s("gender")!!, o.s("sport")!!,
                o.get("list_price").asDouble, o.get("sale_price")?.asDouble, o.getAsJsonArray("colors").map { it.asString },
                o.getAsJsonArray("sizes").map { it.asString }, o.s("created")!!, o.get("popularity").asInt,
                o.s("description")!!, o.s("size_system") == "shoes",
            )
            p.bigBoxCities = o.getAsJsonArray("big_box_cities")?.map { c -> c.asJsonArray.map { it.asString } } ?: emptyList()
            val stock = o.getAsJsonObject("stock")
            for (c in p.colors) for (size in p.sizes) {
                val v = Variant("${p.id}-$c-$size", p, c, size, stock.get("${p.id}-$c-$size")?.asInt ?: 0)
                p.variants += v
                variants[v.id] = v
            }
            products[p.id] = p
        }
        promotions = root.getAsJsonArray("promotions").map {
            val o = it.asJsonObject
            Promotion(o.s("id")!!, o.s("callout")!!, o.getAsJsonArray("categories").map { c -> c.asString }, o.get("percent").asInt)
        }
        coupons = root.getAsJsonArray("coupons").associate {
            val o = it.asJsonObject
            o.s("code")!!.uppercase() to Coupon(
                o.s("code")!!, o.s("promotion_id")!!, o.s("callout")!!, o.get("percent")?.asInt ?: 0,
                o.get("amount")?.asDouble ?: 0.0, o.get("min_total")?.asDouble ?: 0.0, o.get("free_shipping")?.asBoolean ?: false,
            )
        }
        shippingMethods = root.getAsJsonArray("shipping_methods").map {
            val o = it.asJsonObject
            ShippingMethod(o.s("id")!!, o.s("name")!!, o.get("price").asDouble, o.get("free_over")?.asDouble, o.s("eta")!!,
                o.get("store_pickup")?.asBoolean ?: false)
        }
    }

    fun currency(site: String) = currencies[site] ?: currencies.values.first()

    /** The category and every category under it. */
    fun subtree(id: String): Set<String> {
        val c = categories[id] ?: return emptySet()
        return setOf(c.id) + c.children.flatMap { subtree(it.id) }
    }

    fun path(categoryId: String): List<Category> {
        val out = mutableListOf<Category>()
        var c = categories[categoryId]
        while (c != null && c.id != "root") { out.add(0, c); c = categories[c.parentId] }
        return out
    }

    fun promotionFor(p: Product) = promotions.firstOrNull { p.categoryId in it.categories }

    fun colorName(code: String) = colors[code]?.first ?: code
    fun colorHex(code: String) = colors[code]?.second?.removePrefix("#") ?: "9E9E9E"

    /** EU shoe size to UK and US sizes; other sizes stay as they are. */
    fun ukSize(v: Variant) = if (v.master.shoeSizes) (v.size.toInt() - if (v.size.toInt() >= 36) 33 else 18).toString() else v.size
    fun usSize(v: Variant) = if (v.master.shoeSizes) (v.size.toInt() - if (v.size.toInt() >= 36) 32 else 17).toString() else v.size

    // ---- search ----

    class Query(val text: String?, val refinements: Map<String, Set<String>>, val price: Pair<Double, Double>?)

    private fun words(p: Product, color: String? = null): List<String> =
        (listOf(p.name, p.brand, p.gender, p.sport) + path(p.categoryId).map { it.name } + (listOfNotNull(color).ifEmpty { p.colors }).map { colorName(it) })
            .flatMap { it.lowercase().split(Regex("[^\\p{L}\\p{N}]+")) }.filter { it.isNotEmpty() }

    private fun textMatches(p: Product, text: String?, color: String? = null): Boolean {
        val tokens = text?.lowercase()?.split(Regex("[^\\p{L}\\p{N}]+"))?.filter { it.isNotEmpty() } ?: return true
        val w = words(p, color)
        return tokens.all { t -> w.any { it.startsWith(t) || (t.length > 3 && it.startsWith(t.removeSuffix("s"))) } }
    }

    fun attributeValues(p: Product, attribute: String): Set<String> = when (attribute) {
        "cgid" -> path(p.categoryId).map { it.id }.toSet() + categories.values.filter { it.since != null && p.created >= it.since }.map { it.id }
        "c_brand" -> setOf(p.brand)
        "c_gender" -> setOf(p.gender)
        "c_sport" -> setOf(p.sport)
        "c_color", "c_gmgColor" -> p.colors.map { colorName(it) }.toSet()
        "c_shoesEUSize" -> if (p.shoeSizes) p.sizes.toSet() else emptySet()
        "c_shoesUKSize" -> if (p.shoeSizes) p.variants.map { ukSize(it) }.toSet() else emptySet()
        "c_shoesUSSize" -> if (p.shoeSizes) p.variants.map { usSize(it) }.toSet() else emptySet()
        "c_size" -> if (p.shoeSizes) emptySet() else p.sizes.toSet()
        "c_isSale" -> setOf((p.salePrice != null).toString())
        else -> emptySet()
    }

    private fun matches(p: Product, q: Query, except: String? = null): Boolean =
        textMatches(p, q.text) &&
            q.refinements.all { (attr, values) -> attr == except || attributeValues(p, attr).any { it in values } } &&
            (except == "price" || q.price == null || p.price >= q.price.first && p.price < q.price.second)

    /** The colours of a product that [q] finds as colour groups: the words and a colour refinement see that colour alone. */
    fun groupColors(p: Product, q: Query): List<String> = p.colors.filter { c ->
        textMatches(p, q.text, c) && listOf("c_color", "c_gmgColor").all { q.refinements[it]?.contains(colorName(c)) ?: true }
    }

    fun search(q: Query, sort: String?): List<Product> {
        val hits = products.values.filter { matches(it, q) }
        val tokens = q.text?.lowercase()?.split(" ")?.filter { it.isNotBlank() } ?: emptyList()
        return when (sort) {
            "price-low-to-high" -> hits.sortedBy { it.price }
            "price-high-to-low" -> hits.sortedByDescending { it.price }
            "newest" -> hits.sortedByDescending { it.created }
            "top-sellers" -> hits.sortedByDescending { it.sold * 100 + it.popularity }
            "discount" -> hits.sortedByDescending { it.discountPercent }
            else -> hits.sortedWith(compareByDescending<Product> { p -> tokens.count { p.name.lowercase().contains(it) } }
                .thenByDescending { it.orderable }.thenByDescending { it.popularity })
        }
    }

    val sortingOptions = listOf(
        "best-matches" to "Best Matches", "price-low-to-high" to "Price Low To High",
        "price-high-to-low" to "Price High To Low", "newest" to "New Arrivals", "top-sellers" to "Top Sellers",
        "discount" to "Biggest Discount",
    )
    val priceRanges = listOf(0.0 to 100.0, 100.0 to 200.0, 200.0 to 300.0, 300.0 to 500.0, 500.0 to 1000.0)
    val refinementLabels = linkedMapOf(
        "cgid" to "Category", "c_gender" to "Gender", "c_brand" to "Brand", "c_sport" to "Sport",
        "c_color" to "Colour", "c_shoesEUSize" to "Size", "c_shoesUKSize" to "UK Size", "c_shoesUSSize" to "US Size",
        "c_size" to "Size", "price" to "Price",
    )

    fun priceLabel(r: Pair<Double, Double>) = "${r.first.toInt()} - ${r.second.toInt()}"
    fun priceValue(r: Pair<Double, Double>) = "(${r.first.toInt()}..${r.second.toInt()})"

    /** Facets of a query: for each attribute, the values with their hit counts among products matching the rest. */
    fun refinements(q: Query): List<Map<String, Any?>> = refinementLabels.mapNotNull { (attr, label) ->
        val pool = products.values.filter { matches(it, q, except = attr) }
        val values: List<Map<String, Any?>> = when (attr) {
            "price" -> priceRanges.map { r -> r to pool.count { it.price >= r.first && it.price < r.second } }
                .filter { it.second > 0 }.map { (r, n) -> value(priceLabel(r), priceValue(r), n) }
            "cgid" -> {
                val current = q.refinements["cgid"]?.firstOrNull() ?: "root"
                val children = (categories[current]?.children ?: emptyList()).map { c -> c to pool.count { p -> c.id in attributeValues(p, "cgid") } }
                    .filter { it.second > 0 }.map { (c, n) -> value(c.name, c.id, n) }
                // as the shop does: the refined category is one value holding its sub-categories
                val c = categories[current]
                if (c == null || current == "root") children
                else listOf(value(c.name, c.id, pool.count { p -> c.id in attributeValues(p, "cgid") }) + ("values" to children))
            }
            else -> pool.flatMap { attributeValues(it, attr) }.groupingBy { it }.eachCount().toSortedMap(sizeOrder)
                .map { (v, n) -> value(v, v, n) }
        }
        if (values.isEmpty()) null
        else mapOf("_type" to "product_search_refinement", "attribute_id" to attr, "label" to label, "values" to values)
    }

    private fun value(label: String, value: String, hits: Int): Map<String, Any?> =
        mapOf("_type" to "product_search_refinement_value", "hit_count" to hits, "label" to label, "value" to value, "values" to emptyList<Any>())

    private val sizeOrder = Comparator<String> { a, b ->
        val order = listOf("XS", "S", "M", "L", "XL", "OS")
        val na = a.toIntOrNull() ?: (1000 + order.indexOf(a)); val nb = b.toIntOrNull() ?: (1000 + order.indexOf(b))
        if (na != nb) na.compareTo(nb) else a.compareTo(b)
    }

    companion object {
        fun load(dir: File) = Catalog(JsonParser.parseString(File(dir, "catalog.json").readText()).asJsonObject)
    }
}

fun JsonObject.s(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.d(name: String): Double? = get(name)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString?.toDoubleOrNull()
fun JsonObject.i(name: String): Int? = d(name)?.toInt()
fun JsonObject.o(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject
