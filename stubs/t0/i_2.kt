// Stands in for androidx.compose.ui.layout.ContentScale.Companion (minified t0.i_2): a = Fit, b = Inside.
package t0

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField val a: ContentScale = ContentScale.Fit
    @JvmField val b: ContentScale = ContentScale.Inside
}
