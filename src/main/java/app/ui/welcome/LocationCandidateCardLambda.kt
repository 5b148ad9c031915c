package app.ui.welcome

import theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlightLand
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds the trip details and both callbacks so the card can be called like a composable function.
 */
class LocationCandidateCardLambda(
    val from: String, val to: String, val date: String, val days: Int, val onEdit: () -> Unit,
    val onConfirm: () -> Unit
) {
    /**
     * Emits two rows and a spacer with no wrapper, so the caller's layout decides how they stack.
     */
    @Composable
    operator fun invoke(
    ) {
        // Clip comes before background, so the square tinted fill is drawn as a 40dp circle.
        // weight(1f) gives the text column the width left beside the fixed badge.
        Row(verticalAlignment = Alignment.CenterVertically) { Box(Modifier.size(40.dp).clip(CircleShape).background(
            AppColors.accent.copy(
                alpha = 0.15f
            ), RectangleShape), contentAlignment
        = Alignment.Center) { Icon(Icons.Default.FlightLand, contentDescription =
        null, Modifier.size(20.dp), tint = AppColors.accent) } ; Spacer(Modifier.width(12.dp)); Column(Modifier.weight(1f)) { Text("检测到一次出行",
            fontSize = 14.sp, fontWeight = FontWeight.Bold); Text("$from → $to · $date · $days 天", color =
            MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp) } }; Spacer(Modifier.height(10.dp)); Row(Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End) {
            // Arrangement.End pushes both buttons to the right edge, with edit before confirm.
            TextButton(
                onClick = onEdit,
                content = AuthUiState.editButtonContent
            ); Spacer(Modifier.width(4.dp)); Button(
                onClick = onConfirm,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                content = AuthUiState.confirmButtonContent
            ) }
    }
}
