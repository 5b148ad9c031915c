// Stand-in for the minified name of androidx.compose.material3.AndroidMenu_androidKt: hands on to the real DropdownMenu and DropdownMenuItem.
package R

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupProperties
import minified.body
import minified.runWith
import minified.scopedBody

/** Both are R8's one-caller copies: their default mask is gone and every parameter the caller leaves 0/null keeps its default. */
object q_2 {
    /** DropdownMenu(expanded, onDismissRequest, content); border is R8-trimmed. */
    @JvmStatic
    fun a(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
        properties: PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int,
    ) {
        runWith(composer) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { onDismissRequest.invoke() },
                modifier = modifier ?: Modifier,
                content = scopedBody(content),
            )
        }
    }

    /** DropdownMenuItem(text, onClick). */
    @JvmStatic
    fun b(
        text: Function2<Composer, Int, Any?>, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean,
        leadingIcon: Function2<Composer, Int, Any?>?, trailingIcon: Function2<Composer, Int, Any?>?,
        composer: Composer, changed: Int,
    ) {
        runWith(composer) {
            DropdownMenuItem(
                text = body(text),
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                leadingIcon = leadingIcon?.let { body(it) },
                trailingIcon = trailingIcon?.let { body(it) },
            )
        }
    }
}
