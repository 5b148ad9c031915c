// Kotlin half of the R8 outline minified.l_2.o for callers that hand it an Updater instead of its Composer.
package v0

import androidx.compose.runtime.Updater

object UpdaterOutline {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(updater: Any, value: Int, block: Function2<*, *, *>) {
        (updater as Updater<Any?>).set(value, block as Any?.(Int) -> Unit)
    }
}
