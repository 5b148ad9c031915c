/*
 * Fills the home hero card with a fixed title and subtitle, then either the signed-in stats with a
 * question-bank progress bar or a guest prompt with a tappable login pill. The class is a
 * (Composer, Int) function, so it can be passed where such a content lambda is expected, and
 * invoke runs Content through runWith.
 */
package app.galvilio.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LiukPrimary
import com.obberel.ilrtimer.ui.absence.HeroStat
import minified.runWith
import com.obberel.ilrtimer.domain.model.LiukStats

/**
 * Hero 大卡内容
 */
class StatsHeroCardContent(
    private val showStats: Boolean,
    private val stats: LiukStats?,
    private val totalQuestions: Int,
    private val onClick: () -> Unit
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Only the composer is used; p2 is ignored.
     */
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) = runWith(p1) { Content() }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        Text(
            text = "Life in the UK Test",
            color = LiukPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = "英国入籍/永居生活常识考试",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(14.dp))
        // Stats show only when showStats is set and stats is non-null; if either is missing, the
        // guest branch is shown.
        if (showStats && stats != null) {
            Row(modifier = Modifier.fillMaxWidth()) {
                HeroStat("已练习", stats.attempted.toString(), Modifier.weight(1f))
                // toInt() drops any fraction, so an accuracy of 87.9 shows as 87%.
                HeroStat("正确率", "${stats.accuracy.toInt()}%", Modifier.weight(1f))
                HeroStat("错题", stats.wrong.toString(), Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(14.dp))
            // Share of the bank attempted, clamped to 0..1: 120 of 480 gives 0.25 and 500 of 480
            // gives 1. A zero or negative total gives 0 instead of dividing by zero.
            val p = if (totalQuestions > 0) {
                (stats.attempted.toFloat() / totalQuestions.toFloat()).coerceIn(0f, 1f)
            } else 0f
            // remember(p) keeps one progress lambda until p changes, so the indicator is handed
            // the same lambda across recompositions.
            val progress = remember(p) { { p } }
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .clip(RoundedCornerShape(4.dp)),
                color = LiukPrimary,
                trackColor = LiukPrimary.copy(alpha = 0.12f)
            )
            Spacer(modifier = Modifier.height(6.dp))
            // The label uses the raw counts, so it can read 500/480 even though the bar is capped
            // at full.
            Text(
                text = "题库进度 ${stats.attempted}/$totalQuestions",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )
        } else {
            Text(
                text = "游客模式可直接刷题，登录后同步练习进度、错题与收藏。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
                lineHeight = 19.sp
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Clipping before clickable keeps the click area and ripple inside the circle; a tap
            // calls onClick.
            Surface(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = onClick),
                shape = CircleShape,
                color = LiukPrimary.copy(alpha = 0.1f),
                content = ComposableLambdas.loginRegisterButton as @Composable () -> Unit
            )
        }
    }

}
