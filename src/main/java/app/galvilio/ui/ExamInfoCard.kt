/*
 * Lays out an exam summary as a full-width row of four stats, then a divider framed by 10 dp and 8
 * dp spacers, then one small note in the theme's onSurfaceVariant color; all values are taken as
 * given.
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.BottomBarComposables.divider as SectionDivider
import app.ui.screens.UiUtils
import com.obberel.ilrtimer.ui.absence.HeroStat as InfoStat

class ExamInfoCard(
    val questionCount: Int,
    val durationMinutes: Int,
    val passingCount: Int,
    val passingPercent: Int,
    val registrationFee: String,
) {
    @Composable
    operator fun invoke() {
        // Weights total 4.3, so the pass stat gets about 30% of the row width and each other stat
        // about 23%.
        Row(modifier = Modifier.fillMaxWidth()) {
            InfoStat(value = questionCount.toString(), title = "题目", modifier = Modifier.weight(1f))
            InfoStat(value = durationMinutes.toString(), title = "分钟", modifier = Modifier.weight(1f))
            // The percent sits in the title, not the value: passingCount 18 with passingPercent 75
            // shows "18" over a title ending in "(75%)".
            InfoStat(value = passingCount.toString(), title = "题及格($passingPercent%)", modifier = Modifier.weight(1.3f))
            InfoStat(value = registrationFee, title = "报名费", modifier = Modifier.weight(1f))
        }
        Spacer(Modifier.height(10.dp))
        SectionDivider()
        Spacer(Modifier.height(8.dp))

        val s = MaterialTheme.colorScheme.onSurfaceVariant
        Text(
            text = "正式考试仅提供英文或威尔士语作答，译文仅作学习辅助。",
            color = s,
            fontSize = UiUtils.fontSize(11),
        )
    }
}
