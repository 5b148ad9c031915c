// Stands in for Coil's AsyncImagePainter.DefaultTransform under a project-package name: the real one.
package image

import coil.compose.AsyncImagePainter

object ImagePainterDefaults {
    @JvmField val transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform
}
