// Stand-in for the minified name of androidx.compose.material3.ColorScheme: its colours, packed, under the minified field names.
package R

import androidx.compose.material3.ColorScheme

open class a0_2(scheme: ColorScheme) {
    @JvmField val n: Long = scheme.background.value.toLong()
    @JvmField val p: Long = scheme.surface.value.toLong()
    @JvmField val q: Long = scheme.onSurface.value.toLong()
    @JvmField val r: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val w: Long = scheme.error.value.toLong()
    @JvmField val y: Long = scheme.errorContainer.value.toLong()
    @JvmField val z: Long = scheme.onErrorContainer.value.toLong()
    @JvmField val B: Long = scheme.outlineVariant.value.toLong()
}
