package ui.icons.trip

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.icons.ComposeIcons

// The travel history icon (the app's travel icon).
val TravelHistoryIcon: ImageVector get() = ComposeIcons.travelIcon()
