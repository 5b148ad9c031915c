package app.galvilio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode

/**
 * One page of the mock exam: the question card ([questionNumber]/[totalQuestions]) and its options,
 * the picked ones marked; a tap on an option hands its key to [onToggleOption].
 */
@Composable
fun MockQuestionPage(
    question: LiukQuestion,
    questionNumber: Int,
    totalQuestions: Int,
    selectedAnswers: Set<String>,
    contentLang: String,
    displayMode: LanguageDisplayMode,
    onToggleOption: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        MockQuestionCardLambda(question, contentLang, displayMode, questionNumber, totalQuestions, 1)()
        val option = MockQuestionItemLambda(question, contentLang, displayMode, selectedAnswers, onToggleOption)
        for (index in question.options.indices) option(index)
    }
}
