// Stands in for Coil's LocalImageLoader (coil-compose, not on this machine) under a project-package name.
package image

import androidx.compose.runtime.staticCompositionLocalOf
import loader.ImageLoader

object ImageLoaderLocal {
    @JvmField val local = staticCompositionLocalOf<ImageLoader?> { null }
}
