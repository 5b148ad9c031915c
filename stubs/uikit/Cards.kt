// Stands in for material3's Card(modifier, shape, colors, content) under the name the decompiled code calls (uikit.Cards.card):
// hands on to O.c_2.f, the minified Card.
package uikit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Cards {
    /** [changed] and [default] are the caller's flags; a left-out argument takes the library default. */
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?,
        content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = O.c_2.f(modifier, shape, colors, content, composer, changed, default)
}
