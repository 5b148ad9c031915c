package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.EditCalendar
import androidx.compose.material.icons.filled.Flight
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon on the "set date" chip of the countdown card. */
val SetDateIcon: ImageVector get() = Icons.Filled.EditCalendar

/** Icon of the AI-generated card button. */
val AiGenerateIcon: ImageVector get() = Icons.Filled.AutoAwesome

/** Icon of a correct answer in the result banner. */
val correctIcon: ImageVector get() = Icons.Filled.CheckCircle

/** Empty-state icon of the saved trips tab. */
val savedTripIcon: ImageVector get() = Icons.Filled.Flight

/** Empty-state icon of the saved visas tab. */
val savedVisaIcon: ImageVector get() = Icons.Filled.Badge

/** Icons the list buttons and rows ask for by name. */
object ComposeIcons {
    @JvmStatic fun add(): ImageVector = Icons.Filled.Add

    @JvmStatic fun travelIcon(): ImageVector = Icons.Filled.Flight
}

/** Icons of the profile menu. */
object StringProvider {
    @JvmStatic fun helpIcon(): ImageVector = Icons.AutoMirrored.Filled.HelpOutline
}
