// Stands in for the default content scale of Coil's AsyncImage (coil.compose.AsyncImage's contentScale default): ContentScale.Fit.
package measure

import androidx.compose.ui.layout.ContentScale

object ImageSourceDefaults {
    @JvmField val contentScale: ContentScale = ContentScale.Fit
}
