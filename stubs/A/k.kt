// Stand-in for the minified name of androidx.compose.foundation.layout.Arrangement: hands on to the real arrangements.
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object k {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Arrangement.spacedBy(space.dp), as callers that pass a whole number write it. */
    @JvmStatic
    fun g(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
