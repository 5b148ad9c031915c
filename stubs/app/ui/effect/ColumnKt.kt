// Stands in for androidx.compose.foundation.layout.ColumnKt's columnMeasurePolicy under a project-package name.
package app.ui.effect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnKt {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        A.t_2.a(arrangement, alignment, composer, changed)
}
