package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A list entry that calls [onClick] when tapped; [content] draws it. */
@Composable
fun ListFooter(onClick: () -> Any?, content: @Composable () -> Unit) {
    Box(Modifier.clickable { onClick() }) { content() }
}
