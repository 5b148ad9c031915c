package app.callbacks

/**
 * Result callback handed to a launched request. kind 9 (the self profile) needs nothing further,
 * since the request body reloads the lists itself.
 */
class RequestCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
    }
}
