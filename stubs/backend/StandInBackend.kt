// Stand-in for the app's HTTP backend and its order WebSocket, which can't be had here: a small server on this machine's loopback.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Answers the endpoints of the parts in the build with bodies derived from each request, keeping
 * in [state] what one call writes and a later call reads. Each part registers its endpoints in a
 * file of its own beside this one and lists it in [routeSets].
 *
 * [start] binds free ports on the loopback address and points the app at them through the system
 * properties that the app reads: `app.backend.url` (Retrofit's base URL) and `app.webapi.url`
 * (the IP-location web API), `app.holiday.url` (the public-holiday API of the rental calendar).
 * The socket's address reaches the app through the system settings.
 */
class StandInBackend {

    val state = BackendState()
    val socket = StandInSocket(state)
    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null

    val baseUrl: String
        get() = "http://${host()}:${server!!.address.port}/"

    init {
        routeSets().forEach { it(this) }
    }

    fun start(): StandInBackend {
        socket.begin()
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
        state.socketHost = "ws://${host()}:${socket.port}"
        System.setProperty("app.backend.url", baseUrl)
        System.setProperty("app.webapi.url", baseUrl)
        System.setProperty("app.holiday.url", baseUrl)
        return this
    }

    fun stop() {
        server?.stop(0)
        socket.end()
    }

    fun route(verb: String, pattern: String, handler: (Call) -> Any?) {
        routes += Route(verb, pattern.trim('/').split('/'), handler)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/').split('/').filter { it.isNotEmpty() }
        val body = exchange.requestBody.readBytes()
        val match = routes.asSequence().mapNotNull { r -> r.match(exchange.requestMethod, path)?.let { r to it } }
            .firstOrNull()
        val reply = if (match == null) {
            Raw(404, JSON, gson.toJson(fail(404, "no such endpoint: ${exchange.requestMethod} ${exchange.requestURI}")).toByteArray())
        } else {
            val call = Call(exchange, match.second, body, state)
            synchronized(state) { state.calls += "${exchange.requestMethod} ${path.joinToString("/")}" }
            val result = try {
                match.first.handler(call)
            } catch (e: BackendError) {
                fail(e.code, e.message ?: "")
            }
            result as? Raw ?: Raw(200, JSON, (if (result is String) result else gson.toJson(result)).toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        exchange.responseBody.use { it.write(reply.bytes) }
    }

    /** A reply sent as it is, with its own HTTP status and content type (a file, a page). */
    class Raw(val status: Int, val contentType: String, val bytes: ByteArray)

    private fun host() = InetAddress.getLoopbackAddress().hostAddress

    private class Route(val verb: String, val parts: List<String>, val handler: (Call) -> Any?) {
        fun match(method: String, path: List<String>): Map<String, String>? {
            if (!method.equals(verb, true) || path.size != parts.size) return null
            val params = HashMap<String, String>()
            for (i in parts.indices) {
                val p = parts[i]
                if (p.startsWith("{") && p.endsWith("}")) {
                    params[p.substring(1, p.length - 1)] = URLDecoder.decode(path[i], "UTF-8")
                } else if (p != path[i]) {
                    return null
                }
            }
            return params
        }
    }

    /** One request: its path, query, form and JSON parameters, and the caller's token. */
    class Call(exchange: HttpExchange, val pathParams: Map<String, String>, body: ByteArray, val state: BackendState) {
        val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery)
        val headers: Map<String, String> = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        private val contentType = headers["content-type"] ?: ""
        val form: Map<String, String> = when {
            contentType.startsWith("application/x-www-form-urlencoded") -> parseForm(String(body))
            contentType.startsWith("multipart/") -> parseMultipart(body, contentType)
            else -> emptyMap()
        }
        val json: JsonObject? = if (contentType.startsWith("application/json") && body.isNotEmpty()) {
            JsonParser.parseString(String(body)).let { if (it.isJsonObject) it.asJsonObject else null }
        } else null

        /** A parameter from the path, the query, the form or the JSON body, in that order. */
        fun param(name: String): String? = pathParams[name] ?: query[name] ?: form[name]
            ?: json?.get(name)?.takeUnless { it is JsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

        fun require(name: String): String = param(name)?.takeIf { it.isNotEmpty() }
            ?: throw BackendError(400, "$name is required")

        /** The user whose token came with the call; a call that needs one and has none fails as a logged-out user. */
        fun user(): BackendState.User = state.userByToken(headers["authorization"])
            ?: throw BackendError(401, "login required")
    }

    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().create()
        private const val JSON = "application/json; charset=utf-8"

        fun ok(data: Any? = null, msg: String = "success"): Map<String, Any?> =
            linkedMapOf("code" to 0, "msg" to msg, "data" to data)

        fun fail(code: Int, msg: String): Map<String, Any?> = linkedMapOf("code" to code, "msg" to msg, "data" to null)

        /** A page of [all] in the shape of BaseJsonListBean. */
        fun page(all: List<Any?>, current: Int, size: Int): Map<String, Any?> {
            val from = ((current - 1) * size).coerceIn(0, all.size)
            val to = (from + size).coerceAtMost(all.size)
            return linkedMapOf(
                "current" to current, "size" to size, "total" to all.size,
                "pages" to (all.size + size - 1) / size.coerceAtLeast(1), "records" to all.subList(from, to)
            )
        }

        fun toJson(value: Any?): JsonElement = gson.toJsonTree(value)

        private fun parseForm(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate {
                val i = it.indexOf('=')
                if (i < 0) URLDecoder.decode(it, "UTF-8") to ""
                else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
            }

        /** The text parts of a multipart body by name; a file part gives its file name. */
        private fun parseMultipart(body: ByteArray, contentType: String): Map<String, String> {
            val boundary = contentType.substringAfter("boundary=", "").trim('"')
            if (boundary.isEmpty()) return emptyMap()
            val text = String(body, Charsets.ISO_8859_1)
            return text.split("--$boundary").mapNotNull { part ->
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
                val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                name to (file ?: String(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)))
            }.toMap()
        }
    }
}

class BackendError(val code: Int, message: String) : RuntimeException(message)
