/*
 * Builds the body of a review card for one answered question. The header holds a number badge and
 * a summary of the user's and correct option letters. Below it come the question with its
 * translation, one row per option marking correct letters and the user's picks, and an explanation
 * card when there is explanation text. invoke receives the column scope and composer as untyped
 * values, casts them and runs Content with them. The language code and display mode fixed at
 * construction control how every text part is shown.
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import minified.runWith
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.liukExplanationCard
import app.ui.screens.MiscHelpers.Companion.reviewOptionRow
import theme.AppColors
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode

class ReviewQuestionCardContent(
    private val question: LiukQuestion,
    private val languageCode: String,
    private val displayMode: LanguageDisplayMode,
    private val highlighted: Boolean,
    private val questionNumber: Int,
    private val userAnswers: Set<String>,
    private val correctAnswers: Set<String>,
) : (Any?, Any?, Any?) -> Any? {
    /** Called as a Column's lowered content: (ColumnScope, Composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The third argument is not used. Passing anything other than a Composer and a ColumnScope
        // throws on the casts.
        runWith(composer as Composer) { Content(scope as ColumnScope) }
        // Unit is returned to fill the Any? result of the function type.
        return Unit
    }

    @Composable
    fun Content(scope: ColumnScope) {
    val t = question.translation
    // Highlighted cards tint the number badge with the highlight accent instead of the regular
    // one.
    val accentColor = if (highlighted) AppColors.highlightAccent else AppColors.regularAccent
            // Letters are sorted, so selection order does not matter. With user picks C and A and
            // correct B, the text is the first label, then AC, then the separator label, then B.
            // An empty pick set shows a dash, and the correct part is left out when correctAnswers
            // is empty.
            val answerText = StringBuilder().apply {
                append("你的答案 ")
                append(if (userAnswers.isEmpty()) "—" else userAnswers.sorted().joinToString(""))
                if (correctAnswers.isNotEmpty()) {
                    append(" · 正确 ")
                    append(correctAnswers.sorted().joinToString(""))
                }
            }.toString()

            Column(modifier = Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                        // The badge background is the accent colour at 12% opacity.
                        Surface(
                            shape = RoundedCornerShape(8.dp),
                            color = accentColor.copy(alpha = 0.12f),
                            content = QuestionNumberContent(questionNumber, highlighted) as @Composable () -> Unit,
                        )
                    // The weighted spacer pushes the answer summary to the right end of the row.
                    Spacer(Modifier.weight(1f))
                    Text(answerText, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                Spacer(Modifier.height(10.dp))
                // The translation is null when the question has no translation, and the original
                // text is still shown.
                BilingualText(
                    text = question.question,
                    translation = t?.question,
                    languageCode = languageCode,
                    mode = displayMode,
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                    translationFontSize = 13.sp,
                    translationLineHeight = 20.sp,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(Modifier.height(10.dp))
                // There is one row per available option letter. isWrongPick is true for every user
                // pick, including correct ones, so a picked correct letter gets both flags.
                question.availableOptions().forEach { letter ->
                    reviewOptionRow(
                        letter = letter,
                        text = question.getOption(letter),
                        translation = question.getTranslatedOption(letter),
                        secondaryTranslation = languageCode,
                        displayMode = displayMode,
                        isCorrectOption = letter in correctAnswers,
                        isWrongPick = letter in userAnswers,
                    )
                }
                // The explanation card shows when either the original or the translated
                // explanation has non-blank text. A missing translation counts as blank.
                if (!question.explanation.isNullOrBlank() || !t?.explanation.isNullOrBlank()) {
                    Spacer(Modifier.height(8.dp))
                    liukExplanationCard(
                        explanation = question.explanation,
                        translatedExplanation = t?.explanation,
                        languageCode = languageCode,
                        displayMode = displayMode,
                    )
                }
            }
    }
}
