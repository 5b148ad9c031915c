// Stands in for androidx.compose.foundation.layout.BoxKt's maybeCachedBoxMeasurePolicy under a project-package name.
package app.ui.effect

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayout {
    @JvmStatic
    fun rememberBoxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = A.p_2.e(alignment, propagateMinConstraints)
}
