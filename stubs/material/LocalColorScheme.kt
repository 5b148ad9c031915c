// Stands in for androidx.compose.material3.LocalColorScheme under a project-package name: the scheme as material.ColorScheme.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object LocalColorScheme {
    /** The scheme MaterialTheme provides, read as material.ColorScheme. */
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> =
        compositionLocalWithComputedDefaultOf { ColorScheme(androidx.compose.material3.LocalColorScheme.currentValue) }
    @JvmField val local: ProvidableCompositionLocal<ColorScheme> = a
    @JvmField val key: ProvidableCompositionLocal<ColorScheme> = a
    @JvmField val colorSchemeLocal: ProvidableCompositionLocal<ColorScheme> = a
}
