package runtime

/**
 * The owner of a suspending step that takes one key (app.state.SuspendHandlerContinuation is its resume frame: it
 * keeps the handler and the key, and re-enters [handle] with itself).
 */
interface SuspendHandler {
    suspend fun handle(key: String?): Any?
}
