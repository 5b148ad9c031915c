package app.galvilio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.UiUtils
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode

/**
 * One Life in the UK question as the practice, mock exam and review screens show it: the bilingual
 * question, the "select two" hint of a multi-choice question, and its options. Once [showResult] is
 * set the options show which were right.
 */
@Composable
fun QuestionBody(
    question: LiukQuestion,
    contentLang: String,
    displayMode: LanguageDisplayMode,
    selected: Set<String>,
    showResult: Boolean,
    twoOptionsHint: @Composable () -> Unit,
    onSelect: (String) -> Unit,
) {
    val correct = question.correctAnswerSet()
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        BilingualText(
            question.question,
            question.translation?.question,
            contentLang,
            displayMode,
            Modifier,
            17.sp,
            24.sp,
            14.sp,
            20.sp,
            fontWeight = FontWeight.SemiBold,
        )
        if (question.isMultiChoice()) twoOptionsHint()
        for (key in question.options) {
            UiUtils.OptionItem(
                id = key,
                text = question.getOption(key),
                translation = question.getTranslatedOption(key),
                contentLang = contentLang,
                displayMode = displayMode,
                isSelected = key in selected,
                isCorrect = key in correct,
                showResult = showResult,
                enabled = !showResult,
                onClick = { onSelect(key) },
            )
        }
    }
}
