package app.compose.support

/**
 * The failure branch of a `runCatching { }` whose result nobody reads: [exception] is wrapped as a
 * failed [Result] and so goes no further than the caller.
 */
fun captureFailure(exception: Throwable): Result<Nothing> = Result.failure(exception)
