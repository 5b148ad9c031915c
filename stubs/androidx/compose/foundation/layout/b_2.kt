// Stands in for androidx.compose.foundation.layout.PaddingKt (minified b_2); Dp arguments come as plain numbers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic
    fun a(horizontal: Number, vertical: Number, mask: Int): PaddingValues =
        PaddingValues(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.toFloat().dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.toFloat().dp,
        )

    @JvmStatic
    fun f(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun g(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    @JvmStatic
    fun h(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal = horizontal.toFloat().dp, vertical = vertical.toFloat().dp)

    @JvmStatic
    fun i(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.toFloat().dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.toFloat().dp,
        )

    @JvmStatic
    fun j(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.toFloat().dp,
            top = if (mask and 2 != 0) 0.dp else top.toFloat().dp,
            end = if (mask and 4 != 0) 0.dp else end.toFloat().dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.toFloat().dp,
        )
}
