package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.UiUtils
import minified.runWith

// Spacing helpers of the lowered cards.
object SpacingHelpers {
    // A [height] dp gap under the content above, then the size (packed sp) of the text that follows it.
    @JvmStatic
    fun spacedTextSize(modifier: Modifier, height: Int, composer: Composer, changed: Int, size: Int): Long {
        runWith(composer) { Spacer(modifier.height(height.dp)) }
        return UiUtils.sp(size)
    }
}
