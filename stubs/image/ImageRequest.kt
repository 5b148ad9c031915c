// Stands in for Coil's ImageRequest (coil-compose, not on this machine): what to load, with which options and loader.
package image

import loader.ImageLoader

class ImageRequest(val data: Any?, val options: Any?, val loader: ImageLoader?)
