/*
 * Turns a Retrofit callback into the result of a suspended coroutine. The continuation is resumed
 * with the decoded body, the raw Response, or an exception, depending on the mode set at
 * construction.
 */
package app.travel

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

/**
 * Resumes [cont] with the outcome of a Retrofit call.
 * Mode 1 resumes with the non-null body; any other mode resumes with the whole response.
 */
class ResponseCallback(
    private val cont: CancellableContinuation<Any?>,
    private val mode: Int,
) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (mode) {
            1 -> {
                // In mode 1, only a 2xx status with a non-null body resumes normally.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        // The Invocation tag on the request gives the service interface and method
                        // names, so the error names the call that returned an empty body.
                        val invocation = call.request().tag(Invocation::class.java)!!
                        val service = invocation.service()
                        val method = invocation.method()
                        cont.resumeWith(Result.failure(
                            KotlinNullPointerException(
                                "Response from " + service.name + "." + method.name +
                                    " was null but response body type was declared as non-null"
                            )
                        ))
                    } else {
                        cont.resumeWith(Result.success(body))
                    }
                } else {
                    // A non-2xx status such as 404 becomes an HttpException that wraps the
                    // response. The caller sees it thrown at its suspension point.
                    cont.resumeWith(Result.failure(HttpException(response)))
                }
            }
            else -> cont.resumeWith(Result.success(response))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // Errors that arrive here, not in onResponse, are rethrown to the waiting coroutine.
        cont.resumeWith(Result.failure(t))
    }
}
