// Stand-in for the minified name of androidx.compose.material3.Shapes: its shapes under the minified field names.
package R

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

class r3_2(shapes: Shapes) {
    @JvmField val a: Shape = shapes.extraSmall
    @JvmField val c: Shape = shapes.medium
}
