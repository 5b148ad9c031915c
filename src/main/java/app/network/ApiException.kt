package app.network

import com.obberel.ilrtimer.data.network.SimpleEnvelope
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * A failed backend call: the HTTP status (0 when there is none) and a message to show.
 */
class ApiException(val code: Int, message: String) : Exception(message) {

    val displayMessage: String get() = message ?: ""

    val errorMessage: String get() = displayMessage

    companion object {
        /** Wraps any failure as an ApiException; one that already is one is returned as it is, a cancellation thrown on. */
        fun toErrorResult(t: Throwable): ApiException = when (t) {
            is ApiException -> t
            is CancellationException -> throw t
            is HttpException -> ApiException(t.code(), t.envelopeMessage() ?: t.message ?: "请求失败")
            is IOException -> ApiException(0, "网络连接失败")
            else -> ApiException(0, t.message ?: "操作失败")
        }

        fun from(t: Throwable): ApiException = toErrorResult(t)

        /** The message of the server's error envelope (`{"success":false,"message":...}`), when the body is one. */
        private fun HttpException.envelopeMessage(): String? = runCatching {
            response()?.errorBody()?.string()?.let { Moshi.Builder().build().adapter(SimpleEnvelope::class.java).fromJson(it)?.message }
        }.getOrNull()
    }
}

fun Throwable.toErrorResult(): ApiException = ApiException.toErrorResult(this)
