package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon the calculator screens' top bars show in their navigation slot. */
object ComposeStrings {
    @JvmStatic
    fun label(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
