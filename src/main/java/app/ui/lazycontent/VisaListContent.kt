package app.ui.lazycontent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import app.ui.screens.AppCard

/** The visa selection list: one card per entry of [visas], showing its value; a tap hands its key to [onSelect]. */
class VisaListContent(val kind: Int, val visas: Map<*, *>, val onSelect: Function1<*, *>) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val select = onSelect as (Any?) -> Unit
        scope.items(visas.entries.toList()) { entry ->
            AppCard(onClick = { select(entry.key) }) { Text(entry.value.toString()) }
        }
    }
}
