package stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The backend replacement's content: the sites, maintenance switch, custom objects (site version, global and
// site configuration, address mappings, sites), content assets, popular searches (content.json) and the Phoenix
// screens of widgets (screens.json, JSON:API resources).
class Content(root: JsonObject, val screens: JsonObject) {
    /** The sites (UAE, KSA, Kuwait, Qatar): name, default locale, time zone and locales. */
    val sites: JsonObject = root.o("sites")!!
    val maintenance: JsonElement = root.get("maintenance")
    private val customObjects: JsonObject = root.o("custom_objects")!!
    private val assets: JsonObject = root.o("content")!!
    val popularSearches: List<String> = root.getAsJsonArray("popular_searches").map { it.asString }

    /** A custom object as OCAPI gives it: c_content / c_value hold the JSON of the seed as a string. */
    fun customObject(type: String, key: String): Map<String, Any?> {
        val o = customObjects.o("$type/$key")
            ?: throw ApiError(404, "CustomObjectNotFoundException", "No custom object '$key' of type '$type' could be found.")
        return linkedMapOf(
            "_v" to Shop.API_VERSION, "_type" to "custom_object", "key_property" to "ID", "key_value_string" to key,
            "object_type" to type, "c_content" to o.get("c_content")?.toString(), "c_value" to o.get("c_value")?.toString()?.let(::dated),
            "c_timestamp" to o.s("c_timestamp")?.let(::dated),
        )
    }

    /** "{now}" becomes this server's clock (ms), "{day}" / "{day+N}" today / N days on (dd-MM-yyyy): the games' seeds date their days with them. */
    private fun dated(s: String): String = s.replace("{now}", System.currentTimeMillis().toString()).replace(Regex("\\{day([+-]\\d+)?\\}")) {
        SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date(System.currentTimeMillis() + (it.groupValues[1].ifEmpty { "0" }.toLong()) * 86_400_000L))
    }

    /** The seed of a custom object's c_content (or c_value), live: a test changes a preference with e.g. addProperty("legacy_plp_android", false). */
    fun customObjectContent(type: String, key: String, field: String = "c_content"): JsonObject =
        customObjects.o("$type/$key")?.o(field) ?: throw ApiError(404, "CustomObjectNotFoundException", "No custom object '$key'.")

    /** A content asset; "{base}" in its body becomes this server's URL (for the images it names). */
    fun asset(id: String, base: String): Map<String, Any?>? = assets.o(id)?.let {
        linkedMapOf("_v" to Shop.API_VERSION, "_type" to "content", "id" to id, "name" to it.s("name"),
            "description" to it.s("name"), "c_body" to it.s("c_body")?.replace("{base}", base))
    }

    /** The screen with this id, or the first screens of a kind, as a JSON:API document with the resources it includes. */
    fun screenDocument(base: String, id: String?, kind: String?, first: Int?): String {
        val all = screens.getAsJsonArray("screens").map { it.asJsonObject }
        val chosen = if (id != null) all.filter { it.s("id") == id }.ifEmpty { throw ApiError(404, "NotFound", "No screen '$id'.") }
        else all.filter { kind == null || it.o("attributes")?.s("kind") == kind }.take(first ?: Int.MAX_VALUE)
        val byKey = HashMap<String, JsonObject>()
        for (type in listOf("widgets", "blocks", "actions")) for (r in screens.getAsJsonArray(type)) byKey["$type/" + r.asJsonObject.s("id")] = r.asJsonObject
        val included = LinkedHashMap<String, JsonObject>()
        fun include(r: JsonObject) {
            r.o("relationships")?.entrySet()?.forEach { (_, rel) ->
                rel.asJsonObject.getAsJsonArray("data")?.forEach { ref ->
                    val key = ref.asJsonObject.s("type") + "/" + ref.asJsonObject.s("id")
                    val target = byKey[key]
                    if (target != null && included.put(key, target) == null) include(target)
                }
            }
        }
        chosen.forEach { include(it) }
        // One screen asked by id is a single-resource document, a filtered list an array one.
        val data: Any = if (id != null) chosen[0] else chosen
        return BackendServer.gson.toJson(mapOf("data" to data, "included" to included.values.toList())).replace("{base}", base)
    }

    companion object {
        fun load(dir: File) = Content(
            JsonParser.parseString(File(dir, "content.json").readText()).asJsonObject,
            JsonParser.parseString(File(dir, "screens.json").readText()).asJsonObject,
        )
    }
}
