package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.Deflater

/**
 * Stand-in for the app's backends (shop API, storefront controllers, data API, Phoenix screens, Einstein, Algolia,
 * OneTrust, gift cards, Branch links, conversions): one HTTP server on this machine with real logic over in-memory
 * state seeded from stubs/backend. The app reaches it when the system property [SETTING] holds its [url].
 */
class BackendServer private constructor(private val dataDir: File) {
    val catalog = Catalog.load(dataDir)
    val content = Content.load(dataDir)
    val shop = Shop(catalog)
    internal val shopApi = ShopApi(this)
    private val storefront = Storefront(this)
    val services = Services(this)
    private lateinit var server: HttpServer
    private lateinit var executor: ExecutorService
    lateinit var url: String
        private set

    private fun listen(port: Int): BackendServer {
        executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-replacement").apply { isDaemon = true } }
        // HttpServer's dispatcher thread takes the daemon flag of the thread that starts it, so that the server
        // never keeps its caller's JVM alive.
        val starter = Thread {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            server.executor = executor
            server.createContext("/") { exchange -> serve(exchange) }
            server.start()
        }
        starter.isDaemon = true
        starter.start()
        starter.join()
        url = "http://127.0.0.1:${server.address.port}"
        return this
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
        if (System.getProperty(SETTING) == url) System.clearProperty(SETTING)
    }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            val call = Call(exchange)
            synchronized(shop) { route(call) } ?: throw ApiError(404, "ResourcePathNotFoundException", "Unknown resource path '${call.path}'.")
        } catch (e: ApiError) {
            fault(e)
        } catch (e: JsonSyntaxException) {
            fault(ApiError(400, "MalformedDocumentException", "The request body is not valid JSON."))
        } catch (e: IllegalStateException) {
            fault(ApiError(400, "MalformedDocumentException", "The request body does not have the expected shape."))
        } catch (e: Exception) {
            e.printStackTrace()
            fault(ApiError(500, "InternalServerErrorException", e.toString()))
        }
        val bytes = reply.bytes ?: if (reply.body == null) ByteArray(0) else gson.toJson(reply.body).toByteArray()
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun route(call: Call): Reply? {
        val s = call.segments
        return when {
            s.size >= 5 && s[0] == "s" && s[2] == "dw" && s[3] == "shop" -> shopApi.handle(call, s[1], s[4], s.drop(5))
            s.size >= 5 && s[0] == "s" && s[2] == "dw" && s[3] == "data" -> services.dataApi(call, s.drop(5))
            s.size == 5 && s[0] == "on" && s[1] == "demandware.store" ->
                storefront.handle(call, s[2].removePrefix("Sites-").removeSuffix("-Site"), s[3], s[4])
            s.size == 2 && s[0] == "images" -> png(s[1])
            s.size == 2 && s[0] == "coverage" -> Reply(200, null, contentType = "application/vnd.google-earth.kml+xml",
                bytes = File(dataDir, "coverage-${s[1]}").takeIf { it.isFile }?.readBytes() ?: throw ApiError(404, "NotFoundException", "No map '${s[1]}'."))
            else -> services.handle(call, s)
        }
    }

    companion object {
        /** The setting that points the app at this server: a base URL such as http://127.0.0.1:PORT. */
        const val SETTING = "garrilix.backend.url"
        val gson = GsonBuilder().disableHtmlEscaping().create()

        fun defaultDataDir(): File = File(System.getProperty("garrilix.backend.data") ?: "stubs/backend")

        /** Starts a server on [port] (0: a free one) with fresh state; it stops with [stop] or with the JVM. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, dataDir: File = defaultDataDir()): BackendServer = BackendServer(dataDir).listen(port)

        /** Starts a server and sets [SETTING] to it, as the start command and the app's tests need. */
        @JvmStatic
        fun startForApp(): BackendServer = start().also { System.setProperty(SETTING, it.url) }

        /** A fault; a 400 (a request the shop's rules refuse) carries its message as statusMessage too, where the app reads it. */
        fun fault(e: ApiError) = Reply(e.status, mapOf("_v" to Shop.API_VERSION, "fault" to linkedMapOf(
            "arguments" to (e.arguments + mapOf("statusCode" to e.status.toString()) + (if (e.status == 400) mapOf("statusMessage" to e.message) else emptyMap())),
            "type" to e.type, "message" to e.message)))

        /** A solid PNG whose colour is the name's last six hex digits (e.g. hero-run-1976D2.png). */
        fun png(name: String): Reply {
            val hex = Regex("([0-9A-Fa-f]{6})\\.png$").find(name)?.groupValues?.get(1)
                ?: throw ApiError(404, "NotFoundException", "No image '$name'.")
            val rgb = hex.toInt(16)
            val w = 120; val h = 150
            val raw = ByteArrayOutputStream()
            repeat(h) {
                raw.write(0)
                repeat(w) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) }
            }
            val out = ByteArrayOutputStream()
            out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
            fun chunk(type: String, data: ByteArray) {
                val crc = CRC32().apply { update(type.toByteArray()); update(data) }
                out.write(int(data.size)); out.write(type.toByteArray()); out.write(data); out.write(int(crc.value.toInt()))
            }
            chunk("IHDR", int(w) + int(h) + byteArrayOf(8, 2, 0, 0, 0))
            val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
            val z = ByteArrayOutputStream(); val buf = ByteArray(8192)
            while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf))
            chunk("IDAT", z.toByteArray())
            chunk("IEND", ByteArray(0))
            return Reply(200, null, contentType = "image/png", bytes = out.toByteArray())
        }

        private fun int(v: Int) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())
    }
}

