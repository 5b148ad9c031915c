// Stands in for androidx.compose.material3.LocalColorScheme under a project-package name with a minified member.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object LocalColorScheme {
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme
}
