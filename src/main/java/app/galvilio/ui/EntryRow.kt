/*
 * Lays out one row: a 24dp icon tinted with the caller's colour, a 12dp gap, then a column with a
 * 15sp semibold title above a 12sp subtitle in the theme's onSurfaceVariant colour.
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// One entry of the Life in the UK home: its icon in the tint, a title and what it leads to.
@Composable
fun EntryRow(icon: ImageVector, tint: Color, title: String, subtitle: String) {
    // CenterVertically centres the icon against the two-line text column instead of aligning it
    // with the title's top.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription treats the icon as decoration, so the title and subtitle carry
        // the row's meaning.
        Icon(icon, null, modifier = Modifier.size(24.dp), tint = tint)
        Spacer(Modifier.width(12.dp))
        Column {
            Text(title, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
