/*
 * Draws one 20dp status icon, centred in a box and tinted with the caller's colour, choosing
 * between a done and a pending symbol.
 */
package app.ui.welcome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Pending
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TwoYearAbsenceCardContent(
    highlighted: Boolean,
    spousePath: Boolean,
    color: Color
) {
    Box(contentAlignment = Alignment.Center) {
        // Either flag being true gives Done, so highlighted false with spousePath true still gives
        // Done; only both false gives Pending.
        val illustrationVector = if (highlighted) Icons.Filled.Done
            else if (spousePath) Icons.Filled.Done
            else Icons.Filled.Pending
        Icon(
            imageVector = illustrationVector,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = color
        )
    }
}
