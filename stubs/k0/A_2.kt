// Stands in for androidx.compose.ui.graphics.vector.VectorKt (minified k0.A_2): a = DefaultFillType as its Int value.
package k0

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object A_2 {
    @JvmField val a: Int = if (DefaultFillType == PathFillType.NonZero) 0 else 1
}
