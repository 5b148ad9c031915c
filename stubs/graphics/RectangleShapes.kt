// Stands in for androidx.compose.ui.graphics.RectangleShapeKt under project-package names (RectangleShapes; BorderUtils, the
// default shape of Modifier.background): each is e0.H_2.a.
package graphics

object RectangleShapes {
    @JvmField val rectangle = e0.H_2.a
}

object BorderUtils {
    @JvmField val defaultShape = e0.H_2.a
}
