// Stands in for androidx.compose.material3.ColorScheme under a project-package name: its colours, packed, under the names
// callers read; a colour R.a0_2 already holds is its field.
package material

import androidx.compose.material3.ColorScheme as RealColorScheme

class ColorScheme(scheme: RealColorScheme) : R.a0_2(scheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val onSurface: Long = q
    @JvmField val onSurfaceVariant: Long = s
    @JvmField val error: Long = w
    /** The top app bar's container: the background. */
    @JvmField val container: Long = n
    /** Secondary text: onSurfaceVariant. */
    @JvmField val mutedTextColor: Long = s
    /** Destructive actions: error. */
    @JvmField val destructiveColor: Long = w
}
