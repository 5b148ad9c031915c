package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.galvilio.ui.ComposableLambdas
import app.galvilio.ui.ErrorCard
import app.galvilio.ui.LoadingBox
import app.galvilio.ui.PracticeViewModel
import app.galvilio.ui.QuestionBody
import app.galvilio.ui.ScoreCardContent
import app.galvilio.ui.ScreenTopBar
import app.galvilio.ui.ViewModelInitializer
import theme.AppColors

/**
 * The result of the mock exam [sessionId]: the score ring against the pass mark, then every
 * question with the answer given and the right one.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun liukExamResultScreen(
    sessionId: String,
    exitMockExam: () -> Unit,
) {
    val viewModel: PracticeViewModel = viewModel(key = "liuk_exam_result/$sessionId") {
        ViewModelInitializer(ViewModelInitializer.Kind.Practice, sessionId)(this) as PracticeViewModel
    }
    val state by viewModel.uiState.collectAsState()
    Scaffold(
        topBar = { ScreenTopBar("考试结果", exitMockExam) },
    ) { padding ->
        val detail = state.detail
        when {
            state.isLoading -> LoadingBox()
            detail == null -> Column(Modifier.padding(padding).padding(16.dp)) { ErrorCard(state.error.orEmpty()) }
            else -> LazyColumn(
                Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                val exam = detail.exam
                item {
                    val total = exam?.questionCount ?: detail.questions.size
                    val correct = exam?.correctCount ?: 0
                    val fraction = rememberUpdatedState(if (total > 0) correct.toFloat() / total else 0f)
                    ScoreCardContent(
                        if (exam?.passed == true) AppColors.Success else AppColors.Error,
                        fraction,
                        correct,
                        total,
                        exam?.score ?: 0.0,
                        exam?.passed == true,
                        exam?.passMark ?: 0,
                        exam?.timeTaken,
                    )
                }
                itemsIndexed(detail.questions) { index, question ->
                    Card {
                        Column(Modifier.padding(16.dp)) {
                            Text("${index + 1}/${detail.questions.size}")
                            QuestionBody(
                                question = question,
                                contentLang = state.contentLang,
                                displayMode = state.displayMode,
                                selected = question.userAnswer.orEmpty().map { it.toString() }.toSet(),
                                showResult = true,
                                twoOptionsHint = ComposableLambdas.reviewTwoOptionsLabel as @Composable () -> Unit,
                                onSelect = {},
                            )
                        }
                    }
                }
            }
        }
    }
}
