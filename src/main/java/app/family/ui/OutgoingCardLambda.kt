/*
 * Draws the body of one outgoing share-request card in Compose, as an object whose invoke() is the
 * composable content. The recipient row takes its icon tint from the caller. The second row offers
 * an approve button only for pending requests, passing the request id to onApprove.
 */
package app.family.ui

import theme.AppColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obberel.ilrtimer.domain.model.FamilyShareRequest

// Content of an outgoing share request card: recipient row with status chip,
// then a second row with a chip and, while pending, an action button.
class OutgoingCardLambda(
    private val icon: ImageVector,
    private val tint: Color,
    private val request: FamilyShareRequest,
    private val profileId: String,
    private val onApprove: (String) -> Unit,
    ) {
    @Composable
    operator fun invoke() {
         // Local copy of the property for use inside the nested composable lambdas.
         val request = request
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, null, tint = tint)
                Spacer(Modifier.width(10.dp))
                Column(Modifier.weight(1f)) {
                    // Falls back to a fixed label when there is no preview or no display name.
                    Text(request.profilePreview?.displayName ?: "档案", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    // Email wins over phone; with neither, the line is empty.
                    Text(request.toEmail ?: request.toPhone ?: "", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                }
                // The chip background is the tint at 15% alpha; the tint's packed ULong bits go in
                // as a Long, and the cast throws if the content object is not a composable lambda.
                Surface(shape = CircleShape, color = tint.copy(alpha = 0.15f), content = ComposeContentLambda2(1, tint.value.toLong(), profileId) as @Composable () -> Unit)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(shape = CircleShape, color = AppColors.Accent.copy(alpha = 0.1f), content = app.ui.compose.ComposeContentLambda(request, 4) as @Composable () -> Unit)
                // Exact string match: any other status, or different casing, shows no button.
                if (request.status == "pending") {
                    Spacer(Modifier.weight(1f))
                    Button(onClick = { onApprove(request.id) }) { Text("标记已批准") }
                }
            }
        }
    }
}
