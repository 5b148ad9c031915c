// Stands in for androidx.compose.foundation.layout.BoxKt under a project-package name: hands on to maybeCachedBoxMeasurePolicy.
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        A.p_2.e(alignment, propagateMinConstraints)
}
