// Stand-in for the minified name of androidx.compose.foundation.shape.RoundedCornerShapeKt: hands on the real shapes.
package H

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    /** CircleShape. */
    @JvmField val a: RoundedCornerShape = CircleShape

    /** CircleShape, read through its getter. */
    @JvmStatic fun a(): RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size.dp). */
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(size.dp), as callers that pass a whole number write it. */
    @JvmStatic fun b(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
