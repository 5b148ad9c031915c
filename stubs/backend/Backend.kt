// Stand-in for the app's backend: a small HTTP server on localhost that keeps its state in memory (see README.md).
package backend

import com.obberel.ilrtimer.data.network.AuthData
import com.obberel.ilrtimer.data.network.AuthEnvelope
import com.obberel.ilrtimer.data.network.LegalInquiryRequest
import com.obberel.ilrtimer.data.network.SimpleEnvelope
import com.obberel.ilrtimer.domain.model.User
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import kotlin.random.Random

/** An answer that is not JSON, such as the exported PDF. */
class Bytes(val contentType: String, val bytes: ByteArray)

/** Ends a request with this status and `{"success":false,"message":...}`. */
class HttpError(val status: Int, message: String) : RuntimeException(message)

fun fail(status: Int, message: String): Nothing = throw HttpError(status, message)

class UserRec(
    val id: String,
    var email: String? = null,
    var phone: String? = null,
    var password: String? = null,
    var displayName: String? = null,
    var language: String? = null,
    var emailConfirmedAt: String? = null,
    var phoneConfirmedAt: String? = null,
    var googleSubject: String? = null,
    val createdAt: String = now(),
) {
    fun dto() = User(
        id = id, email = email, phone = phone, displayName = displayName, preferredLanguage = language,
        emailConfirmedAt = emailConfirmedAt, phoneConfirmedAt = phoneConfirmedAt,
        isVerified = emailConfirmedAt != null || phoneConfirmedAt != null, createdAt = createdAt,
    )
}

fun now(): String = Instant.now().toString()

fun newId(): String = UUID.randomUUID().toString()

/** One request: its path parameters, query, body and caller. */
class Call(val backend: Backend, private val exchange: HttpExchange, val params: Map<String, String>) {
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { kv -> kv.substringBefore('=').decode() to kv.substringAfter('=', "").decode() }
    val text: String = exchange.requestBody.readBytes().toString(Charsets.UTF_8)

    /** The caller, from `Authorization: Bearer <token>`; none without a token the server gave. */
    val userOrNull: UserRec? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
        ?.let { backend.tokens[it] }?.let { backend.users[it] }
    val user: UserRec get() = userOrNull ?: fail(401, "Not signed in")

    fun param(name: String): String = params.getValue(name)
    fun int(name: String): Int? = query[name]?.takeIf { it.isNotBlank() }?.let { it.toIntOrNull() ?: fail(400, "$name must be a number") }

    inline fun <reified T> body(): T =
        backend.moshi.adapter(T::class.java).fromJson(text.ifBlank { "{}" }) ?: fail(400, "Missing body")

    private fun String.decode() = URLDecoder.decode(this, Charsets.UTF_8)
}

private class Route(val method: String, val segments: List<String>, val handler: Call.() -> Any)

class Backend(private val port: Int = 8080) {
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val users = LinkedHashMap<String, UserRec>()
    val tokens = HashMap<String, String>()
    /** Codes sent by mail or SMS, keyed "verify:email", "reset:email" or "sms:phone". */
    val codes = HashMap<String, String>()
    val ilr = HashMap<String, IlrData>()
    val inquiries = mutableListOf<LegalInquiryRequest>()
    val family = FamilyState()
    val liuk = LiukState(moshi)

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null

    init {
        authRoutes()
        ilrRoutes()
        familyRoutes()
        blogRoutes()
        liukRoutes()
    }

    val boundPort: Int get() = server?.address?.port ?: port
    val baseUrl: String get() = "http://localhost:$boundPort/"

    fun route(method: String, vararg paths: String, handler: Call.() -> Any) {
        paths.forEach { routes += Route(method, it.split('/'), handler) }
    }

    /** Requests are handled one at a time on the server's thread, so the state needs no locks. */
    fun start(): Backend {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
        log("listening on $baseUrl")
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    fun log(line: String) = println("[backend] $line")

    /** The mail and SMS stand-in: the code goes to the log, and is kept to be checked when it comes back. */
    fun sendCode(kind: String, to: String, what: String) {
        val code = "%06d".format(Random.nextInt(1_000_000))
        codes["$kind:$to"] = code
        log("$what code for $to: $code")
    }

    fun checkCode(kind: String, to: String, code: String, consume: Boolean) {
        if (codes["$kind:$to"] != code.trim()) fail(400, "Invalid or expired code")
        if (consume) codes.remove("$kind:$to")
    }

    fun signIn(user: UserRec): Any {
        val token = newId()
        tokens[token] = user.id
        val dto = user.dto()
        return AuthEnvelope(token = token, user = dto, data = AuthData(token = token, user = dto))
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/').split('/')
        var status = 200
        val answer: Any = try {
            val match = routes.firstNotNullOfOrNull { r -> matchRoute(r, exchange.requestMethod, path)?.let { r to it } }
                ?: fail(404, "No route for ${exchange.requestMethod} /${path.joinToString("/")}")
            match.first.handler(Call(this, exchange, match.second))
        } catch (e: HttpError) {
            status = e.status
            SimpleEnvelope(success = false, message = e.message)
        } catch (e: JsonDataException) {
            status = 400
            SimpleEnvelope(success = false, message = e.message ?: "Bad request")
        } catch (e: JsonEncodingException) {
            status = 400
            SimpleEnvelope(success = false, message = e.message ?: "Bad request")
        }
        val (type, bytes) = if (answer is Bytes) answer.contentType to answer.bytes
        else "application/json; charset=utf-8" to moshi.adapter(answer.javaClass).toJson(answer).toByteArray()
        log("${exchange.requestMethod} ${exchange.requestURI} -> $status")
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun matchRoute(r: Route, method: String, path: List<String>): Map<String, String>? {
        if (r.method != method || r.segments.size != path.size) return null
        val params = HashMap<String, String>()
        for ((pattern, actual) in r.segments.zip(path)) {
            val value = URLDecoder.decode(actual, Charsets.UTF_8)
            if (pattern.startsWith("{")) params[pattern.trim('{', '}')] = value else if (pattern != value) return null
        }
        return params
    }
}

/** `main [port]`: serves until the process ends. */
fun main(args: Array<String>) {
    Backend(args.firstOrNull()?.toInt() ?: 8080).start()
}
