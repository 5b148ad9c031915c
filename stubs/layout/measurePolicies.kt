// Stands in for the foundation.layout measure-policy functions (rowMeasurePolicy, columnMeasurePolicy, maybeCachedBoxMeasurePolicy) under a project-package name.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    A.U_2.a(arrangement, alignment, composer, changed)

fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    A.t_2.a(arrangement, alignment, composer, changed)

fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    A.p_2.e(alignment, propagateMinConstraints)
