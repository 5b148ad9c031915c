/*
 * Builds one main-looper Handler when the object initialises, preferring an asynchronous handler,
 * and keeps it in a HandlerWrapper, or null if any step throws.
 */
package app.compose

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {
    const val DEFAULT_VALUE = 0

    // Built when the object is initialised; null if creating it fails
    private val mainHandler = runCatching {
        val mainLooper = Looper.getMainLooper()
        HandlerWrapper(handler = createHandler(mainLooper))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * On API 28 and later it calls Handler.createAsync by reflection; earlier it tries the
     * three-argument constructor with true as its last argument, and falls back to a plain Handler
     * only on NoSuchMethodException.
     */
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            return try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
