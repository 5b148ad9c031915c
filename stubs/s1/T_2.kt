// Stands in for androidx.compose.foundation.layout WindowInsets helpers (minified s1.T_2): j = WindowInsets.ime read with the caller's Composer, k = windowInsetsPadding.
package s1

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object T_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(composer: Composer): WindowInsets {
        val content: @Composable () -> WindowInsets = { WindowInsets.ime }
        return (content as (Composer, Int) -> WindowInsets).invoke(composer, 0)
    }

    @JvmStatic fun k(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
