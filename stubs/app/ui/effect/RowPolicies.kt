// Stands in for androidx.compose.foundation.layout.RowKt's rowMeasurePolicy under a project-package name.
package app.ui.effect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        A.U_2.a(arrangement, alignment, composer, changed)
}
