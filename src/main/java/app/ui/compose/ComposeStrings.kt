package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.ui.graphics.vector.ImageVector

// Icons of the profile rows.
object ComposeStrings {
    // The travel auto-detection row.
    @JvmStatic fun travelDetectionIcon(): ImageVector = Icons.Filled.LocationOn
}
