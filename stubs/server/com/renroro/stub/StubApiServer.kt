// The stand-in for the shop's API server (the endpoints of RenroroApi.java), for tests and the start: it serves
// them on a loopback port with in-memory state seeded with a small catalogue (ShopState.kt) and does the work
// (tokens, carts, orders, wallets, seller products...). Not the real server; the real one can't be had here.
package com.renroro.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class ApiError(val code: Int, message: String) : Exception(message)

/** Answers 422 (or [code]) with a JSON `message`. */
fun fail(message: String, code: Int = 422): Nothing = throw ApiError(code, message)

class Part(val name: String, val fileName: String?, val bytes: ByteArray)

/** One request: path and query parameters, the bearer-token user, the JSON body or the multipart parts. */
class Call(val state: ShopState, ex: HttpExchange, private val params: Map<String, String>) {
    private val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
    val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
    /** The signed-in user, or null. */
    val account: Account? = token?.let { state.tokens[it] }?.let { state.accounts[it] }
    /** The signed-in user; 401 without one. */
    val me: Account get() = account ?: fail("Unauthenticated.", 401)
    private val raw = ex.requestBody.readBytes()
    private val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
    val parts: List<Part> by lazy { if ("multipart/" in type) multipart(raw, type.substringAfter("boundary=").trim('"')) else emptyList() }
    private val json: JsonObject by lazy {
        if (raw.isEmpty() || "multipart/" in type) JsonObject()
        else runCatching { JsonParser.parseString(String(raw)).asJsonObject }.getOrElse { fail("The request body is not valid JSON.") }
    }

    fun q(name: String): String? = query[name]?.ifBlank { null }
    fun qInt(name: String): Int? = q(name)?.toIntOrNull()
    fun qDbl(name: String): Double? = q(name)?.toDoubleOrNull()
    val page: Int get() = (qInt("page") ?: 1).coerceAtLeast(1)
    fun path(name: String): String = params.getValue(name)
    fun pathId(name: String = "id"): Int = path(name).toIntOrNull() ?: fail("Not found.", 404)

    /** A body field (JSON member or multipart text part) as trimmed text, null when absent or blank. */
    fun str(name: String): String? = (parts.firstOrNull { it.name == name && it.fileName == null }?.let { String(it.bytes) }
        ?: json[name]?.takeUnless { it.isJsonNull }?.asString)?.trim()?.ifEmpty { null }
    fun need(name: String): String = str(name) ?: fail("The ${name.replace('_', ' ')} field is required.")
    fun int(name: String): Int? = str(name)?.let { it.toDoubleOrNull()?.toInt() ?: fail("The ${name.replace('_', ' ')} must be a number.") }
    fun dbl(name: String): Double? = str(name)?.let { it.toDoubleOrNull() ?: fail("The ${name.replace('_', ' ')} must be a number.") }
    fun bool(name: String): Boolean? = str(name)?.let { it == "true" || it == "1" }
    fun has(name: String) = json.has(name) && !json[name].isJsonNull
    val files: List<Part> get() = parts.filter { it.fileName != null }
}

private fun multipart(body: ByteArray, boundary: String): List<Part> =
    String(body, Charsets.ISO_8859_1).split("--$boundary").drop(1).filter { !it.startsWith("--") }.map { chunk ->
        val head = chunk.substringBefore("\r\n\r\n")
        val disposition = head.lines().first { it.startsWith("Content-Disposition", ignoreCase = true) }
        fun attr(a: String) = Regex("$a=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
        Part(attr("name").orEmpty(), attr("filename"), chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    }

/** The routing table: "orders/{orderNumber}/cancel" style patterns under the base path. */
class Routes {
    private class Route(val method: String, val pattern: List<String>, val handler: Call.() -> Any)
    private val list = mutableListOf<Route>()
    fun get(path: String, handler: Call.() -> Any) { list += Route("GET", path.split('/'), handler) }
    fun post(path: String, handler: Call.() -> Any) { list += Route("POST", path.split('/'), handler) }

    fun find(method: String, path: String): Pair<Call.() -> Any, Map<String, String>>? {
        val segments = path.split('/')
        for (r in list) {
            if (r.method != method || r.pattern.size != segments.size) continue
            val params = HashMap<String, String>()
            if (r.pattern.indices.all { i ->
                    val p = r.pattern[i]
                    if (p.startsWith("{")) { params[p.trim('{', '}')] = URLDecoder.decode(segments[i], "UTF-8"); true } else p == segments[i]
                }) return r.handler to params
        }
        return null
    }
}

class StubApiServer(port: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val state = ShopState("http://127.0.0.1:${http.address.port}")
    private val routes = Routes().apply { shopRoutes(state); sellerRoutes(state); leisureRoutes(state) }
    private val gson = Gson()

    /** Ends in "/", with the same path shape as the real base URL. */
    val baseUrl: String get() = "${state.origin}$BASE_PATH"

    fun start(): StubApiServer = apply {
        // No executor: requests are served one at a time on the server's thread, so the state needs no locks
        http.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        http.start()
    }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val upload = state.uploads[path.removePrefix("/")]
        if (ex.requestMethod == "GET" && upload != null) return send(ex, 200, upload, "image/jpeg")
        val found = (if (path.startsWith(BASE_PATH)) routes.find(ex.requestMethod, path.removePrefix(BASE_PATH).trimEnd('/')) else null)
            ?: return send(ex, 404, "Not Found: ${ex.requestMethod} $path".toByteArray(), "text/plain")
        val (code, answer) = try {
            200 to found.first(Call(state, ex, found.second))
        } catch (e: ApiError) {
            e.code to mapOf("success" to false, "message" to e.message)
        } catch (e: Exception) {
            500 to mapOf("success" to false, "message" to "Server error: $e")
        }
        send(ex, code, gson.toJson(answer).toByteArray(), "application/json")
    }

    private fun send(ex: HttpExchange, code: Int, body: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.write(body)
    }

    companion object { const val BASE_PATH = "/api/mobile/" }
}

/** Runs the stand-in alone and prints its base URL (optional argument: the port). */
fun main(args: Array<String>) {
    val server = StubApiServer(args.firstOrNull()?.toInt() ?: 0).start()
    println(server.baseUrl)
}
