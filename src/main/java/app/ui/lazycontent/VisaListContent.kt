package app.ui.lazycontent

import androidx.compose.foundation.lazy.LazyListScope
import app.compose.ComposeLambda

/**
 * The name ScreenLambda2 kind 4 calls the visa selection list by: ComposeLambda [kind] (5: a header per
 * entry of [visas], its routes' cards, a tap handing the route to [onSelect], the trailing spacer).
 */
@Suppress("UNCHECKED_CAST")
fun VisaListContent(kind: Int, visas: Map<*, *>, onSelect: Function1<*, *>) =
    ComposeLambda(kind, visas, onSelect) as LazyListScope.() -> Unit
