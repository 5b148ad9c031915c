// Stands in for the material3 theme composition locals under a project-package name: the scheme as material.ColorScheme.
package material

import androidx.compose.runtime.ProvidableCompositionLocal

object ThemeLocals {
    @JvmField val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = material.LocalColorScheme.a
    @JvmField val colorScheme: ProvidableCompositionLocal<ColorScheme> = material.LocalColorScheme.a
}
