package app.compose.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import ui.profile.BulletLine

/**
 * Holder of shared composables, called as `UiSupportUtils.x(...)` from Kotlin and Java; Java and
 * lowered callers reach the @Composable members through their lowered form (arguments, composer,
 * changed flags). Members a caller reaches in another argument order take that order and run the
 * composable in the composer they are handed.
 */
open class UiSupportUtils {
    companion object {
        /** One line of a bulleted list (the text carries its own mark): [BulletLine]. */
        @JvmStatic
        fun BulletRow(composer: Composer, changed: Int, text: String) {
            (@Composable { BulletLine(text) } as (Composer, Int) -> Unit)(composer, changed)
        }
    }
}
