package ui.icons.visa

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.screens.MiscHelpers

// The visa history icon (the app's visa icon).
val VisaHistoryIcon: ImageVector get() = MiscHelpers.visaIcon()
