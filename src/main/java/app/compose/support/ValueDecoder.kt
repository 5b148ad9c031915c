package app.compose.support

/**
 * Holder of shared composables, called as `ValueDecoder.X(...)` from Kotlin and Java; Java and
 * lowered callers reach the @Composable members through their lowered form (arguments, composer,
 * changed flags).
 */
object ValueDecoder
