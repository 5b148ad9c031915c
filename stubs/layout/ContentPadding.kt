// Stands in for the PaddingValues(start, top, end, bottom) constructor under a project-package name.
package layout

import androidx.compose.foundation.layout.PaddingValues

fun ContentPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = A.P_2(start, top, end, bottom)
