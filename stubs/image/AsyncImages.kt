// Stands in for Coil's AsyncImage (coil-compose, not on this machine) under a project-package name: it lays out the image's space and loads nothing.
package image

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import minified.runWith

object AsyncImages {
    /** The request options AsyncImage uses when the caller gives none. */
    @JvmField val defaultOptions: Any? = null

    /** AsyncImage(request, modifier, transform, alignment, contentScale): the empty [modifier] box here. */
    @JvmStatic
    fun AsyncImage(
        request: ImageRequest, modifier: Modifier, transform: Any?, alignment: Alignment, contentScale: ContentScale,
        composer: Composer, changed: Int, default: Int,
    ) = runWith(composer) { Box(modifier) }
}
