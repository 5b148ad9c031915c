// Stands in for androidx.compose.material3.ColorScheme under a project-package name: its colours, packed, under the names callers read.
package material

import androidx.compose.material3.ColorScheme as RealColorScheme

class ColorScheme(scheme: RealColorScheme) : R.a0_2(scheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val error: Long = scheme.error.value.toLong()
    /** The top app bar's container: the background. */
    @JvmField val container: Long = scheme.background.value.toLong()
    /** Secondary text: onSurfaceVariant. */
    @JvmField val mutedTextColor: Long = scheme.onSurfaceVariant.value.toLong()
    /** Destructive actions: error. */
    @JvmField val destructiveColor: Long = scheme.error.value.toLong()
}
