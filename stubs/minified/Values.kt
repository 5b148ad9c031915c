// Shared by the stand-ins for readable-name library packages: colours and text units as decompiled callers pass them.
package minified

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A colour passed packed (Long), as a Color, or left out (null). */
internal fun anyColor(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> color(value)
    is Number -> color(value.toLong())
    else -> Color.Unspecified
}

/** A text unit passed packed (Long), as a TextUnit, as a whole number of sp (Int), or left out (null). */
internal fun anyTextUnit(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> textUnit(value)
    is Int -> value.sp
    is Number -> value.toFloat().sp
    else -> TextUnit.Unspecified
}

/** A colour handed back in the form the caller passed it: packed Long in, packed Long out. */
internal fun packed(color: Color): Long = color.value.toLong()
