// Stands in for androidx.compose.material3.SwitchKt.Switch (minified a_2.a), run with the caller's Composer.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean,
        colors: SwitchColors?, composer: Composer, changed: Int, mask: Int,
    ) {
        // The lambda always gets 0 for its changed flags, not the caller's changed.
        val content: @Composable () -> Unit = {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = if (mask and 4 != 0) Modifier else modifier!!,
                enabled = if (mask and 16 != 0) true else enabled,
                colors = if (mask and 32 != 0) SwitchDefaults.colors() else colors!!,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
