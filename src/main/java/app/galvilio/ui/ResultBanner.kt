/*
 * Shows the outcome of one answered practice question. The answer's correctness picks the icon and
 * headline, both tinted with the timeMillis color. A wrong answer also gets a line listing the
 * correct option keys. A stats row follows with elapsed time, the session score and an accuracy
 * figure that prefers server stats over a local estimate.
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.icons.correctIcon
import app.ui.screens.UiUtils
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.ui.unit.sp
import minified.runWith

class ResultBanner(
    val correct: Boolean,
    val timeMillis: Color,
    val correctAnswer: String,
    val elapsedSeconds: Int,
    val progress: LiukPracticeUiState,
) : (Any?, Any?, Any?) -> Any? {
    /** Called as a Column's lowered content: (ColumnScope, Composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The scope and composer are cast before use, so wrong argument types throw
        // ClassCastException.
        runWith(composer as Composer) { Content(scope as ColumnScope) }
        return Unit
    }

    @Composable
    fun Content(scope: ColumnScope) {
        // The locals are renamed copies: correctAnswer2 holds the correct flag, correct3 the
        // answer string and correct2 the practice state.
        val correctAnswer2 = correct
        val correct3 = correctAnswer
        val correct2 = progress

        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = if (correctAnswer2) correctIcon else Icons.Filled.Cancel,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = timeMillis,
                )
                Column {
                    Text(
                        text = if (correctAnswer2) "回答正确" else "回答错误",
                        color = timeMillis,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The answer line appears only for a wrong, non-empty answer; for example "BD"
                    // renders as "B、D" after the prefix.
                    if (!correctAnswer2 && correct3.isNotEmpty()) {
                        // Each character of the answer is one option key, shown separated by "、"
                        val id = "正确答案：" + correct3.toCharArray().joinToString("、")
                        Text(
                            text = id,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                            fontSize = 13.sp,
                        )
                    }
                }
            }
            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                UiUtils.StatItem("用时", UiUtils.formatDuration(elapsedSeconds))
                // The session score is shown as correct over answered, for example "7/9".
                UiUtils.StatItem("本次", "${correct2.sessionCorrect}/${correct2.sessionAnswered}")
                // Server stats win whenever present, and only a null falls back to the local
                // estimate.
                val totalCorrectRate = correct2.serverStats
                if (totalCorrectRate != null) {
                    // toInt() drops any fraction of the server accuracy rather than rounding it.
                    UiUtils.StatItem("总正确率", "${totalCorrectRate.accuracy.toInt()}%")
                } else {
                    // Integer division truncates, so 7 correct of 9 gives 700 / 9 = 77%, and zero
                    // answered shows 0% instead of dividing by zero.
                    val n: Int =
                        if (correct2.sessionAnswered > 0) (correct2.sessionCorrect * 100 / correct2.sessionAnswered) else 0
                    UiUtils.StatItem("正确率", "$n%")
                }
            }
        }
    }
}
