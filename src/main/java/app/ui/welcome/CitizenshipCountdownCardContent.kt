/*
 * Renders a welcome-screen citizenship card: a header with a flag badge and a path subtitle, a
 * tinted date strip, and a fixed reminder of the requirements. spousePath only picks the subtitle,
 * and highlighted only switches the strip's colours. The date and remaining days are not read
 * here; they go straight to CitizenshipCountdownCard, whose result is drawn inside the strip.
 */
package app.ui.welcome

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.datetime.LocalDate
import theme.AccentColor
import theme.HighlightColor

@Composable
fun CitizenshipCountdownCardContent(
    highlighted: Boolean,
    spousePath: Boolean,
    date: LocalDate,
    remainingDays: Int
) {
    // true yields the spouse path with no 12-month wait; false yields the standard path of
    // permanent residence plus 12 months.
    val pathDesc = if (spousePath) "配偶路径 · 无 12 个月等待期" else "标准路径 · 永居 + 12 个月"

    Column(modifier = Modifier.padding(16.dp)) {
        // Header row
        Row(verticalAlignment = Alignment.CenterVertically) {
            Surface(
                modifier = Modifier.size(40.dp),
                shape = CircleShape,
                color = AccentColor.copy(alpha = 0.12f)
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = Icons.Filled.Flag,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = AccentColor
                    )
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            // Weight 1f gives this column all row width left after the 40dp badge and 12dp spacer.
            Column(modifier = Modifier.weight(1f)) {
                Text("入籍申请", fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(pathDesc, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        Spacer(modifier = Modifier.height(12.dp))

        // Date strip
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, (if (highlighted) HighlightColor else AccentColor).copy(alpha = 0.2f), RoundedCornerShape(12.dp)),
            shape = RoundedCornerShape(12.dp),
            color = if (highlighted) HighlightColor.copy(alpha = 0.1f) else AccentColor.copy(alpha = 0.05f)
        ) {
            // Highlighted gives a 20% HighlightColor border on a 10% fill, otherwise a 20%
            // AccentColor border on a 5% fill. Border and surface share the 12dp corner shape so
            // their edges match. The value CitizenshipCountdownCard returns is invoked at once,
            // emitting its content here.
            CitizenshipCountdownCard(highlighted, date, remainingDays)()
        }

        // The reminder is the same whatever the parameters: at most 450 days abroad in five years,
        // at most 90 in the last 12 months, plus the test and English requirement.
        Spacer(modifier = Modifier.height(8.dp))

        // Requirements reminder
        Text(
            text = "📌 还需满足: 申请前 5 年总离境≤450天,申请前 12 个月离境≤90天,通过 Life in the UK 测试 + 英语要求",
            fontSize = 11.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            lineHeight = 17.sp
        )
    }
}
