/*
 * Two small composables draw text in a color the caller gives. One puts an icon before the
 * remaining seconds, as formatted by formatSeconds. The other picks a days-left label or an
 * overdue label by the sign of daysLeft.
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Content of the mock-exam countdown chip: a clock icon followed by the formatted remaining time. */
@Composable
internal fun CountdownChipContent(remaining: Int, color: Color) {
    Row(
        Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and the text both take the caller's color.
        Icon(
            n0.c_2.O(),
            "剩余时间",
            Modifier.size(15.dp),
            tint = color,
        )
        Text(
            text = formatSeconds(remaining),
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** Label of the two-year absence card: days left, or overdue when negative. */
@Composable
internal fun AbsenceDaysLeftText(daysLeft: Int, color: Color) {
    // Zero still counts as not overdue: daysLeft = 0 shows the days-left text with 0, and only -1
    // or below switches to the overdue text.
    val text = if (daysLeft >= 0) "还剩 $daysLeft 天" else "已超期"
    Text(
        text,
        Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