/** One request: method, decoded path segments, query parameters, headers and body. */
class Call(exchange: HttpExchange) {
    val method: String = exchange.requestMethod.uppercase()
    val path: String = exchange.requestURI.path
    val segments: List<String> = path.split("/").filter { it.isNotEmpty() }
    val query: Map<String, List<String>> = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }
        .map { decode(it.substringBefore("=")) to decode(it.substringAfter("=", "")) }
        .groupBy({ it.first }, { it.second })
    val authorization: String? = exchange.requestHeaders.getFirst("Authorization")
    val headers = exchange.requestHeaders
    val body: String = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
    /** This server as the client reached it, for the URLs it hands out (images). */
    val base = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1")

    fun q(name: String): String? = query[name]?.firstOrNull()
    fun json(): JsonObject = element().let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    fun jsonArray(): JsonArray = element().let { if (it.isJsonArray) it.asJsonArray else JsonArray() }
    fun form(): Map<String, String> = body.split("&").filter { it.contains("=") }
        .associate { decode(it.substringBefore("=")) to decode(it.substringAfter("=")) }
    private fun element(): JsonElement = if (body.isBlank()) JsonObject() else JsonParser.parseString(body)

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")
}

class Reply(
    val status: Int, val body: Any?, val headers: Map<String, String> = emptyMap(),
    val contentType: String = "application/json;charset=UTF-8", val bytes: ByteArray? = null,
)

/** Routes of one API: method plus a path pattern whose {name} segments match any one segment. */
class Routes {
    private val routes = mutableListOf<Triple<String, List<String>, (Call, Map<String, String>) -> Reply>>()

    fun on(method: String, pattern: String, handler: (Call, Map<String, String>) -> Reply) {
        routes += Triple(method, pattern.split("/").filter { it.isNotEmpty() }, handler)
    }

    fun dispatch(call: Call, segments: List<String>): Reply? {
        var pathKnown = false
        for ((method, pattern, handler) in routes) {
            if (pattern.size != segments.size) continue
            val params = HashMap<String, String>()
            val ok = pattern.indices.all { i ->
                val p = pattern[i]
                if (p.startsWith("{")) { params[p.trim('{', '}')] = segments[i]; true } else p == segments[i]
            }
            if (!ok) continue
            pathKnown = true
            if (method == call.method) return handler(call, params)
        }
        if (pathKnown) throw ApiError(405, "MethodNotAllowedException", "Method ${call.method} is not allowed on '${call.path}'.")
        return null
    }
}

fun ok(body: Any?, headers: Map<String, String> = emptyMap()) = Reply(200, body, headers)
fun noContent() = Reply(204, null)
