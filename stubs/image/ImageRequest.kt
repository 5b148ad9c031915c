// Stands in for Coil's internal AsyncImageState under a project-package name: what to load, with which model equality and loader.
package image

import coil.ImageLoader
import coil.compose.EqualityDelegate

class ImageRequest(val model: Any?, val modelEqualityDelegate: EqualityDelegate, val imageLoader: ImageLoader?)
