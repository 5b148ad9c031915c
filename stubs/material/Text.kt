// Stands in for androidx.compose.material3.TextKt.Text under project-package names: material.Text (b, text, render, or
// called directly), MaterialText.Text and TextComposables (text, Text) are all the one Text.b (R.l4_2.b hands on to it too).
package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color
import minified.anyColor
import minified.anyTextUnit
import minified.isDefault
import minified.runWith

object Text {
    /**
     * Text(text, ...) with R8's trimmed parameter list (no fontFamily, no style). Colours and sizes come packed, as
     * Color/TextUnit, or as a plain 0 when left out; [default] has one bit per parameter of the real signature.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val layout = onTextLayout as ((TextLayoutResult) -> Unit)?
        runWith(composer) {
            androidx.compose.material3.Text(
                text = text,
                modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                color = if (default.isDefault(2)) Color.Unspecified else anyColor(color),
                fontSize = if (default.isDefault(3)) TextUnit.Unspecified else anyTextUnit(fontSize),
                fontStyle = if (default.isDefault(4)) null else fontStyle,
                fontWeight = if (default.isDefault(5)) null else fontWeight,
                letterSpacing = if (default.isDefault(7)) TextUnit.Unspecified else anyTextUnit(letterSpacing),
                textDecoration = if (default.isDefault(8)) null else textDecoration,
                textAlign = if (default.isDefault(9)) null else textAlign(textAlign),
                lineHeight = if (default.isDefault(10)) TextUnit.Unspecified else anyTextUnit(lineHeight),
                overflow = if (default.isDefault(11)) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (default.isDefault(12)) true else softWrap,
                maxLines = if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
                minLines = if (default.isDefault(14)) 1 else minLines,
                onTextLayout = if (default.isDefault(15)) null else layout,
                style = LocalTextStyle.current,
            )
        }
    }

    /** The same Text, under the names other callers use. */
    @JvmField val text = Text::b
    @JvmField val render = Text::b

    /** The same Text, called as `Text(...)`. */
    operator fun invoke(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, default)

    private fun textAlign(value: Any?): TextAlign? = when (value) {
        is TextAlign -> value
        is R0.k -> value.textAlign()
        else -> null
    }

    /** TextOverflow by the library's own numbering. */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}

/** The same Text, imported by name as `Text`. */
object MaterialText {
    @JvmField val Text = material.Text::b
}

/** The same Text, as `text` or imported by name as `Text`. */
object TextComposables {
    @JvmField val text = material.Text::b
    @JvmField val Text = material.Text::b
}
