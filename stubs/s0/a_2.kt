// Stands in for androidx.compose.ui.internal.InlineClassHelperKt (minified s0.a_2): b = throwIllegalStateException.
package s0

object a_2 {
    @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
}
