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
import app.ui.screens.SectionDivider
import app.ui.screens.UiUtils
import app.ui.stats.InfoStat

/**
 * A row of four exam facts, then a divider and a note that the official exam is answered only in
 * English or Welsh.
 */
class ExamInfoCard(
    val questionCount: Int,
    val durationMinutes: Int,
    val passingCount: Int,
    val passingPercent: Int,
    val registrationFee: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(modifier = Modifier.fillMaxWidth()) {
            InfoStat(questionCount.toString(), "题目", Modifier.weight(1f))
            InfoStat(durationMinutes.toString(), "分钟", Modifier.weight(1f))
            // This label also carries the passing percentage, so it gets a 1.3 weight where the
            // other three get 1.
            InfoStat(passingCount.toString(), "题及格($passingPercent%)", Modifier.weight(1.3f))
            InfoStat(registrationFee, "报名费", Modifier.weight(1f))
        }
        Spacer(Modifier.height(10.dp))
        SectionDivider(null)
        Spacer(Modifier.height(8.dp))

        val s = MaterialTheme.colorScheme.onSurfaceVariant
        Text(
            text = "正式考试仅提供英文或威尔士语作答，译文仅作学习辅助。",
            color = s,
            fontSize = UiUtils.sp(11),
        )
    }
}
