// Stand-in for the minified name of androidx.compose.material3.TextKt.Text: hands on to the real composable.
package R

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import minified.color
import minified.isDefault
import minified.runWith
import minified.textUnit

object l4_2 {
    /**
     * Text(text, ...) with R8's trimmed parameter list (no fontFamily, no style: both always the default).
     * Colours and text units come packed; [default] has one bit per parameter of the real signature.
     */
    @JvmStatic @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: R0.k?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        runWith(composer) {
            Text(
                text = text,
                modifier = if (default.isDefault(1)) Modifier else modifier!!,
                color = if (default.isDefault(2)) Color.Unspecified else color(color),
                fontSize = if (default.isDefault(3)) TextUnit.Unspecified else textUnit(fontSize),
                fontStyle = if (default.isDefault(4)) null else fontStyle,
                fontWeight = if (default.isDefault(5)) null else fontWeight,
                letterSpacing = if (default.isDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
                textDecoration = if (default.isDefault(8)) null else textDecoration,
                textAlign = if (default.isDefault(9)) null else textAlign?.textAlign(),
                lineHeight = if (default.isDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (default.isDefault(11)) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (default.isDefault(12)) true else softWrap,
                maxLines = if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
                minLines = if (default.isDefault(14)) 1 else minLines,
                onTextLayout = if (default.isDefault(15)) null else onTextLayout,
                style = LocalTextStyle.current,
            )
        }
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
