package typography

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import minified.readWith

/** Text sizes the screens read from the theme. */
object TextSizes {
    /** The theme's title size (titleMedium), read with the caller's Composer; the other arguments are the call's lowered leftovers. */
    fun titleFontSize(modifier: Modifier, weight: Float, composer: Composer, changed: Int, default: Int): TextUnit =
        readWith(composer) { MaterialTheme.typography.titleMedium.fontSize }
}
