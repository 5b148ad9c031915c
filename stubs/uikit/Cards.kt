// Stands in for material3's Card(modifier, shape, colors, content) under the name the decompiled code calls (uikit.Cards.card).
package uikit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import minified.readWith
import minified.runWith
import minified.scopedBody

object Cards {
    /** [changed] and [default] are the caller's flags; a null argument takes the library default. */
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?,
        content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = runWith(composer) {
        Card(
            modifier ?: Modifier,
            shape ?: readWith(composer) { CardDefaults.shape },
            colors ?: readWith(composer) { CardDefaults.cardColors() },
            content = scopedBody(content),
        )
    }
}
