// Stand-in for the minified name of the PaddingValues(start, top, end, bottom) constructor: hands on to the real one.
package A

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun P_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
