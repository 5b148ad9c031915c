package app.ui.screens

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Helpers the screens call through Continuations. */
object Continuations {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun withShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun StatItem(label: String, value: String) = UiUtils.miniStat(label, value)
}
