// Stand-in for an R8-merged holder of material-icon getters (package S2), with coerceIn merged in: each hands on the real one.
package S2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** Cache of Icons.Filled.Flight, built by its callers when null. */
    @JvmField var i: ImageVector? = null

    /** Cache of Icons.Filled.NotificationsActive, built by its callers when null. */
    @JvmField var l: ImageVector? = null

    /** Cache of Icons.Filled.StarBorder, built by its callers when null. */
    @JvmField var o: ImageVector? = null

    /** Unselected choice. */
    @JvmStatic fun A(): ImageVector = Icons.Filled.RadioButtonUnchecked

    /** value.coerceIn(min, max). */
    @JvmStatic fun i(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** "返回": back. */
    @JvmStatic fun q(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** Mock-exam set and ILR-achieved header icon. */
    @JvmStatic fun r(): ImageVector = Icons.Filled.EmojiEvents

    /** "下一题": next question. */
    @JvmStatic fun y(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    /** Phone field icon of the lawyer form. */
    @JvmStatic fun z(): ImageVector = Icons.Filled.Phone
}
