// Stands in for Coil's AsyncImage under a project-package name: hands the request on to coil.compose.AsyncImage (Coil 2.7.0).
package image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.DefaultModelEqualityDelegate
import coil.compose.EqualityDelegate
import minified.runWith

object AsyncImages {
    /** The model equality AsyncImage uses when the caller gives none. */
    @JvmField val defaultOptions: EqualityDelegate = DefaultModelEqualityDelegate

    /** AsyncImage(request, modifier, transform, alignment, contentScale), no content description. */
    @JvmStatic
    fun AsyncImage(
        request: ImageRequest, modifier: Modifier, transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
        alignment: Alignment, contentScale: ContentScale, composer: Composer, changed: Int, default: Int,
    ) = runWith(composer) {
        AsyncImage(
            model = request.model, contentDescription = null, imageLoader = checkNotNull(request.imageLoader), modifier = modifier,
            transform = transform, alignment = alignment, contentScale = contentScale,
            modelEqualityDelegate = request.modelEqualityDelegate,
        )
    }
}
