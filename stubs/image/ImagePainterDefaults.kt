// Stands in for Coil's AsyncImagePainter.DefaultTransform (coil-compose, not on this machine): hands each painter state on unchanged.
package image

object ImagePainterDefaults {
    @JvmField val transform: (Any?) -> Any? = { it }
}
