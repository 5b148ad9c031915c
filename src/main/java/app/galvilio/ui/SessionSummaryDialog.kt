/*
 * Shows the summary of a finished session from values the caller has already computed. Four
 * labelled mini stats sit in one evenly spaced row: answered, correct, accuracy and time. When
 * allDone is set, a spacer and a muted note follow beneath them. Accuracy is printed exactly as
 * given and is not derived from answered and correct here.
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.UiUtils

internal class SessionSummaryDialog(
    val allDone: Boolean,
    val answered: Int,
    val correct: Int,
    val accuracy: Int,
    val durationMs: Int
) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                UiUtils.miniStat("答题", answered.toString())
                UiUtils.miniStat("正确", correct.toString())
                // A percentage such as 80 is shown as "80%".
                UiUtils.miniStat("正确率", "$accuracy%")
                // The millisecond duration is turned into text by UiUtils.formatMinutes.
                UiUtils.miniStat("用时", UiUtils.formatMinutes(durationMs))
            }
            // When false, only the stat row is shown, with no extra spacing after it.
            if (allDone) {
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = "该范围内的题目已全部练完。",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp
                )
            }
        }
    }
}
