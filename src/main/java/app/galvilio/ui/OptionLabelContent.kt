/*
 * Renders the bold 13sp label centered inside the option badge, in a color chosen to contrast with
 * the badge fill.
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun OptionLabelContent(
    selected: Boolean,
    enabled: Boolean,
    enforcementActive: Boolean,
    label: String
) {
    // White whenever the badge is filled with Positive, Negative or Highlight color (enforcement
    // on, or selected and enabled); otherwise onSurface over the surfaceVariant fill.
    val labelColor = if (!enforcementActive && (!selected || !enabled)) {
        MaterialTheme.colorScheme.onSurface
    } else {
        Color.White
    }

    Box(contentAlignment = Alignment.Center) {
        Text(
            text = label,
            color = labelColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
