// Stands in for androidx.compose.material3.TextKt.Text under a project-package name: hands on to material.Text.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

object MaterialText {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = material.Text.b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, default)
}
