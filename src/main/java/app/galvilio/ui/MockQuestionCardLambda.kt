/*
 * Draws one mock exam question in one of two modes chosen by switchId. Any non-zero mode draws a
 * full-width, slightly raised card and fills it with a mode-0 copy that has the same question,
 * answer, display mode, number and position. Mode 0 lays out a header row with the score label and
 * an optional multi-choice tag, followed by the bilingual question text.
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode
import theme.BrandHighlight
import theme.BrandPrimary

/**
 * Question card of a mock exam page.
 * switchId 0 draws the card's content, any other value draws the card around it.
 */
class MockQuestionCardLambda(
    private val question: LiukQuestion,
    private val answer: String,
    private val displayMode: LanguageDisplayMode,
    private val questionNumber: Int,
    private val position: Int,
    private val switchId: Int
) {
    @Composable
    operator fun invoke() {
        when (this.switchId) {
            0 -> {
                Column(Modifier.padding(18.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Surface(shape = RoundedCornerShape(12.dp), color = BrandPrimary.copy(alpha = 0.1f)) {
                            // The label is built from questionNumber and position and shown inside
                            // a lightly tinted rounded surface.
                            ScoreLabel(questionNumber, position).invoke(currentComposer, 0)
                        }
                        // The tag appears only when the question reports itself as multi-choice,
                        // and the 4 dp spacer separates it from the label.
                        if (question.isMultiChoice()) {
                            Spacer(Modifier.padding(4.dp))
                            Surface(shape = RoundedCornerShape(6.dp), color = BrandHighlight.copy(alpha = 0.15f)) {
                                Text("多选")
                            }
                        }
                    }
                    Spacer(Modifier.height(12.dp))
                    // The translation is null when the question has none, so in that case
                    // BilingualText gets only the original text; answer and displayMode pass
                    // through unchanged.
                    BilingualText(
                        question.question,
                        question.translation?.question,
                        answer,
                        displayMode,
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        translationFontSize = 15.sp,
                        translationLineHeight = 22.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            else -> {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                    elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
                ) {
                    // Passing 0 makes the nested call take the content branch, so the card's body
                    // is drawn once instead of recursing.
                    MockQuestionCardLambda(question, answer, displayMode, questionNumber, position, 0)()
                }
            }
        }
    }
}
